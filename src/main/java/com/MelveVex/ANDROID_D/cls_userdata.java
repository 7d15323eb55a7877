/*
 * Holds the logged-in user's record and turns the user's role list into a tree of factories,
 * modules, areas and departments, which screens then query by mnemonic, key or index. _initialize
 * copies selected keys from the given user map into _usrdata and then calls _loadfactoriesfull.
 * That call fills _factories with the tree and _fk_ar_list with one flat entry per factory-area
 * pair, and it completes the user's saved position. The lookup methods only read those two lists,
 * so they give empty or null-wrapped results until a load has run. The position in _actualposition
 * is stored as a seven-field string joined and split with co._appsep: it is read from
 * _glb._settings and written through cls_sql_gest.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.HashMap;

public class cls_userdata extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. The first instance to initialize loads the table of sub methods
     * from its class, and later instances reuse that table.
     */
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call but runs class_globals on every call. Each
     * call therefore resets the user map, both lists and the position to new empty objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_userdata");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode, class_globals is invoked by reflection with a single null argument;
        // otherwise it is raised as an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", cls_userdata.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
        
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Copy of selected fields of the user map. The only renamed key is PK_User, which is read from the
 * input's PK_Usr_User.
 */
public anywheresoftware.b4a.objects.collections.Map _usrdata = null;
/**
 * Factory data handed in by _savefactorydata and returned unchanged by _getfactorydata.
 */
public anywheresoftware.b4a.objects.collections.Map _usrfactorydata = null;
/**
 * Tree built by _loadfactoriesfull. Each entry is a _typefactory whose Modules hold _typemodule
 * entries, whose Areas hold _typearea entries, whose Departement lists hold _typedepartement
 * entries.
 */
public anywheresoftware.b4a.objects.collections.List _factories = null;
/**
 * Flat list of _typefactoryarea entries in the order the areas were added. Positions here
 * therefore match positions in the list returned by _get_fkarea_desc_list.
 */
public anywheresoftware.b4a.objects.collections.List _fk_ar_list = null;

/**
 * Current selection. After a reset its text fields hold "-1", which _loadfactoriesfull treats as
 * not yet chosen.
 */
public cls_userdata._typeactualposition _actualposition = null;
/**
 * Several methods below dereference _glb and _co; this class declares them null and does not
 * assign them itself.
 */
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
 * Converts the stored Admin value with ObjectToBoolean, passes it to _glb._getmybool and returns
 * whatever string that call gives.
 */
public String  _admin() throws Exception{
if (true) return _glb._getmybool(getActivityBA(),BA.ObjectToBoolean(_usrdata.Get((Object)("Admin"))));
return "";
}
/**
 * Runs from innerInitialize. The collections are created here but not Initialize()d, so the maps
 * and lists stay uninitialized until _initialize or _loadfactoriesfull initializes them.
 */
public String  _class_globals() throws Exception{
_usrdata = new anywheresoftware.b4a.objects.collections.Map();
_usrfactorydata = new anywheresoftware.b4a.objects.collections.Map();
_factories = new anywheresoftware.b4a.objects.collections.List();
_fk_ar_list = new anywheresoftware.b4a.objects.collections.List();
_actualposition = new cls_userdata._typeactualposition();
return "";
}
/**
 * Returns the Description of each area under the given factory and module, in tree order. The
 * result is always an initialized list, empty when the factory or module is not found.
 */
public anywheresoftware.b4a.objects.collections.List  _get_area_desc_md(String _mnemonicfactory,String _mnemonicmodule) throws Exception{
cls_userdata._typearea _ar = null;
anywheresoftware.b4a.objects.collections.List _dpt_dsc = null;
anywheresoftware.b4a.objects.collections.List _list_ar = null;
int _i1 = 0;
_ar = new cls_userdata._typearea();
_dpt_dsc = new anywheresoftware.b4a.objects.collections.List();
_list_ar = new anywheresoftware.b4a.objects.collections.List();
_dpt_dsc.Initialize();
_list_ar = _get_area_md(_mnemonicfactory,_mnemonicmodule);
if (_list_ar.IsInitialized()) { 
{
final int step4 = 1;
final int limit4 = (int) (_list_ar.getSize()-1);
// With an empty list the limit is -1, so the loop body never runs; the same loop form is used
// throughout this class.
for (_i1 = (int) (0) ; (step4 > 0 && _i1 <= limit4) || (step4 < 0 && _i1 >= limit4); _i1 = ((int)(0 + _i1 + step4))  ) {
_ar = (cls_userdata._typearea)(_list_ar.Get(_i1));
_dpt_dsc.Add((Object)(_ar.Description));
 }
};
 };
if (true) return _dpt_dsc;
return null;
}
/**
 * Finds the factory by mnemonic, then the first module whose MnemonicModule equals
 * _mnemonicmodule, and returns that module's live Areas list. When either is missing it returns a
 * list wrapping null, which callers detect with IsInitialized.
 */
public anywheresoftware.b4a.objects.collections.List  _get_area_md(String _mnemonicfactory,String _mnemonicmodule) throws Exception{
cls_userdata._typemodule _md = null;
anywheresoftware.b4a.objects.collections.List _list_md = null;
int _i1 = 0;
_md = new cls_userdata._typemodule();
_list_md = new anywheresoftware.b4a.objects.collections.List();
_list_md = _get_module_fk(_mnemonicfactory);
if (_list_md.IsInitialized()) { 
{
final int step4 = 1;
final int limit4 = (int) (_list_md.getSize()-1);
for (_i1 = (int) (0) ; (step4 > 0 && _i1 <= limit4) || (step4 < 0 && _i1 >= limit4); _i1 = ((int)(0 + _i1 + step4))  ) {
_md = (cls_userdata._typemodule)(_list_md.Get(_i1));
if ((_md.MnemonicModule).equals(_mnemonicmodule)) { 
// Returns on the first module with that mnemonic, so later modules with the same mnemonic are
// never reached.
if (true) return _md.Areas;};
 }
};
// Reached when the factory exists but none of its modules matched.
if (true) return (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (Common.Null));
}else {
// Reached when the factory itself was not found.
if (true) return (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (Common.Null));
 };
return null;
}
/**
 * Returns the live Departement list of the first area whose PK_Area matches and whose list is
 * non-null and non-empty. An area that matches but has no departments is skipped, so a later area
 * with the same key can still be returned.
 */
