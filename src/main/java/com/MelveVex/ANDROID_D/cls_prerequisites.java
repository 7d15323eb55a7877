/*
 * Holds configuration read from one Map: _initialize copies its BusinessName, Conversions,
 * Constants, Auths, License, Modules and Geo entries into _prereq, and the getters hand back the
 * auth list, license map and module list. _gettypeconversions searches the conversion list for a
 * unit id and builds a _typeconversion from the first matching entry, translating its symbol
 * through _glb. _initialize must run before any getter, since _class_globals leaves _prereq with
 * null collections until _prereq.Initialize is called.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_prerequisites extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance and loads the class-wide htSubs table once for all
     * instances, then runs _class_globals, by reflection in shell mode or as an event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_prerequisites");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.cls_prerequisites.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.MelveVex.ANDROID_D.cls_prerequisites._typeprerequisites _prereq = null;
/**
 * Record of the configuration sections; IsInitialized stays false until Initialize sets it and
 * creates empty collections.
 */
public static class _typeprerequisites{
public boolean IsInitialized;
public String BusinessName;
public anywheresoftware.b4a.objects.collections.List Conversions;
public anywheresoftware.b4a.objects.collections.List Constants;
public anywheresoftware.b4a.objects.collections.List Auths;
public anywheresoftware.b4a.objects.collections.Map License;
public anywheresoftware.b4a.objects.collections.List Modules;
public anywheresoftware.b4a.objects.collections.Map Geo;
public void Initialize() {
IsInitialized = true;
BusinessName = "";
Conversions = new anywheresoftware.b4a.objects.collections.List();
Constants = new anywheresoftware.b4a.objects.collections.List();
Auths = new anywheresoftware.b4a.objects.collections.List();
License = new anywheresoftware.b4a.objects.collections.Map();
Modules = new anywheresoftware.b4a.objects.collections.List();
Geo = new anywheresoftware.b4a.objects.collections.Map();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * One unit of measure as built by _gettypeconversions; DecimalScale is a byte, so a configured
 * value outside -128 to 127 wraps when narrowed.
 */
public static class _typeconversion{
public boolean IsInitialized;
public int PK_Sys_UM;
public String Description;
public String DescriptionTBT;
public String Symbol;
public String SymbolTBT;
public byte DecimalScale;
public void Initialize() {
IsInitialized = true;
PK_Sys_UM = 0;
Description = "";
DescriptionTBT = "";
Symbol = "";
SymbolTBT = "";
DecimalScale = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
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
_prereq = new com.MelveVex.ANDROID_D.cls_prerequisites._typeprerequisites();
return "";
}
/**
 * Each getter returns the stored collection itself, so a caller that modifies it changes _prereq.
 */
public anywheresoftware.b4a.objects.collections.List  _getauths() throws Exception{
if (true) return _prereq.Auths;
return null;
}
public anywheresoftware.b4a.objects.collections.Map  _getlicense() throws Exception{
if (true) return _prereq.License;
return null;
}
public anywheresoftware.b4a.objects.collections.List  _getmodules() throws Exception{
if (true) return _prereq.Modules;
return null;
}
/**
 * Walks Conversions from index 0 to size-1, pointing one Map wrapper at each element in turn; an
 * empty list gives limit -1 and no pass. The id is compared as a double with each entry's
 * PK_Sys_UM. Example: with entries for units 3 and 7 and a request for 7, index 0 fails, index 1
 * fills _temp and the loop breaks. With no match the result is still a new initialized record with
 * PK_Sys_UM 0 and empty strings, never null.
 */
public com.MelveVex.ANDROID_D.cls_prerequisites._typeconversion  _gettypeconversions(int _pk_sys_um) throws Exception{
com.MelveVex.ANDROID_D.cls_prerequisites._typeconversion _temp = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _config = null;
_config = new anywheresoftware.b4a.objects.collections.Map();
_temp = new com.MelveVex.ANDROID_D.cls_prerequisites._typeconversion();
_temp.Initialize();
// first conversion with a matching unit id wins
{
final int step3 = 1;
final int limit3 = (int) (_prereq.Conversions.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_config.setObject((java.util.Map)(_prereq.Conversions.Get(_i)));
if (_pk_sys_um==(double)(BA.ObjectToNumber(_config.Get((Object)("PK_Sys_UM"))))) { 
_temp.PK_Sys_UM = (int) (BA.ObjectToNumber(_config.Get((Object)("PK_Sys_UM"))));
_temp.Description = BA.ObjectToString(_config.Get((Object)("Description")));
_temp.DescriptionTBT = BA.ObjectToString(_config.Get((Object)("DescriptionTBT")));
_temp.DecimalScale = (byte) (BA.ObjectToNumber(_config.Get((Object)("DecimalScale"))));
// Symbol is what _glb._gettranslation returns for the SymbolTBT key, given the raw Symbol value as
// its last argument; SymbolTBT itself is kept as read.
_temp.Symbol = _glb._gettranslation(getActivityBA(),BA.ObjectToString(_config.Get((Object)("SymbolTBT"))),_config.Get((Object)("Symbol")));
_temp.SymbolTBT = BA.ObjectToString(_config.Get((Object)("SymbolTBT")));
if (true) break;
 };
 }
};
if (true) return _temp;
return null;
}
/**
 * _config must hold the keys read below. Conversions, License and Geo are replaced by wrappers
 * around the map's values, while Constants, Auths and Modules are filled through Initialize2 on
 * the lists created by _prereq.Initialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _config) throws Exception{
innerInitialize(_ba);
// Resets _prereq to empty collections before any section is read.
_prereq.Initialize();
_prereq.BusinessName = BA.ObjectToString(_config.Get((Object)("BusinessName")));
_prereq.Conversions = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_config.Get((Object)("Conversions"))));
_prereq.Constants.Initialize2((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_config.Get((Object)("Constants")))));
_prereq.Auths.Initialize2((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_config.Get((Object)("Auths")))));
_prereq.License = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_config.Get((Object)("License"))));
_prereq.Modules.Initialize2((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_config.Get((Object)("Modules")))));
_prereq.Geo = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_config.Get((Object)("Geo"))));
return "";
}

/**
 * Stores the sender and returns SubNotFound for every sub name, so this class dispatches no sub by
 * name itself.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
