/*
 * Builds the app's slide-out navigation menu for a caller-supplied activity and module.
 * _createmenu initializes the given cls_slidemenu, then appends a Settings entry, a divider line
 * and an About entry, each with a translated label, an assets icon and co's dark text colour.
 */
package com.MelveVex.ANDROID_D;

public class md_main {
	private static md_main mostCurrent = new md_main();
public static Object getObject() {
		// Code modules are used only through static members, so asking this one for an object
		// always throws.
		throw new RuntimeException("Code module does not support this method.");
}
	public anywheresoftware.b4a.keywords.Common __c = null;
	public main _main = null;
	public glb _glb = null;
	public starter _starter = null;
	public act_dashboarddata _act_dashboarddata = null;
	public md_dashboard _md_dashboard = null;
	public act_alarmslist _act_alarmslist = null;
	public act_settingsload _act_settingsload = null;
	public act_settingspage _act_settingspage = null;
	public com.MelveVex.ANDROID_D.co _co = null;
	public md_alarmslist _md_alarmslist = null;
	public trans _trans = null;
	public httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _createmenu(anywheresoftware.b4a.BA _ba,com.MelveVex.ANDROID_D.cls_slidemenu _sm,Object _activity,Object _module) throws Exception{
// PerXToCurrent(75) sets the menu width to 75 percent of the current screen width.
_sm._initialize(_ba,_activity,_module,"SlideMenu",(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),_ba));
// Labels come from glb's translation lookup, given a trans key plus a default text;
// _txt_menu_settings is static, so reading it through mostCurrent._trans works even while that
// field is null.
_sm._additemtext(mostCurrent._glb._gettranslation(_ba,mostCurrent._trans._txt_menu_settings,"Settings"),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._co._file_img_settings,mostCurrent._co._color_text_dark,anywheresoftware.b4a.keywords.Common.Null,(int) (1));
_sm._additemline(mostCurrent._co._color_text_dark);
// The trailing 1 and 3 are the values attached to the two items, and 2 is skipped, so anything
// telling the items apart by these values must use 1 and 3.
_sm._additemtext(mostCurrent._glb._gettranslation(_ba,mostCurrent._trans._txt_menu_about,"About us"),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._co._file_img_about,mostCurrent._co._color_text_dark,anywheresoftware.b4a.keywords.Common.Null,(int) (3));
return "";
}
}