public anywheresoftware.b4a.objects.collections.List  _get_departement_ar(String _mnemonicfactory,String _mnemonicmodule,String _pk_area) throws Exception{
cls_userdata._typearea _ar = null;
anywheresoftware.b4a.objects.collections.List _list_ar = null;
int _i1 = 0;
_ar = new cls_userdata._typearea();
_list_ar = new anywheresoftware.b4a.objects.collections.List();
_list_ar = _get_area_md(_mnemonicfactory,_mnemonicmodule);
if (_list_ar.IsInitialized()) { 
{
final int step4 = 1;
final int limit4 = (int) (_list_ar.getSize()-1);
for (_i1 = (int) (0) ; (step4 > 0 && _i1 <= limit4) || (step4 < 0 && _i1 >= limit4); _i1 = ((int)(0 + _i1 + step4))  ) {
_ar = (cls_userdata._typearea)(_list_ar.Get(_i1));
// The null check comes before getSize, so an area without a department list is never asked for its
// size.
if ((_ar.PK_Area).equals(_pk_area) && __c.Not(__c.IsNull((Object)(_ar.Departement))) && _ar.Departement.getSize()>0) { 
if (true) return _ar.Departement;
 };
 }
};
if (true) return (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (Common.Null));
}else {
if (true) return (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (Common.Null));
 };
return null;
}
/**
 * Maps the departments of the matched area to their descriptions. It always returns an initialized
 * list, which is empty when no area with departments matched.
 */
public anywheresoftware.b4a.objects.collections.List  _get_departement_desc_ar(String _mnemonicfactory,String _mnemonicmodule,String _pk_area) throws Exception{
cls_userdata._typedepartement _dpt = null;
anywheresoftware.b4a.objects.collections.List _dpt_dsc = null;
anywheresoftware.b4a.objects.collections.List _list_dpt = null;
int _i1 = 0;
_dpt = new cls_userdata._typedepartement();
_dpt_dsc = new anywheresoftware.b4a.objects.collections.List();
_list_dpt = new anywheresoftware.b4a.objects.collections.List();
_dpt_dsc.Initialize();
_list_dpt = _get_departement_ar(_mnemonicfactory,_mnemonicmodule,_pk_area);
if (_list_dpt.IsInitialized()) { 
{
final int step5 = 1;
final int limit5 = (int) (_list_dpt.getSize()-1);
for (_i1 = (int) (0) ; (step5 > 0 && _i1 <= limit5) || (step5 < 0 && _i1 >= limit5); _i1 = ((int)(0 + _i1 + step5))  ) {
_dpt = (cls_userdata._typedepartement)(_list_dpt.Get(_i1));
_dpt_dsc.Add((Object)(_dpt.Description));
 }
};
 };
if (true) return _dpt_dsc;
return null;
}
/**
 * Descriptions of all factories in _factories order, so position i here corresponds to _factories
 * entry i as used by _getarea_info and _getdepartment_info.
 */
public anywheresoftware.b4a.objects.collections.List  _get_fk_desc_list() throws Exception{
anywheresoftware.b4a.objects.collections.List _fk_dsc = null;
cls_userdata._typefactory _fct = null;
int _i1 = 0;
_fk_dsc = new anywheresoftware.b4a.objects.collections.List();
_fct = new cls_userdata._typefactory();
_fk_dsc.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_factories.getSize()-1);
for (_i1 = (int) (0) ; (step3 > 0 && _i1 <= limit3) || (step3 < 0 && _i1 >= limit3); _i1 = ((int)(0 + _i1 + step3))  ) {
_fct = (cls_userdata._typefactory)(_factories.Get(_i1));
_fk_dsc.Add((Object)(_fct.Description));
 }
};
if (true) return _fk_dsc;
return null;
}
/**
 * Returns the _factories field itself, so any change made by the caller affects this object's
 * tree.
 */
public anywheresoftware.b4a.objects.collections.List  _get_fk_list() throws Exception{
if (true) return _factories;
return null;
}
/**
 * Descriptions of the _fk_ar_list entries, each built by _loadfactoriesfull as the factory
 * description, " - " and the area description.
 */
public anywheresoftware.b4a.objects.collections.List  _get_fkarea_desc_list() throws Exception{
anywheresoftware.b4a.objects.collections.List _fkar_dsc = null;
cls_userdata._typefactoryarea _fkar = null;
int _i1 = 0;
_fkar_dsc = new anywheresoftware.b4a.objects.collections.List();
_fkar = new cls_userdata._typefactoryarea();
_fkar_dsc.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_fk_ar_list.getSize()-1);
for (_i1 = (int) (0) ; (step3 > 0 && _i1 <= limit3) || (step3 < 0 && _i1 >= limit3); _i1 = ((int)(0 + _i1 + step3))  ) {
_fkar = (cls_userdata._typefactoryarea)(_fk_ar_list.Get(_i1));
_fkar_dsc.Add((Object)(_fkar.Description));
 }
};
if (true) return _fkar_dsc;
return null;
}
/**
 * Returns the longest text among all factory-area descriptions and the descriptions of their
 * departments under co._spinmodule. Strict less-than keeps the first of several equal-length
 * texts. With an empty _fk_ar_list it returns an empty string.
 */
public String  _get_fkarea_desc_list_maxlenght() throws Exception{
cls_userdata._typefactoryarea _fkar = null;
anywheresoftware.b4a.objects.collections.List _dpt_list = null;
int _i1 = 0;
int _maxlenght = 0;
int _i2 = 0;
String _description = "";
String _longest = "";
_fkar = new cls_userdata._typefactoryarea();
_dpt_list = new anywheresoftware.b4a.objects.collections.List();
_i1 = (int) (0);
{
final int step2 = 1;
final int limit2 = (int) (_fk_ar_list.getSize()-1);
// The running maximum starts at zero, so an empty description never becomes the result.
_maxlenght = (int) (0);
for (_i1 = (int) (0) ; (step2 > 0 && _i1 <= limit2) || (step2 < 0 && _i1 >= limit2); _i1 = ((int)(0 + _i1 + step2))  ) {
_fkar = (cls_userdata._typefactoryarea)(_fk_ar_list.Get(_i1));
if (_maxlenght<_fkar.Description.length()) { 
_maxlenght = _fkar.Description.length();
_longest = _fkar.Description;
 };
// Departments are looked up by factory mnemonic and area key under co._spinmodule. When none
// exist, the returned list is initialized and empty, so the inner loop does not run.
_dpt_list = _get_departement_desc_ar(_fkar.MnemonicFactory,_co._spinmodule,_fkar.PK_Area);
{
final int step6 = 1;
final int limit6 = (int) (_dpt_list.getSize()-1);
for (_i2 = (int) (0) ; (step6 > 0 && _i2 <= limit6) || (step6 < 0 && _i2 >= limit6); _i2 = ((int)(0 + _i2 + step6))  ) {
_description = BA.ObjectToString(_dpt_list.Get(_i2));
if (_maxlenght<_description.length()) { 
_maxlenght = _description.length();
_longest = _description;
 };
 }
};
 }
};
if (true) return _longest;
return "";
}
/**
 * Returns the position of the first entry whose Fk_Ar_ID equals the argument, or -1 when none
 * does. That position also indexes the list from _get_fkarea_desc_list.
 */
