pnl_title PanelWrapper root #ff57587b
lbl_title LabelWrapper root
btt_back ButtonWrapper root
tab_alarm TabHostWrapper root
