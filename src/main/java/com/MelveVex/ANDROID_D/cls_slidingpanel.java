/*
 * Runs a carousel of full-width panels that the user swipes between. _initialize takes the panel
 * array, parks every panel off screen to the right, and shows the saved index through
 * _gotopanelindex. _panels_touch feeds touch events to _xy_touch, which records where a touch goes
 * down and, on touch-up, turns a long enough horizontal drag into a _changepanel call.
 * _changepanel animates the outgoing and incoming panels, updates currentPanel with wrap-around,
 * and starts a timer whose tick calls SlidingPanel_EndAnimation in the target module. The state
 * _sd is shared by every method and must hold the caller's array before any panel method runs.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_slidingpanel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_slidingpanel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.cls_slidingpanel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Carousel state. Initialize leaves Panels empty, so the loop over it creates nothing; _initialize
 * replaces the array with the caller's. targetPanel is set to -1 there and is not read in this
 * class.
 */
public static class _slidingdata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper[] Panels;
public boolean firstTime;
public int currentPanel;
public int targetPanel;
public void Initialize() {
IsInitialized = true;
firstTime = false;
currentPanel = 0;
Panels = new anywheresoftware.b4a.objects.PanelWrapper[(int) (0)];
{
int length = Panels.length;
for (int i = 0;i < length;i++) {
Panels[i] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
targetPanel = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.MelveVex.ANDROID_D.cls_slidingpanel._slidingdata _sd = null;
/**
 * Used both as the animation length and as the timer interval, so the end callback fires about
 * when the slide finishes.
 */
public int _slidingduration = 0;
public float _startx = 0f;
public float _starty = 0f;
/**
 * Index shown by _initialize; only _class_globals sets it here, to 0.
 */
public int _currentpanelbeforepaused = 0;
public anywheresoftware.b4a.objects.Timer _tmranimation = null;
public anywheresoftware.b4a.objects.ActivityWrapper _source = null;
public Object _tagetmodule = null;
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
/**
 * A leftward call moves to the next panel, entering from the right; otherwise it moves to the
 * previous panel, entering from the left. At least one panel is required, because with an empty
 * array the modulo divides by zero and throws ArithmeticException.
 */
public String  _changepanel(boolean _leftward) throws Exception{
int _nextpanel = 0;
int _previouspanel = 0;
if (_leftward) { 
_sd.Panels[_sd.currentPanel].SetLayoutAnimated(_slidingduration,(int) (_sd.Panels[_sd.currentPanel].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),_sd.Panels[_sd.currentPanel].getTop(),_sd.Panels[_sd.currentPanel].getWidth(),_sd.Panels[_sd.currentPanel].getHeight());
// Wraps to the first panel; with 3 panels and current 2, (2 + 1) % 3 = 0.
_nextpanel = (int) ((_sd.currentPanel+1)%_sd.Panels.length);
_sd.Panels[_nextpanel].setLeft((int) (glb._pagenav._getpercx((int) (100))));
_sd.Panels[_nextpanel].SetLayoutAnimated(_slidingduration,(int) (_sd.Panels[_nextpanel].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),_sd.Panels[_nextpanel].getTop(),_sd.Panels[_nextpanel].getWidth(),_sd.Panels[_nextpanel].getHeight());
_sd.currentPanel = (int) ((_sd.currentPanel+1)%_sd.Panels.length);
 }else {
// Adding the length before subtracting keeps the result non-negative; with 3 panels and current 0,
// (0 + 3 - 1) % 3 = 2.
_previouspanel = (int) ((_sd.currentPanel+_sd.Panels.length-1)%_sd.Panels.length);
_sd.Panels[_previouspanel].setLeft((int) (glb._pagenav._getpercx((int) (100))*-1));
if (_sd.currentPanel==-1) { 
_sd.currentPanel = (int) (0);};
// The current panel goes to the absolute x of 100%x rather than an offset, so it leaves to the
// right from wherever it is.
_sd.Panels[_sd.currentPanel].SetLayoutAnimated(_slidingduration,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),_sd.Panels[_sd.currentPanel].getTop(),_sd.Panels[_sd.currentPanel].getWidth(),_sd.Panels[_sd.currentPanel].getHeight());
_sd.Panels[_previouspanel].SetLayoutAnimated(_slidingduration,(int) (_sd.Panels[_previouspanel].getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),_sd.Panels[_previouspanel].getTop(),_sd.Panels[_previouspanel].getWidth(),_sd.Panels[_previouspanel].getHeight());
_sd.currentPanel = _previouspanel;
 };
// The timer tick reports the end of the animation
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _class_globals() throws Exception{
;
_sd = new com.MelveVex.ANDROID_D.cls_slidingpanel._slidingdata();
_slidingduration = 0;
_startx = 0f;
_starty = 0f;
_currentpanelbeforepaused = 0;
_tmranimation = new anywheresoftware.b4a.objects.Timer();
_source = new anywheresoftware.b4a.objects.ActivityWrapper();
_tagetmodule = new Object();
return "";
}
public int  _getcurrentpanel() throws Exception{
if (true) return _sd.currentPanel;
return 0;
}
/**
 * Jumps without animation. The old panel is parked off screen only when it differs from the
 * target, and an index at or past the length is logged instead. A negative index passes the check
 * and fails on the array access.
 */
public String  _gotopanelindex(int _panelindex) throws Exception{
if (_panelindex<_sd.Panels.length) { 
if (_sd.currentPanel>=0 && _sd.currentPanel!=_panelindex) { 
_sd.Panels[_sd.currentPanel].setLeft((int) (glb._pagenav._getpercx((int) (100))));
 };
_sd.Panels[_panelindex].setLeft((int) (0));
_sd.currentPanel = _panelindex;
 }else {
_glb._debuglog(ba,"Sub GotPanelIndex error");
 };
return "";
}
/**
 * _module receives the end-of-animation call, and _parent must be an activity layout, because
 * _panels_touch reports it as the touch source.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,Object _parent,anywheresoftware.b4a.objects.PanelWrapper[] _panels,int _durationms) throws Exception{
innerInitialize(_ba);
_slidingduration = _durationms;
_source = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_parent));
_tagetmodule = _module;
_sd.Panels = _panels;
// The event name must match tmrAnimation_Tick. It ticks once the slide's duration has passed.
_tmranimation.Initialize(ba,"tmrAnimation",(long) (_slidingduration));
{
final int step = 1;
final int limit = (int) (_sd.Panels.length-1);
// Parks every panel at _getpercx(100), off screen to the right, before one is brought to x = 0.
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_sd.Panels[_i].setLeft((int) (glb._pagenav._getpercx((int) (100))));
 }
};
_sd.firstTime = anywheresoftware.b4a.keywords.Common.True;
_sd.targetPanel = (int) (-1);
_sd.currentPanel = _currentpanelbeforepaused;
// currentPanel already equals the index, so _gotopanelindex skips parking and only moves that
// panel to 0. With an empty array the index check fails and only the log runs.
_gotopanelindex(_currentpanelbeforepaused);
return "";
}
public String  _panels_touch(int _action,float _x,float _y) throws Exception{
_xy_touch(_action,_x,_y,(Object)(_source.getObject()));
return "";
}
/**
 * Disabling the timer first makes it fire once for each panel change.
 */
public String  _tmranimation_tick() throws Exception{
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_tagetmodule,"SlidingPanel_EndAnimation");
return "";
}
/**
 * Only touch-down and touch-up are handled; other actions, such as move, match no case, so the
 * start point stays the one recorded on touch-down.
 */
public String  _xy_touch(int _action,float _x,float _y,Object _targetlayout) throws Exception{
anywheresoftware.b4a.objects.ActivityWrapper _target = null;
int _actionindex = 0;
_target = new anywheresoftware.b4a.objects.ActivityWrapper();
_target = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_targetlayout));
_actionindex = anywheresoftware.b4a.BA.switchObjectToInt(_action,(int) (0),(int) (1));
switch (_actionindex) {
case 0: 
_startx = _x;
_starty = _y;
 break;
case 1: 
// Ignore mostly vertical gestures
if (anywheresoftware.b4a.keywords.Common.Abs(_y-_starty)>glb._pagenav._getpercy((int) (20))) { 
if (true) return "";
 };
// A drag must exceed 30% of the width. With a width of 1000, dragging right from 100 to 450 covers
// 350 > 300 and shows the previous panel; dragging left from 600 to 250 shows the next one.
if (_x-_startx>glb._pagenav._getpercx((int) (30))) { 
_changepanel(anywheresoftware.b4a.keywords.Common.False);
 }else if(_startx-_x>glb._pagenav._getpercx((int) (30))) { 
_changepanel(anywheresoftware.b4a.keywords.Common.True);
 };
 break;
}
;
return "";
}
/**
 * Always returns SubNotFound after storing the sender, so no sub is handled in this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
