/*
 * Lays out a popup panel centred in the parent, holding two stacked combo boxes, a save button and
 * an overlay label, all sized from the popup's own dimensions. The popup gets its size from the
 * parent first and is then centred using the size it was just given, so width and height must be
 * set before top and left. cmb_factory_area then serves as the reference for everything after it.
 * cmb_dept and btt_save copy its width and left edge and stack below it with fixed gaps.
 * lbl_sizefinder overlays it.
 */
package com.MelveVex.ANDROID_D.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_position_selection{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
BA.NumberToString(LayoutBuilder.getScreenSize()*5.0);
 BA.NumberToString(height*0.05);
 BA.NumberToString(height*0.075);
 BA.NumberToString(height*0.25);
 BA.NumberToString(0.6*width);
views.get("pnl_popup").vw.setWidth((int) (width*0.8 ));
views.get("pnl_popup").vw.setHeight((int) (height*0.5 ));
// Centring reads back the height set just above: a parent 1000 high gives a popup 500 high and a
// top of 500-250 = 250.
views.get("pnl_popup").vw.setTop((int) (height*0.5-(views.get("pnl_popup").vw.getHeight()/2)));
views.get("pnl_popup").vw.setLeft((int) (width*0.5-(views.get("pnl_popup").vw.getWidth()/2)));
 BA.NumberToString(LayoutBuilder.getScreenSize()*5.0);
 BA.NumberToString(views.get("pnl_popup").vw.getHeight()*0.05);
 BA.NumberToString(views.get("pnl_popup").vw.getHeight()*0.075);
 BA.NumberToString(views.get("pnl_popup").vw.getHeight()*0.25);
 BA.NumberToString(0.6*width);

views.get("cmb_factory_area").vw.setWidth((int) (views.get("pnl_popup").vw.getWidth()*0.9 ));
// The value passes through NumberToString and parseDouble before truncation to int, so a popup 500
// high gives each row a height of 125.
views.get("cmb_factory_area").vw.setHeight((int) (Double.parseDouble("" + (  BA.NumberToString(views.get("pnl_popup").vw.getHeight()*0.25)  ))));
views.get("cmb_factory_area").vw.setTop((int) (Double.parseDouble("" + (  BA.NumberToString(views.get("pnl_popup").vw.getHeight()*0.05)  ))));
// Centring uses half the popup width rather than the parent width. A parent 1000 wide gives a
// popup 800 wide and a combo 720 wide, so left = 400-360 = 40.
views.get("cmb_factory_area").vw.setLeft((int) (views.get("pnl_popup").vw.getWidth()/2.0-(views.get("cmb_factory_area").vw.getWidth()/2)));

views.get("cmb_dept").vw.setWidth(views.get("cmb_factory_area").vw.getWidth());
views.get("cmb_dept").vw.setHeight((int) (Double.parseDouble("" + (  BA.NumberToString(views.get("pnl_popup").vw.getHeight()*0.25)  ))));
// Stacks below cmb_factory_area with a gap of 7.5% of the popup height. With a popup 500 high:
// 25+125+37.5 = 187.5, truncated to 187, and btt_save then lands at 349.
views.get("cmb_dept").vw.setTop((int) (views.get("cmb_factory_area").vw.getTop()+views.get("cmb_factory_area").vw.getHeight()+Double.parseDouble("" + (  BA.NumberToString(views.get("pnl_popup").vw.getHeight()*0.075)  ))));
views.get("cmb_dept").vw.setLeft(views.get("cmb_factory_area").vw.getLeft());

views.get("btt_save").vw.setWidth(views.get("cmb_factory_area").vw.getWidth());
views.get("btt_save").vw.setHeight((int) (Double.parseDouble("" + (  BA.NumberToString(views.get("pnl_popup").vw.getHeight()*0.25)  ))));
views.get("btt_save").vw.setTop((int) (views.get("cmb_dept").vw.getTop()+views.get("cmb_dept").vw.getHeight()+Double.parseDouble("" + (  BA.NumberToString(views.get("pnl_popup").vw.getHeight()*0.075)  ))));
views.get("btt_save").vw.setLeft(views.get("cmb_factory_area").vw.getLeft());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btt_save").vw).setTextSize((float) (Double.parseDouble("" + (  BA.NumberToString(LayoutBuilder.getScreenSize()*5.0)  ))));

// Three quarters of the combo width, with the combo's top and height, centred horizontally over it
// so that it covers the first row.
views.get("lbl_sizefinder").vw.setWidth((int) (views.get("cmb_factory_area").vw.getWidth()*0.75 ));
views.get("lbl_sizefinder").vw.setHeight(views.get("cmb_factory_area").vw.getHeight());
views.get("lbl_sizefinder").vw.setTop(views.get("cmb_factory_area").vw.getTop());
views.get("lbl_sizefinder").vw.setLeft(views.get("cmb_factory_area").vw.getLeft()+views.get("cmb_factory_area").vw.getWidth()/2-(views.get("lbl_sizefinder").vw.getWidth()/2));
}
}
