/*
 * Builds a header bar. pnl_title spans the full width at the top with a height of 50*scale.
 * lbl_title fills it except for a square btt_back on the left, and pnl_interlinea is a 10*scale
 * strip directly beneath. btt_back is placed after lbl_title because it copies that label's height
 * and top. pnl_interlinea reads pnl_title's final bounds, so it must come after pnl_title.
 */
package com.MelveVex.ANDROID_D.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_settingspage{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
 BA.NumberToString(50.0*scale);
 BA.NumberToString(10.0*scale);
 BA.NumberToString(scale*5.0);
 BA.NumberToString(LayoutBuilder.getScreenSize()*4.5);
 BA.NumberToString(LayoutBuilder.getScreenSize()*5.5);

views.get("pnl_title").vw.setHeight((int) (Double.parseDouble("" + (  BA.NumberToString(50.0*scale)  ))));
views.get("pnl_title").vw.setWidth((int) (width*1.0 ));
views.get("pnl_title").vw.setTop((int) (height*0.0 ));
views.get("pnl_title").vw.setLeft((int) (width*0.0 ));

views.get("lbl_title").vw.setHeight((int) (Double.parseDouble("" + (  BA.NumberToString(50.0*scale)  ))));
// The width leaves room for the back button: at scale 2, a parent 1080 wide gives 1080-100 = 980,
// starting at 100.
views.get("lbl_title").vw.setWidth((int) (width*1.0-Double.parseDouble("" + (  BA.NumberToString(50.0*scale)  ))));
views.get("lbl_title").vw.setTop((int) (height*0.0 ));
views.get("lbl_title").vw.setLeft((int) (Double.parseDouble("" + (  BA.NumberToString(50.0*scale)  ))));
views.get("btt_back").vw.setHeight(views.get("lbl_title").vw.getHeight());
views.get("btt_back").vw.setWidth(views.get("btt_back").vw.getHeight());
views.get("btt_back").vw.setTop(views.get("lbl_title").vw.getTop());
views.get("btt_back").vw.setLeft((int) (width*0.0 ));

views.get("pnl_interlinea").vw.setHeight((int) (Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))));
views.get("pnl_interlinea").vw.setWidth((int) (width*1.0 ));
// Starts exactly at pnl_title's bottom edge, which is 100 at scale 2.
views.get("pnl_interlinea").vw.setTop(views.get("pnl_title").vw.getTop()+views.get("pnl_title").vw.getHeight());
views.get("pnl_interlinea").vw.setLeft((int) (width*0.0 ));
}
}
