pnl_title PanelWrapper root #ff57587b
lbl_title LabelWrapper root
btt_back ButtonWrapper root
pnl_interlinea PanelWrapper root
cbx_language com.MelveVex.ANDROID_D.b4xcombobox root #ff57587b
