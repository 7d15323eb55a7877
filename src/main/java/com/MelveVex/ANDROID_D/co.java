/*
 * Holds application-wide constants as static fields: marker strings, named strings, relative API
 * paths, ARGB colours, data-direction codes, text sizes and image file names. Every field stays
 * empty or zero until _process_globals assigns it. Code that reads these fields, such as
 * cls_sql_gest using _nomedb as its database file name, must run after that call. The class is a
 * code module with no instance behaviour. Two small accessor methods return the path constants for
 * the dashboard data and login requests.
 */
package com.MelveVex.ANDROID_D;

public class co {
    private static co mostCurrent = new co();
public static String _jtrue = "";
public static String _jfalse = "";
public static String _jnull = "";
public static String _spinmodule = "";
public static String _appsep = "";
public static String _nomedb = "";
public static String _webapi_apiurl = "";
public static String _webapi_secretkey = "";
public static String _httpheader = "";
public static String _user_language = "";
public static String _culture_str = "";
public static String _loginsave = "";
public static String _pswsave = "";
public static String _actual_apiurl = "";
public static String _callertype = "";
public static String _headercommondata = "";
public static String _user_mnemonic_factory = "";
public static String _link_get_translation = "";
public static String _link_get_available_cultures = "";
public static String _link_login_v5 = "";
public static String _link_prerequisites = "";
public static String _link_mobiledeptstatisticsgetdata = "";
public static String _link_alarmslist = "";
public static int _color_gradient_up = 0;
public static int _color_gradient_down = 0;
public static int _color_text_light = 0;
public static int _color_text_dark = 0;
public static int _color_text_violet = 0;
public static int _color_bar_light = 0;
public static int _color_bar_dark = 0;
public static int _color_trasparent_cloudy = 0;
public static int _color_donut_efficiency = 0;
public static int _color_donut_production = 0;
public static int _color_donut_breakages = 0;
public static int _color_button = 0;
/**
 * The direction codes are distinct bytes: next is 0, previous is 1, actual is 2, and none is -1,
 * which lies outside the other three.
 */
public static byte _datadirection_next = (byte)0;
public static byte _datadirection_previous = (byte)0;
public static byte _datadirection_actual = (byte)0;
public static byte _datadirection_none = (byte)0;
public static int _size_dashboard_title = 0;
public static int _size_dashboard_value = 0;
public static String _file_img_settings = "";
public static String _file_img_logout = "";
public static String _file_img_about = "";
public static String _minimum_sd_version = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public com.MelveVex.ANDROID_D.main _main = null;
public com.MelveVex.ANDROID_D.glb _glb = null;
public com.MelveVex.ANDROID_D.starter _starter = null;
public com.MelveVex.ANDROID_D.act_dashboarddata _act_dashboarddata = null;
public com.MelveVex.ANDROID_D.md_dashboard _md_dashboard = null;
public com.MelveVex.ANDROID_D.act_alarmslist _act_alarmslist = null;
public com.MelveVex.ANDROID_D.act_settingsload _act_settingsload = null;
public com.MelveVex.ANDROID_D.act_settingspage _act_settingspage = null;
public com.MelveVex.ANDROID_D.md_alarmslist _md_alarmslist = null;
public com.MelveVex.ANDROID_D.md_main _md_main = null;
public com.MelveVex.ANDROID_D.trans _trans = null;
public com.MelveVex.ANDROID_D.httputils2service _httputils2service = null;
public static Object  getObject() {
    // Always throws, since a code module has no object to return.
    throw new RuntimeException("Code module does not support this method.");
}

/**
 * Ignores its BA argument and returns _link_mobiledeptstatisticsgetdata, which holds whatever
 * _process_globals stored there.
 */
public static String  _link_dashboardgetdata(anywheresoftware.b4a.BA _b4a) throws Exception{
return _link_mobiledeptstatisticsgetdata;
}
/**
 * Follows the same pattern: returns _link_login_v5 whatever the argument.
 */
public static String  _link_login_user(anywheresoftware.b4a.BA _b4a) throws Exception{
return _link_login_v5;
}
public static String  _process_globals() throws Exception{
// The true, false and null markers are wrapped in ~~~, so each differs from the plain words true,
// false and null.
_jtrue = "~~~true~~~";
_jfalse = "~~~false~~~";
_jnull = "~~~null~~~";
_spinmodule = "SPN";
_appsep = "@@@";
_nomedb = "SmartDragon.DB";
_webapi_apiurl = "APIUrl";
_webapi_secretkey = "SecretKey";
_httpheader = "Authorization";
_user_language = "UserLanguage";
_culture_str = "cultureStr=";
_loginsave = "LoginSave";
_pswsave = "PswSave";
_actual_apiurl = "Actual_APIUrl";
_callertype = "callerType";
_headercommondata = "commondata";
_user_mnemonic_factory = "Mnemonic";
// Every link path begins with a slash and carries no scheme or host.
_link_get_translation = "/APIUtility/GetAllTranslations";
_link_get_available_cultures = "/APIUtility/GetAvailableCultures";
_link_login_v5 = "/APIUser/Login";
_link_prerequisites = "/APIUtility/LoadPrerequisites";
_link_mobiledeptstatisticsgetdata = "/APIMobileSmartDragonApp/APISpinningDeptStatistics//GetData";
_link_alarmslist = "/APICommonFeatures/APIUserAlarms/GetAlarms";
// Colours are 32-bit ARGB ints with alpha in the top byte. An alpha of 0xff means fully opaque,
// while _color_trasparent_cloudy uses alpha 0x64, which is 100 of 255, over black.
_color_gradient_up = (int) (0xff646487);
_color_gradient_down = (int) (0xffb7b7d1);
_color_text_light = (int) (0xffcccccc);
_color_text_dark = (int) (0xff848484);
_color_text_violet = (int) (0xff57587b);
_color_bar_light = (int) (0xffffffff);
_color_bar_dark = (int) (0xfff4f4f4);
_color_trasparent_cloudy = (int) (0x64000000);
_color_donut_efficiency = (int) (0xff00bfff);
_color_donut_production = (int) (0xff9acd32);
_color_donut_breakages = (int) (0xffff6347);
// Holds the same value as _color_text_violet and is used by cls_splashscreen as the retry button
// fill.
_color_button = (int) (0xff57587b);
_datadirection_next = (byte) (0);
_datadirection_previous = (byte) (1);
_datadirection_actual = (byte) (2);
_datadirection_none = (byte) (-1);
_size_dashboard_title = (int) (16);
_size_dashboard_value = (int) (40);
_file_img_settings = "settings.png";
_file_img_logout = "logout.png";
_file_img_about = "about.png";
// A dotted version string, stored as text and not parsed here.
_minimum_sd_version = "5.1.0";
return "";
}
}