public int  _get_fkarea_index(String _fk_ar_id) throws Exception{
cls_userdata._typefactoryarea _fkar = null;
int _i1 = 0;
_fkar = new cls_userdata._typefactoryarea();
{
final int step2 = 1;
final int limit2 = (int) (_fk_ar_list.getSize()-1);
for (_i1 = (int) (0) ; (step2 > 0 && _i1 <= limit2) || (step2 < 0 && _i1 >= limit2); _i1 = ((int)(0 + _i1 + step2))  ) {
_fkar = (cls_userdata._typefactoryarea)(_fk_ar_list.Get(_i1));
if ((_fkar.Fk_Ar_ID).equals(_fk_ar_id)) { 
if (true) return _i1;};
 }
};
if (true) return (int) (-1);
return 0;
}
/**
 * Descriptions of the modules of the factory with the given mnemonic. It always returns an
 * initialized list, which is empty when the factory is missing.
 */
public anywheresoftware.b4a.objects.collections.List  _get_module_desc_fk(String _mnemonicfactory) throws Exception{
anywheresoftware.b4a.objects.collections.List _mod_ds = null;
anywheresoftware.b4a.objects.collections.List _module_list = null;
cls_userdata._typemodule _module = null;
int _i1 = 0;
_module_list = new anywheresoftware.b4a.objects.collections.List();
_module = new cls_userdata._typemodule();
_mod_ds = new anywheresoftware.b4a.objects.collections.List();
_mod_ds.Initialize();
_module_list = _get_module_fk(_mnemonicfactory);
if (_module_list.IsInitialized()) { 
{
final int step3 = 1;
final int limit3 = (int) (_module_list.getSize()-1);
for (_i1 = (int) (0) ; (step3 > 0 && _i1 <= limit3) || (step3 < 0 && _i1 >= limit3); _i1 = ((int)(0 + _i1 + step3))  ) {
_module = (cls_userdata._typemodule)(_module_list.Get(_i1));
_mod_ds.Add((Object)(_module.Description));
 }
};
 };
if (true) return _mod_ds;
return null;
}
/**
 * Returns the live Modules list of the first factory with a matching mnemonic, or a list wrapping
 * null when none matches.
 */
public anywheresoftware.b4a.objects.collections.List  _get_module_fk(String _mnemonicfactory) throws Exception{
cls_userdata._typefactory _factory = null;
int _i1 = 0;
_factory = new cls_userdata._typefactory();
{
final int step2 = 1;
final int limit2 = (int) (_factories.getSize()-1);
for (_i1 = (int) (0) ; (step2 > 0 && _i1 <= limit2) || (step2 < 0 && _i1 >= limit2); _i1 = ((int)(0 + _i1 + step2))  ) {
_factory = (cls_userdata._typefactory)(_factories.Get(_i1));
if ((_factory.MnemonicFactory).equals(_mnemonicfactory)) { 
if (true) return _factory.Modules;};
 }
};
if (true) return (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (Common.Null));
return null;
}
/**
 * Walks the tree by position and returns the area at the given factory, module and area indexes.
 * When any index is past the end of its list, it returns a fresh initialized empty area. Only the
 * upper bound is checked, so every index must be zero or more.
 */
public cls_userdata._typearea  _getarea_info(int _fkindex,int _menindex,int _arindex) throws Exception{
cls_userdata._typefactory _fk = null;
cls_userdata._typemodule _men = null;
cls_userdata._typearea _ar = null;
_fk = new cls_userdata._typefactory();
_men = new cls_userdata._typemodule();
_ar = new cls_userdata._typearea();
_ar.Initialize();
if (_fkindex<_factories.getSize()) { 
_fk = (cls_userdata._typefactory)(_factories.Get(_fkindex));
if (_menindex<_fk.Modules.getSize()) { 
_men = (cls_userdata._typemodule)(_fk.Modules.Get(_menindex));
if (_arindex<_men.Areas.getSize()) { 
_ar = (cls_userdata._typearea)(_men.Areas.Get(_arindex));
 };
 };
 };
if (true) return _ar;
return null;
}
/**
 * Key under which a module map holds its areas: AuthContainers when _glb._vers_isvalid accepts
 * "6.3.0", otherwise Areas. _loadfactoriesfull reads the areas with this key.
 */
public String  _getareasnamefield() throws Exception{
if (true) return BA.ObjectToString((_glb._vers_isvalid(getActivityBA(),"6.3.0")?(Object)("AuthContainers"):(Object)("Areas")));
return "";
}
/**
 * Key for a department's GUID, chosen by the same version test; its value becomes
 * _typedepartement.AuthGuid.
 */
public String  _getauthguidnamefield() throws Exception{
if (true) return BA.ObjectToString((_glb._vers_isvalid(getActivityBA(),"6.3.0")?(Object)("GUID_AuthUnit"):(Object)("AuthGuid")));
return "";
}
/**
 * Position of the department with the given AuthGuid within the matched area. It returns -1 when
 * the area's departments do not include that GUID, but 0 when no area with departments matched, so
 * a result of 0 alone does not prove a match.
 */
