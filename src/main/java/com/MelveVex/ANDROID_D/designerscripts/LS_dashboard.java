/*
 * Sizes and places the dashboard's views for the given width, height and scale, stacking them from
 * top to bottom: a title row, a location row one gap lower, a date row, a thin divider line, and a
 * toolbar pinned to the bottom edge. Most setters read the geometry of views set before them, so
 * the statement order is a dependency order, and moving a line above the view it reads would use
 * that view's old size. Every name must be a key in views, or get returns null and the call
 * throws.
 */
package com.MelveVex.ANDROID_D.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_dashboard{
public static void LS_general(BA ba, View rootPanel, LayoutValues desiredScale, Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(((Number)(0.3)).doubleValue());
// The shared measures are kept as text and parsed back with Double.parseDouble wherever they are
// used; at scale 2 the row is 100 px, the gap 20 and the inner margin 10.
String _rowheightthumb = BA.NumberToString((50.0*scale));
String _varseparationthumb = BA.NumberToString((10.0*scale));
String _varinmargenthumb = BA.NumberToString((5.0*scale));
// Text sizes follow the library's screen size rather than scale: the larger one goes to the title,
// the other to the date.
String _varsizetextnarmal = BA.NumberToString(((4.5)* anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
String _varsizetexthigh = BA.NumberToString(((5.5)* anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("pnl_title").vw.setHeight((int)(Double.parseDouble(_rowheightthumb)));
views.get("pnl_title").vw.setWidth((int)(width*1));
views.get("pnl_title").vw.setTop((int)(height*0));
views.get("pnl_title").vw.setLeft((int)(width*0));
views.get("btt_menu").vw.setHeight(views.get("pnl_title").vw.getHeight());
views.get("btt_menu").vw.setWidth((int)(views.get("btt_menu").vw.getHeight()));
views.get("btt_menu").vw.setTop(views.get("pnl_title").vw.getTop());
views.get("btt_menu").vw.setLeft(views.get("pnl_title").vw.getLeft());
views.get("lbl_dashboard_title").vw.setHeight(views.get("pnl_title").vw.getHeight());
// The title takes the panel width less three row-height squares, which leaves room for the menu
// button on the left and two buttons on the right: at 720 wide with 100 px rows it gets 420, so
// the buttons start at 520 and 620 and the last ends at 720.
views.get("lbl_dashboard_title").vw.setWidth((int)(((double)(views.get("pnl_title").vw.getWidth()))-((double)(views.get("btt_menu").vw.getWidth()))*3));
views.get("lbl_dashboard_title").vw.setTop(views.get("pnl_title").vw.getTop());
views.get("lbl_dashboard_title").vw.setLeft((int)(views.get("btt_menu").vw.getLeft()+views.get("btt_menu").vw.getWidth()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbl_dashboard_title").vw)).setTextSize((float)(Double.parseDouble(_varsizetexthigh)));
views.get("btt_alarms").vw.setHeight(views.get("pnl_title").vw.getHeight());
views.get("btt_alarms").vw.setWidth((int)(views.get("btt_alarms").vw.getHeight()));
views.get("btt_alarms").vw.setTop(views.get("pnl_title").vw.getTop());
views.get("btt_alarms").vw.setLeft((int)(views.get("lbl_dashboard_title").vw.getLeft()+views.get("lbl_dashboard_title").vw.getWidth()));
// This badge is a square 2.5 times smaller than the alarms button (100 gives 40) and sits in that
// button's top-right corner, inset by 1% of the height: at 1280 high its top is 12 and its left is
// 520+100-12.8-40, cast to 567.
views.get("lblalarms").vw.setHeight((int)(views.get("btt_alarms").vw.getHeight()/(double)2.5));
views.get("lblalarms").vw.setWidth((int)(views.get("lblalarms").vw.getHeight()));
views.get("lblalarms").vw.setTop((int)(views.get("btt_alarms").vw.getTop()+(height*0.01)));
views.get("lblalarms").vw.setLeft((int)(views.get("btt_alarms").vw.getLeft()+views.get("btt_alarms").vw.getWidth()-(height*0.01)-views.get("lblalarms").vw.getWidth()));
views.get("btt_selection_pos").vw.setHeight(views.get("pnl_title").vw.getHeight());
views.get("btt_selection_pos").vw.setWidth((int)(views.get("btt_selection_pos").vw.getHeight()));
views.get("btt_selection_pos").vw.setTop(views.get("pnl_title").vw.getTop());
views.get("btt_selection_pos").vw.setLeft((int)(views.get("btt_alarms").vw.getLeft()+views.get("btt_alarms").vw.getWidth()));
views.get("pnl_location").vw.setHeight((int)(Double.parseDouble(_rowheightthumb)));
views.get("pnl_location").vw.setWidth((int)(width*1));
// The row starts one gap below the title, at 0+100+20 = 120.
views.get("pnl_location").vw.setTop((int)(views.get("pnl_title").vw.getTop()+views.get("pnl_title").vw.getHeight()+Double.parseDouble(_varseparationthumb)));
views.get("pnl_location").vw.setLeft((int)(width*0));
views.get("cmb_phase").vw.setHeight(views.get("pnl_location").vw.getHeight());
views.get("cmb_phase").vw.setWidth(views.get("pnl_location").vw.getWidth());
views.get("cmb_phase").vw.setTop((int)(height*0));
views.get("cmb_phase").vw.setLeft((int)(width*0));
views.get("pnl_date").vw.setHeight(views.get("pnl_title").vw.getHeight());
views.get("pnl_date").vw.setWidth(views.get("pnl_title").vw.getWidth());
// The date row follows the location row with no gap, at 220 in the example.
views.get("pnl_date").vw.setTop((int)(views.get("pnl_location").vw.getTop()+views.get("pnl_location").vw.getHeight()));
views.get("pnl_date").vw.setLeft(views.get("pnl_title").vw.getLeft());
// Both arrows are squares one margin short of the row at the top and bottom (100-2*10 gives 80),
// and each starts one margin from the top.
views.get("btt_date_prev").vw.setHeight((int)(views.get("pnl_date").vw.getHeight()-(Double.parseDouble(_varinmargenthumb)*2)));
views.get("btt_date_prev").vw.setWidth((int)(views.get("btt_date_prev").vw.getHeight()));
views.get("btt_date_prev").vw.setTop((int)(Double.parseDouble(_varinmargenthumb)));
views.get("btt_date_prev").vw.setLeft((int)(Double.parseDouble(_varinmargenthumb)));
views.get("btt_date_next").vw.setHeight((int)(views.get("pnl_date").vw.getHeight()-(Double.parseDouble(_varinmargenthumb)*2)));
views.get("btt_date_next").vw.setWidth((int)(views.get("btt_date_next").vw.getHeight()));
views.get("btt_date_next").vw.setTop((int)(Double.parseDouble(_varinmargenthumb)));
// The next arrow is right-aligned to pnl_date's width: 720-10-80 gives 630.
views.get("btt_date_next").vw.setLeft((int)(views.get("pnl_date").vw.getWidth()-Double.parseDouble(_varinmargenthumb)-views.get("btt_date_next").vw.getWidth()));
views.get("lbl_date").vw.setHeight(views.get("pnl_title").vw.getHeight());
// The label fills what the two arrows and four margins leave (720-80-80-40 gives 520) and is
// centred at 360-260 = 100; the second halving uses integer division, so an odd width rounds down.
views.get("lbl_date").vw.setWidth((int)(views.get("pnl_date").vw.getWidth()-views.get("btt_date_prev").vw.getWidth()-views.get("btt_date_next").vw.getWidth()-(Double.parseDouble(_varinmargenthumb)*4)));
views.get("lbl_date").vw.setTop((int)(0));
views.get("lbl_date").vw.setLeft((int)(views.get("pnl_date").vw.getWidth()/(double)2-views.get("lbl_date").vw.getWidth()/2));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbl_date").vw)).setTextSize((float)(Double.parseDouble(_varsizetextnarmal)));
views.get("pnl_linea").vw.setHeight((int)(1*scale));
views.get("pnl_linea").vw.setWidth((int)(width*1));
views.get("pnl_linea").vw.setTop((int)(views.get("pnl_date").vw.getTop()+views.get("pnl_date").vw.getHeight()));
views.get("pnl_linea").vw.setLeft((int)(width*0));
views.get("pnl_toolbar").vw.setHeight(views.get("pnl_title").vw.getHeight());
views.get("pnl_toolbar").vw.setWidth(views.get("pnl_title").vw.getWidth());
// The toolbar is anchored to the bottom edge: 1280-100 gives a top of 1180, and no view above
// affects it.
views.get("pnl_toolbar").vw.setTop((int)((height*1)-views.get("pnl_toolbar").vw.getHeight()));
views.get("pnl_toolbar").vw.setLeft(views.get("pnl_title").vw.getLeft());
return;
}
}
