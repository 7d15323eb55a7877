img_logo ImageViewWrapper root
lbl_title LabelWrapper root
pnl_qrcode PanelWrapper root
btt_start ButtonWrapper root
btt_stop ButtonWrapper root
