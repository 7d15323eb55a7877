/*
 * Stretches the archived alarms list over the full width and height passed in, from the top-left
 * corner, after setting the same 0.3 scale rate as the other layouts.
 */
package com.MelveVex.ANDROID_D.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lyt_tab_alarms_archived{
public static void LS_general(BA ba, View rootPanel, LayoutValues desiredScale, Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(((Number)(0.3)).doubleValue());
views.get("lst_alarms_archived").vw.setTop((int)(height*0));
views.get("lst_alarms_archived").vw.setHeight((int)(height*1));
views.get("lst_alarms_archived").vw.setWidth((int)(width*1));
views.get("lst_alarms_archived").vw.setLeft((int)(width*0));
return;
}
}