public int  _getdepartment_index(String _mnemonicfactory,String _mnemonicmodule,String _pk_area,String _authguid) throws Exception{
cls_userdata._typedepartement _dpt = null;
anywheresoftware.b4a.objects.collections.List _dpt_list = null;
int _i1 = 0;
_dpt = new cls_userdata._typedepartement();
_dpt_list = new anywheresoftware.b4a.objects.collections.List();
_dpt_list = _get_departement_ar(_mnemonicfactory,_mnemonicmodule,_pk_area);
if (_dpt_list.IsInitialized()) { 
{
final int step4 = 1;
final int limit4 = (int) (_dpt_list.getSize()-1);
for (_i1 = (int) (0) ; (step4 > 0 && _i1 <= limit4) || (step4 < 0 && _i1 >= limit4); _i1 = ((int)(0 + _i1 + step4))  ) {
_dpt = (cls_userdata._typedepartement)(_dpt_list.Get(_i1));
// The comparison is exact and case-sensitive, through String.equals.
if ((_dpt.AuthGuid).equals(_authguid)) { 
if (true) return _i1;};
 }
};
if (true) return (int) (-1);
}else {
if (true) return (int) (0);
 };
return 0;
}
/**
 * Same positional walk as _getarea_info with one more level. It returns a fresh initialized empty
 * department when any index is past the end of its list, and every index must be zero or more.
 */
public cls_userdata._typedepartement  _getdepartment_info(int _fkindex,int _menindex,int _arindex,int _dpt_index) throws Exception{
cls_userdata._typefactory _fk = null;
cls_userdata._typemodule _men = null;
cls_userdata._typearea _ar = null;
cls_userdata._typedepartement _dpt = null;
_fk = new cls_userdata._typefactory();
_men = new cls_userdata._typemodule();
_ar = new cls_userdata._typearea();
_dpt = new cls_userdata._typedepartement();
_dpt.Initialize();
if (_fkindex<_factories.getSize()) { 
_fk = (cls_userdata._typefactory)(_factories.Get(_fkindex));
if (_menindex<_fk.Modules.getSize()) { 
_men = (cls_userdata._typemodule)(_fk.Modules.Get(_menindex));
if (_arindex<_men.Areas.getSize()) { 
_ar = (cls_userdata._typearea)(_men.Areas.Get(_arindex));
if (_dpt_index<_ar.Departement.getSize()) { 
_dpt = (cls_userdata._typedepartement)(_ar.Departement.Get(_dpt_index));
 };
 };
 };
 };
if (true) return _dpt;
return null;
}
/**
 * Key for a department's display name, chosen by the same version test.
 */
public String  _getdepartmentdescriptionnamefield() throws Exception{
if (true) return BA.ObjectToString((_glb._vers_isvalid(getActivityBA(),"6.3.0")?(Object)("AuthUnitName"):(Object)("AuthName")));
return "";
}
/**
 * Returns the stored map itself, not a copy.
 */
public anywheresoftware.b4a.objects.collections.Map  _getfactorydata() throws Exception{
if (true) return _usrfactorydata;
return null;
}
/**
 * Indexes _factories directly with no range check, so the argument must lie between zero and the
 * list size minus one.
 */
public cls_userdata._typefactory  _getfacttype(int _menindex) throws Exception{
if (true) return (cls_userdata._typefactory)(_factories.Get(_menindex));
return null;
}
/**
 * Scans _fk_ar_list and stops at the first entry with a matching Fk_Ar_ID. With no match, the
 * result is the last entry scanned. With an empty list, it is a fresh object on which Initialize
 * was never called, so its strings are null.
 */
public cls_userdata._typefactoryarea  _getfk_ar_info(String _fk_ar_id) throws Exception{
cls_userdata._typefactoryarea _fka = null;
int _i1 = 0;
_fka = new cls_userdata._typefactoryarea();
{
final int step2 = 1;
final int limit2 = (int) (_fk_ar_list.getSize()-1);
for (_i1 = (int) (0) ; (step2 > 0 && _i1 <= limit2) || (step2 < 0 && _i1 >= limit2); _i1 = ((int)(0 + _i1 + step2))  ) {
_fka = (cls_userdata._typefactoryarea)(_fk_ar_list.Get(_i1));
if ((_fka.Fk_Ar_ID).equals(_fk_ar_id)) { 
if (true) break;};
 }
};
if (true) return _fka;
return null;
}
/**
 * Same scan over _factories by mnemonic. With no match it returns the last factory; with an empty
 * list it returns a fresh initialized factory with empty strings.
 */
public cls_userdata._typefactory  _getfk_info(String _mnemonicfactory) throws Exception{
cls_userdata._typefactory _fact = null;
int _i1 = 0;
_fact = new cls_userdata._typefactory();
_fact.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_factories.getSize()-1);
for (_i1 = (int) (0) ; (step3 > 0 && _i1 <= limit3) || (step3 < 0 && _i1 >= limit3); _i1 = ((int)(0 + _i1 + step3))  ) {
_fact = (cls_userdata._typefactory)(_factories.Get(_i1));
if ((_fact.MnemonicFactory).equals(_mnemonicfactory)) { 
if (true) break;};
 }
};
if (true) return _fact;
return null;
}
/**
 * Splits each factory-area description on co._appsep, used as a regular expression. It returns the
 * position of the last description that splits into exactly three pieces whose second and third
 * pieces equal the factory and module mnemonics, or -1 when none does.
 */
public int  _getindex_fkarea_desc_list(String _mnemonicfactory,String _mnemonicmodule) throws Exception{
anywheresoftware.b4a.objects.collections.List _fkar_list = null;
String[] _tokens = null;
int _i1 = 0;
int _index = 0;
_fkar_list = new anywheresoftware.b4a.objects.collections.List();
_tokens = new String[(int) (3)];
java.util.Arrays.fill(_tokens,"");
_fkar_list = _get_fkarea_desc_list();
// Starts at -1 and is overwritten on every match, so the last matching description wins.
_index = (int) (-1);
{
final int step4 = 1;
final int limit4 = (int) (_fkar_list.getSize()-1);
for (_i1 = (int) (0) ; (step4 > 0 && _i1 <= limit4) || (step4 < 0 && _i1 >= limit4); _i1 = ((int)(0 + _i1 + step4))  ) {
_tokens = __c.Regex.Split(_co._appsep,BA.ObjectToString(_fkar_list.Get(_i1)));
// Descriptions that do not split into exactly three pieces are skipped rather than compared.
if (_tokens.length==3) { 
if ((_tokens[(int) (1)]).equals(_mnemonicfactory) && (_tokens[(int) (2)]).equals(_mnemonicmodule)) { 
_index = _i1;
 };
 };
 }
};
if (true) return _index;
return 0;
}
/**
 * Key for an area's display name, chosen by the same version test; its value is read into
 * _typearea.Description.
 */
