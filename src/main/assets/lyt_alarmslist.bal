pnl_title PanelWrapper root
lbl_title LabelWrapper root
btt_back ButtonWrapper root
tab_alarm TabHostWrapper root
