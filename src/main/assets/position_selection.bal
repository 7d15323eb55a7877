pnl_popup PanelWrapper root #ffffffff
cmb_factory_area com.MelveVex.ANDROID_D.b4xcombobox pnl_popup
cmb_dept com.MelveVex.ANDROID_D.b4xcombobox pnl_popup
btt_save ButtonWrapper pnl_popup
lbl_sizefinder LabelWrapper pnl_popup