public String  _getnamenamefield() throws Exception{
if (true) return BA.ObjectToString((_glb._vers_isvalid(getActivityBA(),"6.3.0")?(Object)("AuthContainerName"):(Object)("Name")));
return "";
}
/**
 * Key for an area's primary key, chosen by the same version test; its value is read into
 * _typearea.PK_Area.
 */
public String  _getpk_areanamefield() throws Exception{
if (true) return BA.ObjectToString((_glb._vers_isvalid(getActivityBA(),"6.3.0")?(Object)("PK_AuthContainer"):(Object)("PK_Area")));
return "";
}
/**
 * Returns the stored GUID_Usr_User value converted with ObjectToString.
 */
public String  _guid_user() throws Exception{
if (true) return BA.ObjectToString(_usrdata.Get((Object)("GUID_Usr_User")));
return "";
}
/**
 * Must run before any other method. innerInitialize creates the context and resets all state; then
 * the listed keys are copied from the given map, and the factory tree is loaded while keeping the
 * saved position.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _usdt) throws Exception{
innerInitialize(_ba);
// An uninitialized input map returns early. _usrdata and the lists are then left created but not
// initialized, and no tree is loaded.
if (_usdt.IsInitialized()==__c.False) { 
if (true) return "";};
_usrdata.Initialize();
_usrdata.Put((Object)("PasswordConfirm"),_usdt.Get((Object)("PasswordConfirm")));
_usrdata.Put((Object)("Login"),_usdt.Get((Object)("Login")));
_usrdata.Put((Object)("Surname"),_usdt.Get((Object)("Surname")));
_usrdata.Put((Object)("Mail"),_usdt.Get((Object)("Mail")));
_usrdata.Put((Object)("Password"),_usdt.Get((Object)("Password")));
_usrdata.Put((Object)("Initials"),_usdt.Get((Object)("Initials")));
_usrdata.Put((Object)("FK_Usr_Group"),_usdt.Get((Object)("FK_Usr_Group")));
_usrdata.Put((Object)("GUID_Usr_User"),_usdt.Get((Object)("GUID_Usr_User")));
// The input's PK_Usr_User is stored as PK_User, which is the key _pk_user reads.
_usrdata.Put((Object)("PK_User"),_usdt.Get((Object)("PK_Usr_User")));
_usrdata.Put((Object)("Admin"),_usdt.Get((Object)("Admin")));
_usrdata.Put((Object)("Enabled"),_usdt.Get((Object)("Enabled")));
_usrdata.Put((Object)("MustChangePassword"),_usdt.Get((Object)("MustChangePassword")));
_usrdata.Put((Object)("LastDataPasswordChanged"),_usdt.Get((Object)("LastDataPasswordChanged")));
_usrdata.Put((Object)("LostPasswordMailReceiver"),_usdt.Get((Object)("LostPasswordMailReceiver")));
_usrdata.Put((Object)("GLB_Departments"),_usdt.Get((Object)("GLB_Departments")));
_usrdata.Put((Object)("GLB_Usr_Auths"),_usdt.Get((Object)("GLB_Usr_Auths")));
_usrdata.Put((Object)("GLB_Usr_AuthGuids"),_usdt.Get((Object)("GLB_Usr_AuthGuids")));
_usrdata.Put((Object)("GLB_Usr_Group"),_usdt.Get((Object)("GLB_Usr_Group")));
// Roles holds the list of factory maps that _loadfactoriesfull walks through _roles.
_usrdata.Put((Object)("Roles"),_usdt.Get((Object)("Roles")));
// Passing False loads the saved position before the scan instead of resetting it, so fields that
// are already set keep their values through the load.
_loadfactoriesfull(__c.False);
return "";
}
/**
 * Applies the same conversion as _admin to the Enabled value.
 */
public String  _islogged() throws Exception{
if (true) return _glb._getmybool(getActivityBA(),BA.ObjectToBoolean(_usrdata.Get((Object)("Enabled"))));
return "";
}
/**
 * Rebuilds _actualposition from the ActualPos setting in the order _savedbactualposition writes
 * it. Fields 5 and 6 go through Double.parseDouble and are truncated to int, so "3.0" becomes 3.
 */
public String  _loaddbactualposition() throws Exception{
String[] _tokens = null;
_tokens = new String[(int) (7)];
java.util.Arrays.fill(_tokens,"");
// ActualPos holds seven fields joined by co._appsep
_tokens = __c.Regex.Split(_co._appsep,BA.ObjectToString(_glb._settings.Get((Object)("ActualPos"))));
// Any other piece count, such as a setting with fewer fields, resets the whole position instead of
// filling only part of it.
if (_tokens.length==7) { 
_actualposition.Fk_Ar_ID = _tokens[(int) (0)];
_actualposition.Fk_Mnemonic = _tokens[(int) (1)];
_actualposition.MD_Menonic = _tokens[(int) (2)];
_actualposition.Pk_Area = _tokens[(int) (3)];
_actualposition.Dp_AuthGuid = _tokens[(int) (4)];
// A non-numeric token makes Double.parseDouble throw NumberFormatException, which this method does
// not catch.
_actualposition.PK_ProcessPhase = (int)(Double.parseDouble(_tokens[(int) (5)]));
_actualposition.TimeMode = (int)(Double.parseDouble(_tokens[(int) (6)]));
 }else {
_resetactualposition();
 };
return "";
}
/**
 * Rebuilds _factories and _fk_ar_list from the user's Roles. A factory is kept only when
 * LicenseEnabled and UserEnabled are true, IsGlobal is false, and the user's stored factory
 * mnemonic from _glb is either empty or equal to the factory's own. Areas and departments are kept
 * when UserEnabled is true. Any _actualposition text field still at "-1" is filled from the first
 * kept entry found. The argument chooses between resetting the position and loading the saved one
 * first.
 */
