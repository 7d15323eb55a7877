/*
 * Lays out the login screen: a menu button in the top-left corner, a centred square picture, the
 * username and password rows, a remember checkbox, a login button and a full-screen loading panel.
 * Each block's top sits at a fixed fraction of the height (5%, 50%, 65%, 77% and 85%) and most
 * blocks are centred on the width, while sizes come from scale. Icons and fields are placed from
 * their row's geometry, so each row has to be set before its contents.
 */
package com.MelveVex.ANDROID_D.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_login{
public static void LS_general(BA ba, View rootPanel, LayoutValues desiredScale, Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(((Number)(0.3)).doubleValue());
// At scale 2 the button is an 80 px square, and its left copies its top, so it sits 10 px from
// both edges.
views.get("btt_menu").vw.setWidth((int)(40.0*scale));
views.get("btt_menu").vw.setHeight(views.get("btt_menu").vw.getWidth());
views.get("btt_menu").vw.setTop((int)((5.0*scale)));
views.get("btt_menu").vw.setLeft(views.get("btt_menu").vw.getTop());
// The picture is a square 70% of the width: at 720 wide it is 504, centred at 360-252 = 108, and
// 64 px down on a 1280 screen.
views.get("img_smartdragon").vw.setHeight((int)(width*0.7));
views.get("img_smartdragon").vw.setWidth(views.get("img_smartdragon").vw.getHeight());
views.get("img_smartdragon").vw.setTop((int)(height*0.05));
views.get("img_smartdragon").vw.setLeft((int)((width*0.5)-views.get("img_smartdragon").vw.getWidth()/2));
views.get("pnl_username").vw.setHeight((int)(50.0*scale));
views.get("pnl_username").vw.setWidth((int)(300.0*scale));
views.get("pnl_username").vw.setTop((int)(height*0.50));
views.get("pnl_username").vw.setLeft((int)((width*0.5)-views.get("pnl_username").vw.getWidth()/2));
// The icon is the row height less 15*scale (100-30 gives 70) and sits 15 px below the row's top;
// its left of 60+15.1 is cast to 75.
views.get("img_username").vw.setHeight((int)(views.get("pnl_username").vw.getHeight()-(15.0*scale)));
views.get("img_username").vw.setWidth((int)(views.get("img_username").vw.getHeight()));
views.get("img_username").vw.setTop((int)(views.get("pnl_username").vw.getTop()+(7.5*scale)));
views.get("img_username").vw.setLeft((int)(views.get("pnl_username").vw.getLeft()+(7.55*scale)));
views.get("txt_username").vw.setHeight(views.get("pnl_username").vw.getHeight());
// The field takes the rest of the row, 600-70-30 = 500, and starts at 75+70+15 = 160, so it ends
// at the row's right edge, 660.
views.get("txt_username").vw.setWidth((int)(views.get("pnl_username").vw.getWidth()-views.get("img_username").vw.getWidth()-(15.0*scale)));
views.get("txt_username").vw.setTop(views.get("pnl_username").vw.getTop());
views.get("txt_username").vw.setLeft((int)(views.get("img_username").vw.getLeft()+views.get("img_username").vw.getWidth()+(7.5*scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("txt_username").vw)).setTextSize((float)(4.5*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("pnl_password").vw.setHeight(views.get("pnl_username").vw.getHeight());
views.get("pnl_password").vw.setWidth(views.get("pnl_username").vw.getWidth());
views.get("pnl_password").vw.setTop((int)(height*0.65));
// The row is centred on the username row rather than on the screen; with equal widths it gets the
// same left, 60.
views.get("pnl_password").vw.setLeft((int)(views.get("pnl_username").vw.getLeft()+views.get("pnl_username").vw.getWidth()/2-views.get("pnl_password").vw.getWidth()/2));
views.get("img_password").vw.setHeight((int)(views.get("pnl_password").vw.getHeight()-(15.0*scale)));
views.get("img_password").vw.setWidth((int)(views.get("img_password").vw.getHeight()));
views.get("img_password").vw.setTop((int)(views.get("pnl_password").vw.getTop()+(7.5*scale)));
views.get("img_password").vw.setLeft((int)(views.get("pnl_password").vw.getLeft()+(7.5*scale)));
views.get("txt_password").vw.setHeight(views.get("pnl_password").vw.getHeight());
views.get("txt_password").vw.setWidth((int)(views.get("pnl_password").vw.getWidth()-views.get("img_password").vw.getWidth()-(15.0*scale)));
views.get("txt_password").vw.setTop(views.get("pnl_password").vw.getTop());
views.get("txt_password").vw.setLeft((int)(views.get("img_password").vw.getLeft()+views.get("img_password").vw.getWidth()+(7.5*scale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("txt_password").vw)).setTextSize((float)(4.5*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
// The checkbox's left edge lines up with the username row instead of being centred.
views.get("chb_remember").vw.setHeight((int)(30.0*scale));
views.get("chb_remember").vw.setWidth((int)(30.0*scale));
views.get("chb_remember").vw.setTop((int)(height*0.77));
views.get("chb_remember").vw.setLeft(views.get("pnl_username").vw.getLeft());
views.get("btt_login").vw.setHeight(views.get("pnl_username").vw.getHeight());
views.get("btt_login").vw.setWidth(views.get("pnl_username").vw.getWidth());
views.get("btt_login").vw.setTop((int)(height*0.85));
views.get("btt_login").vw.setLeft((int)(views.get("pnl_username").vw.getLeft()+views.get("pnl_username").vw.getWidth()/2-views.get("btt_login").vw.getWidth()/2));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btt_login").vw)).setTextSize((float)(4.5*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
// The loading panel covers the whole screen from the origin.
views.get("pnl_loading").vw.setHeight((int)(height*1));
views.get("pnl_loading").vw.setWidth((int)(width*1));
views.get("pnl_loading").vw.setLeft((int)(0*scale));
views.get("pnl_loading").vw.setTop((int)(0*scale));
return;
}
}
