/*
 * Stretches the single list view lst_alarms_unarchived over the whole parent area, pinning it to
 * the top-left corner and giving it the full width and height passed in.
 */
package com.MelveVex.ANDROID_D.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lyt_tab_alarms_unarchived{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
// All four bounds are simple fractions of the parent size, so the list resizes with any parent.
views.get("lst_alarms_unarchived").vw.setTop((int) (height*0.0 ));
views.get("lst_alarms_unarchived").vw.setLeft((int) (0.0*width ));
views.get("lst_alarms_unarchived").vw.setHeight((int) (height*1.0 ));
views.get("lst_alarms_unarchived").vw.setWidth((int) (width*1.0 ));
}
}