public String  _loadfactoriesfull(boolean _resetactualposition) throws Exception{
cls_userdata._typefactory _fact = null;
cls_userdata._typemodule _module = null;
cls_userdata._typearea _area = null;
cls_userdata._typedepartement _dpt = null;
cls_userdata._typefactoryarea _fkar = null;
anywheresoftware.b4a.objects.collections.Map _fact_map = null;
anywheresoftware.b4a.objects.collections.Map _module_map = null;
anywheresoftware.b4a.objects.collections.Map _area_map = null;
anywheresoftware.b4a.objects.collections.Map _dpt_map = null;
anywheresoftware.b4a.objects.collections.List _fk_roles_list = null;
anywheresoftware.b4a.objects.collections.List _modules_list = null;
anywheresoftware.b4a.objects.collections.List _areas_list = null;
anywheresoftware.b4a.objects.collections.List _departments_list = null;
anywheresoftware.b4a.objects.collections.List _spin_list = null;
int _i1 = 0;
int _i2 = 0;
int _i3 = 0;
int _i4 = 0;
String _fact_mnemonic = "";
_fact_map = new anywheresoftware.b4a.objects.collections.Map();
_module_map = new anywheresoftware.b4a.objects.collections.Map();
_area_map = new anywheresoftware.b4a.objects.collections.Map();
_dpt_map = new anywheresoftware.b4a.objects.collections.Map();
_fk_roles_list = new anywheresoftware.b4a.objects.collections.List();
_modules_list = new anywheresoftware.b4a.objects.collections.List();
_areas_list = new anywheresoftware.b4a.objects.collections.List();
_departments_list = new anywheresoftware.b4a.objects.collections.List();
_spin_list = new anywheresoftware.b4a.objects.collections.List();
// The position must be settled before the scan, because the scan fills only the fields left at
// "-1".
if (_resetactualposition==__c.True) { 
_resetactualposition();
 }else {
_loaddbactualposition();
 };
// Both lists are re-initialized, so a second load replaces their contents rather than appending to
// them.
_fk_ar_list.Initialize();
_factories.Initialize();
_fk_roles_list.Initialize();
_fk_roles_list.AddAll(_roles());
{
final int step14 = 1;
final int limit14 = (int) (_fk_roles_list.getSize()-1);
for (_i1 = (int) (0) ; (step14 > 0 && _i1 <= limit14) || (step14 < 0 && _i1 >= limit14); _i1 = ((int)(0 + _i1 + step14))  ) {
_fact_map.Initialize();
// Each role entry must be a java.util.Map; any other type fails the cast.
_fact_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_fk_roles_list.Get(_i1)));
// Read again for every role entry, so it reflects any _setusermnemonicfactory call made while an
// earlier factory was handled.
_fact_mnemonic = _glb._getusermnemonicfactory(getActivityBA());
// Comparing with equals against Boolean True means only a Boolean true value passes; a string
// "true" would not.
if (_fact_map.Get((Object)("LicenseEnabled")).equals((Object)(__c.True)) && _fact_map.Get((Object)("UserEnabled")).equals((Object)(__c.True))) { 
if (_fact_map.Get((Object)("IsGlobal")).equals((Object)(__c.False)) && (_fact_mnemonic.equals("") || (_fact_map.Get((Object)("MnemonicFactory"))).equals((Object)(_fact_mnemonic)))) { 
_fact = new cls_userdata._typefactory();
_fact.Initialize();
_fact.MnemonicFactory = BA.ObjectToString(_fact_map.Get((Object)("MnemonicFactory")));
// Set for every kept factory, so after the loop it names the last kept factory.
_actualposition.Fk_Mnemonic = _fact.MnemonicFactory;
_fact.Description = BA.ObjectToString(_fact_map.Get((Object)("Name")));
_fact.PK_Factory = BA.ObjectToString(_fact_map.Get((Object)("PK_Factory")));
_fact.SPN_FK_Sys_UM_Weight = (int) (BA.ObjectToNumber(_fact_map.Get((Object)("SPN_FK_Sys_UM_Weight"))));
_fact.SPN_FK_Sys_UM_Length = (int) (BA.ObjectToNumber(_fact_map.Get((Object)("SPN_FK_Sys_UM_Length"))));
// Twist, BSH and Temperature are read from keys without the SPN_ prefix that their fields carry.
_fact.SPN_FK_Sys_UM_Twist = (int) (BA.ObjectToNumber(_fact_map.Get((Object)("FK_Sys_UM_Twist"))));
_fact.SPN_FK_Sys_UM_BSH = (int) (BA.ObjectToNumber(_fact_map.Get((Object)("FK_Sys_UM_BSH"))));
_fact.SPN_FK_Sys_UM_Temperature = (int) (BA.ObjectToNumber(_fact_map.Get((Object)("FK_Sys_UM_Temperature"))));
_modules_list.Initialize();
// The factory's Modules value must be a java.util.List of maps.
_modules_list.AddAll((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (_fact_map.Get((Object)("Modules")))));
_fact.Modules.Initialize();
{
final int step33 = 1;
final int limit33 = (int) (_modules_list.getSize()-1);
for (_i2 = (int) (0) ; (step33 > 0 && _i2 <= limit33) || (step33 < 0 && _i2 >= limit33); _i2 = ((int)(0 + _i2 + step33))  ) {
_module_map.Initialize();
_module_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_modules_list.Get(_i2)));
// The outer module loop advances past disabled modules to the first one whose two flags are true.
// That pass builds a module from it and then runs the full scan below.
if (_module_map.Get((Object)("LicenseEnabled")).equals((Object)(__c.True)) && _module_map.Get((Object)("UserEnabled")).equals((Object)(__c.True))) { 
_module = new cls_userdata._typemodule();
_module.Initialize();
_module.MnemonicModule = BA.ObjectToString(_module_map.Get((Object)("MnemonicModule")));
_module.Description = BA.ObjectToString(_module_map.Get((Object)("Description")));
_module.Name = BA.ObjectToString(_module_map.Get((Object)("Name")));
_module.PK_Module = BA.ObjectToString(_module_map.Get((Object)("PK_Module")));
_areas_list.Initialize();
_areas_list.AddAll((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (_module_map.Get((Object)(_getareasnamefield())))));
_module.Areas.Initialize();
if (_module_map.ContainsKey((Object)("Auths")) && (_module.MnemonicModule).equals(_co._spinmodule)) { 
_spin_list.Initialize();
_spin_list.AddAll((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (_module_map.Get((Object)("Auths")))));
 };
// the inner scan reuses _i2, so the outer loop ends after it
{
final int step45 = 1;
final int limit45 = (int) (_modules_list.getSize()-1);
for (_i2 = (int) (0) ; (step45 > 0 && _i2 <= limit45) || (step45 < 0 && _i2 >= limit45); _i2 = ((int)(0 + _i2 + step45))  ) {
_module_map.Initialize();
_module_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_modules_list.Get(_i2)));
// The scan revisits every module, including the one just built, and keeps those that are enabled
// and whose mnemonic equals co._spinmodule.
if (_module_map.Get((Object)("LicenseEnabled")).equals((Object)(__c.True)) && _module_map.Get((Object)("UserEnabled")).equals((Object)(__c.True)) && (_module_map.Get((Object)("MnemonicModule"))).equals((Object)(_co._spinmodule))) { 
_module = new cls_userdata._typemodule();
_module.Initialize();
_module.MnemonicModule = BA.ObjectToString(_module_map.Get((Object)("MnemonicModule")));
// Only the first kept module fills MD_Menonic, and only while it is still "-1"; a loaded value is
// kept.
if ((_actualposition.MD_Menonic).equals(BA.NumberToString(-1))) { 
_actualposition.MD_Menonic = _module.MnemonicModule;};
_actualposition.Fk_Mnemonic = _fact.MnemonicFactory;
// Hands this factory's mnemonic to _glb._setusermnemonicfactory; the next role entry reads
// _glb._getusermnemonicfactory again before its factory test.
_glb._setusermnemonicfactory(getActivityBA(),_fact.MnemonicFactory);
_module.Description = BA.ObjectToString(_module_map.Get((Object)("Description")));
_module.Name = BA.ObjectToString(_module_map.Get((Object)("Name")));
_module.PK_Module = BA.ObjectToString(_module_map.Get((Object)("PK_Module")));
_areas_list.Initialize();
_areas_list.AddAll((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (_module_map.Get((Object)(_getareasnamefield())))));
_module.Areas.Initialize();
{
final int step62 = 1;
final int limit62 = (int) (_areas_list.getSize()-1);
for (_i3 = (int) (0) ; (step62 > 0 && _i3 <= limit62) || (step62 < 0 && _i3 >= limit62); _i3 = ((int)(0 + _i3 + step62))  ) {
_area_map.Initialize();
_area_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_areas_list.Get(_i3)));
// Each area map must carry UserEnabled, and only a Boolean true keeps the area.
if (_area_map.Get((Object)("UserEnabled")).equals((Object)(__c.True))) { 
_area = new cls_userdata._typearea();
_area.Initialize();
_area.PK_Area = BA.ObjectToString(_area_map.Get((Object)(_getpk_areanamefield())));
if ((_actualposition.Pk_Area).equals(BA.NumberToString(-1))) { 
_actualposition.Pk_Area = _area.PK_Area;};
_area.Description = BA.ObjectToString(_area_map.Get((Object)(_getnamenamefield())));
_departments_list.Initialize();
// Departments are read from V_Usr_AuthGuids, a fixed key, unlike the version-dependent area keys.
_departments_list.AddAll((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (_area_map.Get((Object)("V_Usr_AuthGuids")))));
_fkar = new cls_userdata._typefactoryarea();
if ((_actualposition.Fk_Ar_ID).equals(BA.NumberToString(-1))) { 
// A factory-area ID joins the mnemonic and the area key with no separator. For example, mnemonic
// "AB" and area key "7" give "AB7".
_actualposition.Fk_Ar_ID = _fact.MnemonicFactory+_area.PK_Area;};
_fkar.Fk_Ar_ID = _fact.MnemonicFactory+_area.PK_Area;
// This description is what _get_fkarea_desc_list returns and what _getindex_fkarea_desc_list
// splits with co._appsep.
_fkar.Description = _fact.Description+" - "+_area.Description;
_fkar.MnemonicFactory = _fact.MnemonicFactory;
_fkar.PK_Area = _area.PK_Area;
_area.Departement.Initialize();
{
final int step74 = 1;
final int limit74 = (int) (_departments_list.getSize()-1);
for (_i4 = (int) (0) ; (step74 > 0 && _i4 <= limit74) || (step74 < 0 && _i4 >= limit74); _i4 = ((int)(0 + _i4 + step74))  ) {
_dpt_map.Initialize();
_dpt_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_departments_list.Get(_i4)));
if (_dpt_map.Get((Object)("UserEnabled")).equals((Object)(__c.True))) { 
_dpt = new cls_userdata._typedepartement();
_dpt.Initialize();
_dpt.AuthGuid = BA.ObjectToString(_dpt_map.Get((Object)(_getauthguidnamefield())));
// The first kept department found fills Dp_AuthGuid while it is still "-1".
if ((_actualposition.Dp_AuthGuid).equals(BA.NumberToString(-1))) { 
_actualposition.Dp_AuthGuid = _dpt.AuthGuid;};
_dpt.Description = BA.ObjectToString(_dpt_map.Get((Object)(_getdepartmentdescriptionnamefield())));
_area.Departement.Add((Object)(_dpt));
 };
 }
};
// An area is added, and its factory-area entry listed, even when none of its departments were
// kept.
_module.Areas.Add((Object)(_area));
// _fk_ar_list receives one entry per kept area across all modules and factories, in scan order.
_fk_ar_list.Add((Object)(_fkar));
 };
 }
};
// Each spin module built in the scan is added here as soon as its areas are done.
_fact.Modules.Add((Object)(_module));
 };
 }
};
// At this point _module is the last module the inner scan built for co._spinmodule, and that
// object was already added inside the scan, so it is not added again. When no module matched, it
// is the module built at the top of this pass, added here.
if (_fact.Modules.IndexOf((Object)(_module))==-1) { 
_fact.Modules.Add((Object)(_module));
 };
 };
 }
};
// A kept factory is added even when none of its modules were enabled; its Modules list then stays
// empty.
_factories.Add((Object)(_fact));
 };
 };
