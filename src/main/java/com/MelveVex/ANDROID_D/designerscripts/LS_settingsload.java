/*
 * Places a centred square logo at the top and two equal buttons side by side at the bottom. A
 * square panel sits just above the buttons, and a title label fills the gap between the logo and
 * the panel. Spacing comes from a 10*scale margin unit and a 50*scale base height. Order matters:
 * the buttons are placed before pnl_qrcode because the panel's top is measured upward from
 * btt_start. lbl_title comes last because its height subtracts the final heights of every other
 * view.
 */
package com.MelveVex.ANDROID_D.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_settingsload{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
 BA.NumberToString(50.0*scale);
 BA.NumberToString(10.0*scale);
 BA.NumberToString(LayoutBuilder.getScreenSize()*4.5);
 BA.NumberToString(LayoutBuilder.getScreenSize()*5.5);
// The logo is a square twice the base height: scale 2 gives 200 by 200, with a top of 20.
views.get("img_logo").vw.setHeight((int) (Double.parseDouble("" + (  BA.NumberToString(50.0*scale)  ))*2.0));
views.get("img_logo").vw.setWidth(views.get("img_logo").vw.getHeight());
views.get("img_logo").vw.setTop((int) (Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))));
views.get("img_logo").vw.setLeft((int) (width*0.5-(views.get("img_logo").vw.getWidth()/2)));

views.get("btt_start").vw.setHeight((int) (Double.parseDouble("" + (  BA.NumberToString(50.0*scale)  ))));
// Each button takes half the width minus four margins: a parent 1080 wide at scale 2 gives 540-80
// = 460, with btt_start's left at 60.
views.get("btt_start").vw.setWidth((int) (width*1.0/2.0-(Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))*4.0)));
views.get("btt_start").vw.setTop((int) (height*1.0-Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))-views.get("btt_start").vw.getHeight()));
views.get("btt_start").vw.setLeft((int) (width*0.0+Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))*3.0));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btt_start").vw).setTextSize((float) (Double.parseDouble("" + (  BA.NumberToString(LayoutBuilder.getScreenSize()*4.5)  ))));
views.get("btt_stop").vw.setHeight(views.get("btt_start").vw.getHeight());
views.get("btt_stop").vw.setWidth(views.get("btt_start").vw.getWidth());
views.get("btt_stop").vw.setTop(views.get("btt_start").vw.getTop());
// btt_stop starts one margin right of centre (560) and mirrors btt_start, so both buttons end 60
// from their outer edges.
views.get("btt_stop").vw.setLeft((int) (Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))+width*0.5));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btt_stop").vw).setTextSize((float) (Double.parseDouble("" + (  BA.NumberToString(LayoutBuilder.getScreenSize()*4.5)  ))));

// The panel is square and six margins narrower than the parent: 1080-120 = 960. Its bottom sits
// one margin above the buttons.
views.get("pnl_qrcode").vw.setWidth((int) (width*1.0-Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))*6.0));
views.get("pnl_qrcode").vw.setHeight(views.get("pnl_qrcode").vw.getWidth());
views.get("pnl_qrcode").vw.setTop((int) (views.get("btt_start").vw.getTop()-Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))-views.get("pnl_qrcode").vw.getHeight()));
views.get("pnl_qrcode").vw.setLeft((int) (width*0.5-(views.get("pnl_qrcode").vw.getWidth()/2)));

// Height is what remains after the logo, panel, button and five margins. For a parent 1920 high at
// scale 2: 1920-(20+200+20+20+960+20+100+20) = 560.
views.get("lbl_title").vw.setHeight((int) (height*1.0-(Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))+views.get("img_logo").vw.getHeight()+Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))+Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))+views.get("pnl_qrcode").vw.getHeight()+Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  ))+views.get("btt_start").vw.getHeight()+Double.parseDouble("" + (  BA.NumberToString(10.0*scale)  )))));
views.get("lbl_title").vw.setWidth(views.get("pnl_qrcode").vw.getWidth());
// The top uses half a margin (5*scale) below the logo, giving 20+200+10 = 230, so the label ends
// at 790, above the panel's top at 820.
views.get("lbl_title").vw.setTop((int) (views.get("img_logo").vw.getTop()+views.get("img_logo").vw.getHeight()+5.0*scale));
views.get("lbl_title").vw.setLeft(views.get("pnl_qrcode").vw.getLeft());
}
}
