/*
 * Lays out the alarms list screen: a title row with a square back button at its left, and below it
 * a tab host that reaches the bottom edge. The title label starts one row height in from the left,
 * and the back button fills that square gap.
 */
package com.MelveVex.ANDROID_D.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lyt_alarmslist{
public static void LS_general(BA ba, View rootPanel, LayoutValues desiredScale, Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(((Number)(0.3)).doubleValue());
String _rowheightthumb = BA.NumberToString((50.0*scale));
String _varseparationthumb = BA.NumberToString((10.0*scale));
String _varinmargenthumb = BA.NumberToString((5.0*scale));
String _varsizetextnarmal = BA.NumberToString(((4.5)* anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
String _varsizetexthigh = BA.NumberToString(((5.5)* anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("pnl_title").vw.setHeight((int)(Double.parseDouble(_rowheightthumb)));
views.get("pnl_title").vw.setWidth((int)(width*1));
views.get("pnl_title").vw.setTop((int)(height*0));
views.get("pnl_title").vw.setLeft((int)(width*0));
views.get("lbl_title").vw.setHeight((int)(Double.parseDouble(_rowheightthumb)));
// At scale 2 and 720 wide, the label is 620 wide and starts at 100, which leaves a 100 px square
// for btt_back.
views.get("lbl_title").vw.setWidth((int)((width*1)-Double.parseDouble(_rowheightthumb)));
views.get("lbl_title").vw.setTop((int)(height*0));
views.get("lbl_title").vw.setLeft((int)(Double.parseDouble(_rowheightthumb)));
views.get("btt_back").vw.setHeight(views.get("lbl_title").vw.getHeight());
views.get("btt_back").vw.setWidth((int)(views.get("btt_back").vw.getHeight()));
views.get("btt_back").vw.setTop(views.get("lbl_title").vw.getTop());
views.get("btt_back").vw.setLeft((int)(height*0));
// The tab host starts one gap below the title, at 0+100+20 = 120; on a 1280 screen its height is
// 1160, so its bottom lands at exactly 1280.
views.get("tab_alarm").vw.setTop((int)(views.get("lbl_title").vw.getTop()+views.get("lbl_title").vw.getHeight()+Double.parseDouble(_varseparationthumb)));
views.get("tab_alarm").vw.setLeft((int)(0));
// Its height leaves out the title and the gap, so it ends at the bottom.
views.get("tab_alarm").vw.setHeight((int)((height*1)-views.get("lbl_title").vw.getHeight()-Double.parseDouble(_varseparationthumb)));
views.get("tab_alarm").vw.setWidth((int)(width));
return;
}
}