// The position is written through _glb._usdt once for every role entry, whether or not that entry
// was kept.
_glb._usdt._savedbactualposition();
}
};
return "";
}
public String  _login() throws Exception{
if (true) return BA.ObjectToString(_usrdata.Get((Object)("Login")));
return "";
}
/**
 * Converts the stored PK_User with ObjectToNumber and truncates the result to int.
 */
public int  _pk_user() throws Exception{
if (true) return (int) (BA.ObjectToNumber(_usrdata.Get((Object)("PK_User"))));
return 0;
}
/**
 * Sets the five text fields and PK_ProcessPhase to -1. TimeMode keeps the 0 that Initialize gives
 * it.
 */
public String  _resetactualposition() throws Exception{
_actualposition.Initialize();
_actualposition.Fk_Ar_ID = BA.NumberToString(-1);
_actualposition.Fk_Mnemonic = BA.NumberToString(-1);
_actualposition.MD_Menonic = BA.NumberToString(-1);
_actualposition.Pk_Area = BA.NumberToString(-1);
_actualposition.Dp_AuthGuid = BA.NumberToString(-1);
_actualposition.PK_ProcessPhase = (int) (-1);
return "";
}
/**
 * Wraps the stored Roles value as a List; that value must be a java.util.List or the cast fails.
 */
