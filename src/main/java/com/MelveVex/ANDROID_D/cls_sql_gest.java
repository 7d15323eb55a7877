/*
 * Keeps application settings as NAME/VALORE text pairs in a SQLite table named SETTINGS, inside a
 * database file in the app's internal directory. _initialize must run first: it sets _rootdb and
 * creates the file and table when the file is missing. _insertdatatablesettings adds or updates
 * one pair. It then reloads every pair through _getsetting into glb._settings, so that shared map
 * follows each write.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cls_sql_gest extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_sql_gest");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", cls_sql_gest.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Empty until _initialize sets it to the internal directory. Both other methods build the database
 * path from it.
 */
public String _rootdb = "";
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
public String  _class_globals() throws Exception{
_rootdb = "";
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _getsetting() throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
_sql1 = new anywheresoftware.b4a.sql.SQL();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// The connection opens with create set to False, so it relies on _initialize having already made
// the file.
if (__c.Not(_sql1.IsInitialized())) { 
_sql1.Initialize(_rootdb,_co._nomedb,__c.False);
_rs.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SETTINGS")));
// load every setting as NAME -> VALORE
_mp.Initialize();
while (_rs.NextRow()) {
// Map.Put overwrites, so if two rows share a NAME, the one read last wins.
_mp.Put(_rs.GetString("NAME"),(Object)(_rs.GetString("VALORE")));
 }
;
_rs.Close();
_sql1.Close();
 };
return _mp;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.sql.SQL _sql1 = null;
_rootdb = __c.File.getDirInternal();
// The table is created only together with a new file. An existing file is opened as it is, without
// checking that the table exists.
if (__c.Not(__c.File.Exists(_rootdb,_co._nomedb))) { 
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql1.Initialize(_rootdb,_co._nomedb,__c.True);
_sql1.ExecNonQuery("CREATE TABLE SETTINGS (NAME TEXT, VALORE TEXT)");
_sql1.Close();
 };
return "";
}
public String  _insertdatatablesettings(String _name,String _value) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
// Does nothing when the database file is missing, for instance before _initialize has created it.
if (__c.Not(__c.File.Exists(_rootdb,_co._nomedb))) { 
return "";
 };
_sql1 = new anywheresoftware.b4a.sql.SQL();
if (__c.Not(_sql1.IsInitialized())) { 
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_sql1.Initialize(_rootdb,_co._nomedb,__c.False);
_rs.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM SETTINGS WHERE NAME = ?",new String[]{String.valueOf(_name)})));
// No row for this NAME means an INSERT. Otherwise UPDATE rewrites VALORE on every row with that
// NAME, so saving LoginSave twice leaves a single row holding the second value.
if (_rs.NextRow()==__c.False) { 
_sql1.ExecNonQuery2("INSERT INTO SETTINGS (NAME,VALORE) VALUES (?, ?)",__c.ArrayToList(new Object[]{_name,_value}));
 }else {
_sql1.ExecNonQuery2("UPDATE SETTINGS SET VALORE = ? WHERE NAME = ?",__c.ArrayToList(new Object[]{_value,_name}));
 };
_rs.Close();
_sql1.Close();
// Runs after the connection is closed, because _getsetting opens its own connection and reads the
// whole table again.
com.MelveVex.ANDROID_D.glb._settings = _getsetting();
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
