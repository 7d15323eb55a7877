/*
 * Builds a four-icon toolbar inside a target panel and keeps it in step with a cls_slidingpanel.
 * _initialize lays out four square ImageViews tagged 0 to 3, loads a disabled and an enabled
 * bitmap for each into _icon_list in the same order, then highlights icon 0. A tap on any icon
 * reaches _img_toolbar_click, which reads the tapped view's tag, highlights that icon through
 * _icon_selection and moves the sliding panel to the same index. _img_toolbar, _icon_list and the
 * tags share one index, so they must stay aligned.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class cls_dashboard_toolbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Holds the two bitmaps for one toolbar icon: imgDis for the unselected state and imgEn for
	 * the selected one.
	 */
	public static class _type_img_list {
		public boolean IsInitialized;
public CanvasWrapper.BitmapWrapper imgDis;
public CanvasWrapper.BitmapWrapper imgEn;
/**
 * Marks the record initialized and gives both fields empty bitmap wrappers; _initialize then
 * replaces both with loaded bitmaps.
 */
public void Initialize() {
IsInitialized = true;
imgEn = new CanvasWrapper.BitmapWrapper();
imgDis = new CanvasWrapper.BitmapWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public Common __c = null;
/**
 * The sliding panel driven by taps; _initialize replaces it with the caller's panel, so the
 * instance created in _class_globals is not the one used.
 */
public cls_slidingpanel _source_slide = null;
/**
 * Four icon views; index i here matches tag i and entry i of _icon_list.
 */
public ImageViewWrapper[] _img_toolbar = null;
public anywheresoftware.b4a.objects.collections.List _icon_list = null;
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
	 * Method table shared by all instances, loaded by reflection by the first instance and reused
	 * after that.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
/**
 * Creates this object's BA context only once, but runs _class_globals on every call, so calling
 * _initialize again replaces the icon views and the icon list with fresh ones.
 */
private void innerInitialize(BA ba) throws Exception {
	if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_dashboard_toolbar");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
	}
if (BA.isShellModeRuntimeCheck(this.ba))
getClass().getMethod("_class_globals", cls_dashboard_toolbar.class).invoke(this, new Object[] {null});
else
this.ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Allocates the four ImageView wrappers and the list before _initialize uses them; the wrappers
 * hold no view until Initialize is called on each.
 */
public String _class_globals() throws Exception{
_source_slide = new cls_slidingpanel();
_img_toolbar = new ImageViewWrapper[(int) (4)];
{
int count = _img_toolbar.length;
for (int i = 0;i < count;i++) {
_img_toolbar[i] = new ImageViewWrapper();
}
}
;
_icon_list = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Walks _icon_list by index and sets the matching toolbar view's bitmap. An _i outside 0 to 3,
 * such as -1, leaves every icon showing its disabled image.
 */
public String  _icon_selection(int _i) throws Exception{
int _idx = 0;
cls_dashboard_toolbar._type_img_list _item = null;
_idx = 0;
// the selected icon shows its enabled image, all others their disabled one
{
final int step2 = 1;
final int limit2 = (int) (_icon_list.getSize()-1);
for (_idx = (int) (0); (step2 > 0 && _idx <= limit2) || (step2 < 0 && _idx >= limit2); _idx = ((int)(0 + _idx + step2))) {
_item = new cls_dashboard_toolbar._type_img_list();
_item = (cls_dashboard_toolbar._type_img_list)(_icon_list.Get(_idx));
if (_i==_idx) { 
_img_toolbar[_idx].setBitmap((android.graphics.Bitmap)(_item.imgEn.getObject()));
 }else {
_img_toolbar[_idx].setBitmap((android.graphics.Bitmap)(_item.imgDis.getObject()));
 };
 }
};
return "";
}
/**
 * All four views were initialized with the event name img_toolbar, so a click on any of them runs
 * this method, and Sender gives the tapped view. Example: a tap on the third icon reads tag 2,
 * highlights icon 2 and asks the sliding panel for index 2.
 */
public String  _img_toolbar_click() throws Exception{
ImageViewWrapper _img = null;
_img = new ImageViewWrapper();
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_icon_selection((int)(BA.ObjectToNumber(_img.getTag())));
_source_slide._gotopanelindex((int)(BA.ObjectToNumber(_img.getTag())));
return "";
}
/**
 * Must run before any other method: innerInitialize creates the array and list that this method
 * fills.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _targetpanel,cls_slidingpanel _sourcepanel) throws Exception{
innerInitialize(_ba);
cls_dashboard_toolbar._type_img_list _item = null;
// Clears the target panel first so a repeated call does not stack a second set of icons over the
// first.
_targetpanel.RemoveAllViews();
// four square icons, each centred in its own quarter of the page width
_img_toolbar[(int) (0)].Initialize(ba,"img_toolbar");
// Each icon is as tall as the panel and as wide as it is tall.
_img_toolbar[(int) (0)].setHeight(_targetpanel.getHeight());
_img_toolbar[(int) (0)].setWidth(_img_toolbar[(int) (0)].getHeight());
_img_toolbar[(int) (0)].setTop((int) (0));
// Centres icon 0 in the first slot: half the slot width minus half the icon width. Example: if
// getpercx(25) returns 270 and the panel is 100 high, left = 135 - 50 = 85.
_img_toolbar[(int) (0)].setLeft((int) (glb._pagenav._getpercx((int) (25))/(double)2-_img_toolbar[(int) (0)].getWidth()/(double)2));
// The tag is the index that _img_toolbar_click passes to _icon_selection and to the sliding panel.
_img_toolbar[(int) (0)].setTag((Object)(0));
_targetpanel.AddView((android.view.View)(_img_toolbar[(int) (0)].getObject()),_img_toolbar[(int) (0)].getLeft(),_img_toolbar[(int) (0)].getTop(),_img_toolbar[(int) (0)].getWidth(),_img_toolbar[(int) (0)].getHeight());
_img_toolbar[(int) (1)].Initialize(ba,"img_toolbar");
_img_toolbar[(int) (1)].setHeight(_targetpanel.getHeight());
_img_toolbar[(int) (1)].setWidth(_img_toolbar[(int) (1)].getHeight());
_img_toolbar[(int) (1)].setTop(_img_toolbar[(int) (0)].getTop());
// Each later icon sits one slot to the right of the previous one; continuing the example, the
// lefts are 355, 625 and 895.
_img_toolbar[(int) (1)].setLeft((int) (_img_toolbar[(int) (0)].getLeft()+glb._pagenav._getpercx((int) (25))));
_img_toolbar[(int) (1)].setTag((Object)(1));
_targetpanel.AddView((android.view.View)(_img_toolbar[(int) (1)].getObject()),_img_toolbar[(int) (1)].getLeft(),_img_toolbar[(int) (1)].getTop(),_img_toolbar[(int) (1)].getWidth(),_img_toolbar[(int) (1)].getHeight());
_img_toolbar[(int) (2)].Initialize(ba,"img_toolbar");
_img_toolbar[(int) (2)].setHeight(_targetpanel.getHeight());
_img_toolbar[(int) (2)].setWidth(_img_toolbar[(int) (2)].getHeight());
_img_toolbar[(int) (2)].setTop(_img_toolbar[(int) (0)].getTop());
_img_toolbar[(int) (2)].setLeft((int) (_img_toolbar[(int) (1)].getLeft()+glb._pagenav._getpercx((int) (25))));
_img_toolbar[(int) (2)].setTag((Object)(2));
_targetpanel.AddView((android.view.View)(_img_toolbar[(int) (2)].getObject()),_img_toolbar[(int) (2)].getLeft(),_img_toolbar[(int) (2)].getTop(),_img_toolbar[(int) (2)].getWidth(),_img_toolbar[(int) (2)].getHeight());
_img_toolbar[(int) (3)].Initialize(ba,"img_toolbar");
_img_toolbar[(int) (3)].setHeight(_targetpanel.getHeight());
_img_toolbar[(int) (3)].setWidth(_img_toolbar[(int) (3)].getHeight());
_img_toolbar[(int) (3)].setTop(_img_toolbar[(int) (0)].getTop());
_img_toolbar[(int) (3)].setLeft((int) (_img_toolbar[(int) (2)].getLeft()+glb._pagenav._getpercx((int) (25))));
_img_toolbar[(int) (3)].setTag((Object)(3));
_targetpanel.AddView((android.view.View)(_img_toolbar[(int) (3)].getObject()),_img_toolbar[(int) (3)].getLeft(),_img_toolbar[(int) (3)].getTop(),_img_toolbar[(int) (3)].getWidth(),_img_toolbar[(int) (3)].getHeight());
_source_slide = _sourcepanel;
// Bitmaps are added in icon order, so entry i of the list belongs to the view tagged i.
_icon_list.Initialize();
_item = new cls_dashboard_toolbar._type_img_list();
_item.Initialize();
// Loaded only after the views are sized, because each bitmap is scaled to its icon's width and
// height while keeping its aspect ratio.
_item.imgDis = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home_lightgrey.png",_img_toolbar[(int) (0)].getWidth(),_img_toolbar[(int) (0)].getHeight(),anywheresoftware.b4a.keywords.Common.True);
_item.imgEn = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home_violet.png",_img_toolbar[(int) (0)].getWidth(),_img_toolbar[(int) (0)].getHeight(),anywheresoftware.b4a.keywords.Common.True);
_icon_list.Add((Object)(_item));
_item = new cls_dashboard_toolbar._type_img_list();
_item.Initialize();
_item.imgDis = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"eff_lightgrey.png",_img_toolbar[(int) (1)].getWidth(),_img_toolbar[(int) (1)].getHeight(),anywheresoftware.b4a.keywords.Common.True);
_item.imgEn = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"eff_violet.png",_img_toolbar[(int) (1)].getWidth(),_img_toolbar[(int) (1)].getHeight(),anywheresoftware.b4a.keywords.Common.True);
_icon_list.Add((Object)(_item));
_item = new cls_dashboard_toolbar._type_img_list();
_item.Initialize();
_item.imgDis = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"prod_lightgrey.png",_img_toolbar[(int) (2)].getWidth(),_img_toolbar[(int) (2)].getHeight(),anywheresoftware.b4a.keywords.Common.True);
_item.imgEn = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"prod_violet.png",_img_toolbar[(int) (2)].getWidth(),_img_toolbar[(int) (2)].getHeight(),anywheresoftware.b4a.keywords.Common.True);
_icon_list.Add((Object)(_item));
_item = new cls_dashboard_toolbar._type_img_list();
_item.Initialize();
_item.imgDis = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"break_lightgrey.png",_img_toolbar[(int) (3)].getWidth(),_img_toolbar[(int) (3)].getHeight(),anywheresoftware.b4a.keywords.Common.True);
_item.imgEn = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"break_violet.png",_img_toolbar[(int) (3)].getWidth(),_img_toolbar[(int) (3)].getHeight(),anywheresoftware.b4a.keywords.Common.True);
_icon_list.Add((Object)(_item));
// Starts with icon 0 highlighted; the sliding panel itself is not moved here.
_icon_selection((int) (0));
return "";
}
/**
 * Records the sender and returns SubNotFound, leaving sub dispatch to the BA runtime's reflection
 * table.
 */
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