public anywheresoftware.b4a.objects.collections.List  _roles() throws Exception{
if (true) return (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_usrdata.Get((Object)("Roles"))));
return null;
}
/**
 * Joins the seven position fields with co._appsep in the order _loaddbactualposition expects,
 * writing the two ints through NumberToString. It stores the text under ActualPos through a new
 * cls_sql_gest. For example, a freshly reset position gives five "-1" texts, then -1 and 0, seven
 * pieces in all.
 */
public String  _savedbactualposition() throws Exception{
cls_sql_gest _s = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _tokens = null;
_tokens = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_s = new cls_sql_gest();
_tokens.Initialize();
_s._initialize(ba);
_tokens.Append(_actualposition.Fk_Ar_ID).Append(_co._appsep);
_tokens.Append(_actualposition.Fk_Mnemonic).Append(_co._appsep);
_tokens.Append(_actualposition.MD_Menonic).Append(_co._appsep);
_tokens.Append(_actualposition.Pk_Area).Append(_co._appsep);
_tokens.Append(_actualposition.Dp_AuthGuid).Append(_co._appsep);
_tokens.Append(BA.NumberToString(_actualposition.PK_ProcessPhase)).Append(_co._appsep);
_tokens.Append(BA.NumberToString(_actualposition.TimeMode));
_s._insertdatatablesettings("ActualPos",_tokens.ToString());
return "";
}
/**
 * Keeps the previous map when the argument is uninitialized; otherwise it stores the given map
 * itself.
 */
public String  _savefactorydata(anywheresoftware.b4a.objects.collections.Map _factorydata) throws Exception{
if (_factorydata.IsInitialized()==__c.True) { 
_usrfactorydata = _factorydata;};
return "";
}
/**
 * Records the sender and reports every sub as not found, so nothing is dispatched by name through
 * this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Steps an index forward or back, wrapping over the range 0 to _listsize inclusive. With _listsize
 * 4, stepping forward from 4 gives 5, which exceeds 4 and wraps to 0; stepping back from 0 gives
 * -1, which wraps to 4. To cover 0 to n-1, pass n-1 as _listsize.
 */
public int  _inc_index(int _cindex,boolean _direction,int _listsize) throws Exception{
int _rtcode = 0;
_rtcode = 0;
if (_direction==__c.True) { 
_rtcode = (int) (_cindex+1);
if (_rtcode>_listsize) { 
if (true) return (int) (0);};
 }else {
_rtcode = (int) (_cindex-1);
if (_rtcode<0) { 
if (true) return _listsize;};
 };
if (true) return _rtcode;
return 0;
}

/**
 * Saved selection: the factory-area ID, factory and module mnemonics, area key and department GUID
 * as text, plus two ints. These seven fields are joined for storage.
 */
public static class _typeactualposition{
public boolean IsInitialized;
public String Fk_Ar_ID;
public String Fk_Mnemonic;
public String MD_Menonic;
public String Pk_Area;
public String Dp_AuthGuid;
public int PK_ProcessPhase;
public int TimeMode;
/**
 * Sets every field to empty or zero; _resetactualposition then overwrites most of them with "-1".
 */
public void Initialize() {
IsInitialized = true;
Fk_Ar_ID = "";
Fk_Mnemonic = "";
MD_Menonic = "";
Pk_Area = "";
Dp_AuthGuid = "";
PK_ProcessPhase = 0;
TimeMode = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One flat entry per factory-area pair, so a single list can select both a factory and an area.
 */
public static class _typefactoryarea{
public boolean IsInitialized;
public String Fk_Ar_ID;
public String Description;
public String MnemonicFactory;
public String PK_Area;
public void Initialize() {
IsInitialized = true;
Fk_Ar_ID = "";
Description = "";
MnemonicFactory = "";
PK_Area = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Factory node holding its unit IDs and its module children.
 */
public static class _typefactory{
public boolean IsInitialized;
public String MnemonicFactory;
public String Description;
public String PK_Factory;
public int SPN_FK_Sys_UM_Weight;
public int SPN_FK_Sys_UM_Length;
public int SPN_FK_Sys_UM_Twist;
public int SPN_FK_Sys_UM_BSH;
public int SPN_FK_Sys_UM_Temperature;
public anywheresoftware.b4a.objects.collections.List Modules;
public void Initialize() {
IsInitialized = true;
MnemonicFactory = "";
Description = "";
PK_Factory = "";
SPN_FK_Sys_UM_Weight = 0;
SPN_FK_Sys_UM_Length = 0;
SPN_FK_Sys_UM_Twist = 0;
SPN_FK_Sys_UM_BSH = 0;
SPN_FK_Sys_UM_Temperature = 0;
// Modules is created here but not initialized; _loadfactoriesfull calls Modules.Initialize before
// adding to it.
Modules = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typemodule{
public boolean IsInitialized;
public String MnemonicModule;
public String Name;
public String Description;
public String PK_Module;
public anywheresoftware.b4a.objects.collections.List Areas;
public void Initialize() {
IsInitialized = true;
MnemonicModule = "";
Name = "";
Description = "";
PK_Module = "";
// Areas is created but not initialized; _loadfactoriesfull initializes it before use.
Areas = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typearea{
public boolean IsInitialized;
public String PK_Area;
public String Description;
public anywheresoftware.b4a.objects.collections.List Departement;
public void Initialize() {
IsInitialized = true;
PK_Area = "";
Description = "";
// Departement is created but not initialized; _loadfactoriesfull initializes it before adding
// departments.
Departement = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Leaf of the tree: a department identified by AuthGuid, with a display Description.
 */
public static class _typedepartement{
public boolean IsInitialized;
public String AuthGuid;
public String Description;
public void Initialize() {
IsInitialized = true;
AuthGuid = "";
Description = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
