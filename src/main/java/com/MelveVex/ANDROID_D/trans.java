/*
 * Holds the lookup keys for the app's user-visible texts as public static strings; other modules
 * pass them to glb's translation lookup together with a default text, as md_main does for its
 * menu. Every key field starts as the empty string and receives its value only when
 * _process_globals runs during process setup through main, which starter invokes. Code that reads
 * a field before then gets "".
 */
package com.MelveVex.ANDROID_D;

public class trans {
	private static trans mostCurrent = new trans();
/**
 * The module is used only through its static fields, so asking it for an object always throws.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Field names say where a text is shown, but the key each one receives can be worded
	 * differently, as with _txt_msgbox_no, which gets the cancel key.
	 */
	public static String _txt_app_um_h = "";
	public static String _txt_app_br = "";
	public static String _txt_login_login = "";
	public static String _txt_login_username = "";
	public static String _txt_login_password = "";
	public static String _txt_dashboard_title = "";
	public static String _txt_dashboard_efficiency = "";
	public static String _txt_dashboard_production = "";
	public static String _txt_dashboard_breakages = "";
	public static String _txt_dashboard_nonexttime = "";
	public static String _txt_dashboard_nobacktime = "";
	public static String _txt_menu_settings = "";
	public static String _txt_menu_logout = "";
	public static String _txt_menu_about = "";
	public static String _txt_position_save = "";
	public static String _txt_loadsetting_configuration = "";
	public static String _txt_loadsetting_start = "";
	public static String _txt_loadsetting_stop = "";
	public static String _txt_settings_title = "";
	public static String _txt_settings_restore = "";
	public static String _txt_dashboard_eofdetails_machine = "";
	public static String _txt_dashboard_eofdetails_oef = "";
	public static String _txt_dashboard_kghdetails_kgh = "";
	public static String _txt_dashboard_xshdetails_xsh = "";
	public static String _txt_dashboard_datanotavailable = "";
	public static String _txt_server_offline = "";
	public static String _txt_loadsetting_invalidqrcode = "";
	public static String _txt_login_invalidlogin = "";
	public static String _txt_settings_language = "";
	public static String _txt_settings_restore_label = "";
	public static String _txt_settings_webapi_url_label = "";
	public static String _txt_settings_webapi_url_hint = "";
	public static String _txt_settings_save_label = "";
	public static String _txt_settings_save = "";
	public static String _txt_msgbox_ok = "";
	public static String _txt_msgbox_no = "";
	public static String _txt_settings_restore_confirm = "";
	public static String _txt_dashboard_machinedata_machine_name = "";
	public static String _txt_dashboard_machinedata_oef = "";
	public static String _txt_dashboard_machinedata_total_work_time = "";
	public static String _txt_dashboard_machinedata_total_stop_time = "";
	public static String _txt_dashboard_machinedata_not_working_time = "";
	public static String _txt_dashboard_machinedata_production_std = "";
	public static String _txt_dashboard_machinedata_std_count = "";
	public static String _txt_dashboard_machinedata_production_real = "";
	public static String _txt_dashboard_machinedata_avg_real_count = "";
	public static String _txt_dashboard_machinedata_machine_output_for_head = "";
	public static String _txt_dashboard_machinedata_spindle_breakages = "";
	public static String _txt_dashboard_machinedata_normal_breakages = "";
	public static String _txt_dashboard_machinedata_start_breakages = "";
	public static String _txt_dashboard_machinedata_doffing_breakages = "";
	public static String _txt_dashboard_machinedata_reload_breakages = "";
	public static String _txt_dashboard_machinedata_chain_breakages = "";
	public static String _txt_alarms_page_title = "";
	public static String _txt_alarms_archived = "";
	public static String _txt_alarms_unarchived = "";
	public static String _txt_error_not_authorized_version = "";
	public static String _txt_error_webapi_decode_error = "";
	public static String _txt_error_no_area_license = "";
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
	public httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
// The values are keys, not display text; their mixed casing and spelling must be kept exactly,
// because changing a key changes which entry the lookup finds.
_txt_app_um_h = "TXT_hours_prefix";
_txt_app_br = "TXT_br";
_txt_login_login = "TXT_login";
_txt_login_username = "TXT_Login_Username";
_txt_login_password = "TXT_password";
_txt_dashboard_title = "TXT_Dashboard";
_txt_dashboard_efficiency = "TXT_efficiency";
_txt_dashboard_production = "TXT_production";
_txt_dashboard_breakages = "TXT_breakages";
_txt_dashboard_nonexttime = "TXT_NoNextTime";
_txt_dashboard_nobacktime = "TXT_NoBackTime";
// _txt_menu_settings and _txt_settings_title below both get "TXT_settings", so the menu item and
// the settings page title resolve through the same key.
_txt_menu_settings = "TXT_settings";
_txt_menu_logout = "TXT_logout";
_txt_menu_about = "TXT_about";
// _txt_position_save reuses the same key as _txt_settings_save_label further down, rather than a
// key of its own.
_txt_position_save = "TXT_Settings_Save_label";
_txt_loadsetting_configuration = "TXT_LoadSetting_Configuration";
_txt_loadsetting_start = "TXT_LoadSetting_Start";
_txt_loadsetting_stop = "TXT_LoadSetting_Stop";
_txt_settings_title = "TXT_settings";
_txt_settings_restore = "TXT_Restore";
_txt_dashboard_eofdetails_machine = "TXT_machine";
_txt_dashboard_eofdetails_oef = "TXT_oef";
_txt_dashboard_kghdetails_kgh = "TXT_Dashboard_KGHDetails_KGH";
_txt_dashboard_xshdetails_xsh = "TXT_Dashboard_XSHDetails_XSH";
_txt_dashboard_datanotavailable = "TXT_NoAvailableData";
// The server-offline and error keys are all upper case, unlike most keys here, and are passed to
// the lookup exactly as written.
_txt_server_offline = "TXT_SERVER_OFFLINE";
_txt_loadsetting_invalidqrcode = "TXT_LoadSetting_InvalidQRCode";
_txt_login_invalidlogin = "TXT_Invalid_Login";
_txt_settings_language = "TXT_Settings_Language";
_txt_settings_restore_label = "TXT_Settings_Restore_label";
_txt_settings_webapi_url_label = "TXT_Settings_WebAPI_Url_Label";
_txt_settings_webapi_url_hint = "TXT_Url";
_txt_settings_save_label = "TXT_Settings_Save_label";
_txt_settings_save = "TXT_Save";
// The message-box pair maps to the ok and cancel keys, so the field named "no" holds the cancel
// key.
_txt_msgbox_ok = "TXT_ok";
_txt_msgbox_no = "TXT_cancel";
_txt_settings_restore_confirm = "TXT_Settings_Restore_Confirm";
_txt_dashboard_machinedata_machine_name = "TXT_machine_name";
_txt_dashboard_machinedata_oef = "TXT_OEF_Perc";
_txt_dashboard_machinedata_total_work_time = "TXT_work_time";
_txt_dashboard_machinedata_total_stop_time = "TXT_machine_total_stop_time";
_txt_dashboard_machinedata_not_working_time = "TXT_machine_data_not_working_time";
_txt_dashboard_machinedata_production_std = "TXT_std_production";
_txt_dashboard_machinedata_std_count = "TXT_std_count";
// The field name says production_real, but the key it holds is "TXT_ProductionH_Real".
_txt_dashboard_machinedata_production_real = "TXT_ProductionH_Real";
_txt_dashboard_machinedata_avg_real_count = "TXT_avg_real_count";
// This key is much longer than, and shaped differently from, its field name; copy it verbatim if
// it is moved or reused.
_txt_dashboard_machinedata_machine_output_for_head = "TXT_configuration_module_manage_spinning_machines_new_machine_output_for_head_label";
_txt_dashboard_machinedata_spindle_breakages = "TXT_Spindle_Breakages";
_txt_dashboard_machinedata_normal_breakages = "TXT_Normal_Breakages";
_txt_dashboard_machinedata_start_breakages = "TXT_Start_Breakages";
_txt_dashboard_machinedata_doffing_breakages = "TXT_Doffing_Breakages";
_txt_dashboard_machinedata_reload_breakages = "TXT_Reload_Breakages";
_txt_dashboard_machinedata_chain_breakages = "TXT_Chain_Breakages";
_txt_alarms_page_title = "TXT_alarms";
// The archived field points at a user-alarm label key, while its unarchived partner uses an
// Alarms_ key.
_txt_alarms_archived = "TXT_user_alarm_archived_label";
_txt_alarms_unarchived = "TXT_Alarms_UnArchived";
_txt_error_not_authorized_version = "TXT_ERROR_NOT_AUTHORIZED_VERSION";
_txt_error_webapi_decode_error = "TXT_ERROR_WEBAPI_DECODE_ERROR";
// The field name says no_area_license, but the key says NOT_AREA_LICENSE; code using the field
// gets the NOT_ spelling.
_txt_error_no_area_license = "TXT_ERROR_NOT_AREA_LICENSE";
// The empty return carries no data; the assignments above are the sub's only effect.
return "";
}
}
