/*
 * Draws a ring gauge on a panel. _initialize turns a value and a maximum into a sweep angle, then
 * calls _drawarc twice: first for a full background ring, then for the value arc on top. _drawarc
 * paints an arc by clipping the canvas to a fan-shaped path and stroking a whole circle through
 * that clip.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cls_dashboard_donut extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public com.MelveVex.ANDROID_D.main _main = null;
public com.MelveVex.ANDROID_D.glb _glb = null;
public com.MelveVex.ANDROID_D.starter _starter = null;
public com.MelveVex.ANDROID_D.act_dashboarddata _act_dashboarddata = null;
public com.MelveVex.ANDROID_D.md_dashboard _md_dashboard = null;
public com.MelveVex.ANDROID_D.act_alarmslist _act_alarmslist = null;
public com.MelveVex.ANDROID_D.act_settingsload _act_settingsload = null;
public com.MelveVex.ANDROID_D.act_settingspage _act_settingspage = null;
public com.MelveVex.ANDROID_D.co _co = null;
public com.MelveVex.ANDROID_D.md_alarmslist _md_alarmslist = null;
public com.MelveVex.ANDROID_D.md_main _md_main = null;
public com.MelveVex.ANDROID_D.trans _trans = null;
public com.MelveVex.ANDROID_D.httputils2service _httputils2service = null;

	private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_dashboard_donut");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Either branch runs _class_globals, so every call replaces _canvas1 with a fresh wrapper
        // before _initialize binds it.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", cls_dashboard_donut.class).invoke(this, new Object[] {null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
    }

	public String _class_globals() throws Exception {
		_canvas1 = new CanvasWrapper();
		return "";
	}

	public String _drawarc(CanvasWrapper canvas, float centerX, float centerY, float radius, float strokeWidth,
			float startAngle, float endAngle, int color) throws Exception {
		// Clamped so the stroke, centred on radius minus half the stroke, reaches at most from the
		// centre out to the radius.
		if (strokeWidth > radius) {
			strokeWidth = radius;
		}
		// Caller angles run clockwise from twelve o'clock. Points use x = sin and y = cos, so path
		// angle 180 is the top. Example: caller 0..90 becomes path 90..180, from three o'clock
		// back to the top.
		float pathStart = 180.0F - endAngle;
		float pathEnd = 180.0F - startAngle;
		if (pathStart > pathEnd) {
			pathEnd += 360.0F;
		}
		// Clip region: a fan from the center reaching out to twice the radius
		CanvasWrapper.PathWrapper path = new CanvasWrapper.PathWrapper();
		path.Initialize(centerX, centerY);
		int lastAngle = (int) pathEnd;
		// A fan of twice the radius keeps the straight chords between 10-degree steps outside the
		// ring, so only the two radial edges cut the arc.
		double reach = 2.0F * radius;
		for (int angle = (int) pathStart; angle <= lastAngle; angle += 10) {
			path.LineTo((float) (centerX + Common.SinD(angle) * reach), (float) (centerY + reach * Common.CosD(angle)));
		}
		// The integer loop can stop short of a fractional pathEnd, so the fan is closed exactly
		// there.
		path.LineTo((float) (centerX + Common.SinD(pathEnd) * reach),
				(float) (centerY + reach * Common.CosD(pathEnd)));
		path.LineTo(centerX, centerY);
		canvas.ClipPath(path.getObject());
		canvas.setAntiAlias(true);
		// Inset by half the stroke so the outer edge of the ring sits on the radius.
		canvas.DrawCircle(centerX, centerY, (float) (radius - strokeWidth / 2.0), color, false, strokeWidth);
		canvas.RemoveClip();
		return "";
	}

	public String _initialize(BA ba, PanelWrapper panel, float centerX, float centerY, float radius, float strokeWidth,
			float value, float maxValue, int color, int backgroundColor) throws Exception {
		innerInitialize(ba);
		_canvas1.Initialize(panel.getObject());
		float roundedValue = (float) Common.Round2(value, 1);
		float roundedMax = (float) Common.Round2(maxValue, 1);
		float sweep;
		// Example: value 25 and max 100 give sweep 90, a quarter ring. Sweep 0 makes a zero-area
		// fan, so no value arc shows.
		if (roundedMax > 0.0F) {
			sweep = (float) ((double) (roundedValue * 360.0F) / roundedMax);
		} else {
			sweep = 0.0F;
		}
		// Background first, so the value arc overdraws it.
		_drawarc(_canvas1, centerX, centerY, radius, strokeWidth, 0.0F, 360.0F, backgroundColor);
		_drawarc(_canvas1, centerX, centerY, radius, strokeWidth, 0.0F, sweep, color);
		panel.Invalidate();
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
