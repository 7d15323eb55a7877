/*
 * Shows a modal detail overlay with one machine's figures. _initialize builds a full-screen
 * translucent back panel holding a centred white panel that is filled by a two-line list, and
 * leaves the overlay hidden. Each load method reads the row at the given index from a list of
 * maps. It finds the matching machine in the machines list through PK_Machine, then rewrites the
 * list with translated title and formatted value pairs and shows the overlay. A tap on the back
 * panel or on any list item hides the overlay again, so the load methods require _initialize to
 * have run first.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cls_dashboard_machinedata extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub lookup table shared by all instances of this class; the first innerInitialize fills it
	 * and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;

public anywheresoftware.b4a.keywords.Common __c = null;
public com.MelveVex.ANDROID_D.cls_crossfunction _crx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_back = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_data = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_data = null;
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
        // The BA context is created once per instance; repeated calls keep it but still re-run
        // _class_globals below.
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_dashboard_machinedata");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Both branches run _class_globals, replacing the panels, list and helper with new,
        // uninitialized wrappers.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", cls_dashboard_machinedata.class).invoke(this, new Object[] {null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
    }

	public String _addtwolinesdata(String title, String value) throws Exception {
		// Each call appends one row: the title as the first line and the value as the second.
		_list_data.AddTwoLines(BA.ObjectToCharSequence(title), BA.ObjectToCharSequence(value));
		return "";
	}

	/**
	 * Raised for the "back" event prefix given to _pnl_back, so a tap on the dimmed area outside
	 * the data panel closes the overlay.
	 */
	public String _back_click() throws Exception {
		_hide();
		return "";
	}

	public String _class_globals() throws Exception {
		_crx = new cls_crossfunction();
		_pnl_back = new PanelWrapper();
		_pnl_data = new PanelWrapper();
		_list_data = new ListViewWrapper();
		return "";
	}

	public String _hide() throws Exception {
		_pnl_back.setVisible(false);
		return "";
	}

	public String _initialize(BA ba, Object parent) throws Exception {
		innerInitialize(ba);
		// The parent is expected to be the activity's layout; wrapping it lets the back panel be
		// added directly to the activity.
		ActivityWrapper activity = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
				(BALayout) parent);
		_pnl_back.Initialize(this.ba, "back");
		// The back panel is added at full screen size so it covers and intercepts touches on
		// everything beneath it.
		activity.AddView(_pnl_back.getObject(), 0, 0, Common.PerXToCurrent(100.0F, this.ba),
				Common.PerYToCurrent(100.0F, this.ba));
		_crx._initialize(this.ba);
		_pnl_back.BringToFront();
		// An empty event prefix means the data panel raises no events of its own, so taps on it
		// reach only the list it holds.
		_pnl_data.Initialize(this.ba, "");
		_pnl_data.setHeight((int) glb._pagenav._getpercy(70));
		_pnl_data.setWidth((int) glb._pagenav._getpercx(80));
		// Center the data panel on the screen
		_pnl_data.setLeft((int) ((glb._pagenav._getpercx(100) - _pnl_data.getWidth()) / 2.0));
		_pnl_data.setTop((int) ((glb._pagenav._getpercy(100) - _pnl_data.getHeight()) / 2.0));
		_pnl_back.AddView(_pnl_data.getObject(), _pnl_data.getLeft(), _pnl_data.getTop(), _pnl_data.getWidth(),
				_pnl_data.getHeight());
		// The "list_back" prefix routes item clicks to _list_back_itemclick.
		_list_data.Initialize(this.ba, "list_back");
		_list_data.getTwoLinesLayout().Label.setTextColor(co._color_text_violet);
		_list_data.getTwoLinesLayout().SecondLabel.setTextColor(co._color_text_dark);
		// The list fills the whole data panel, so the white background shows only where rows do
		// not reach.
		_pnl_data.AddView(_list_data.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0), _pnl_data.getWidth(),
				_pnl_data.getHeight());
		// Re-applies the back panel's origin and full-screen size after the children are placed,
		// keeping the centring offsets correct on screen.
		_pnl_back.setTop(Common.DipToCurrent(0));
		_pnl_back.setLeft(Common.DipToCurrent(0));
		_pnl_back.setHeight((int) glb._pagenav._getpercy(100));
		_pnl_back.setWidth((int) glb._pagenav._getpercx(100));
		ColorDrawable dataBackground = new ColorDrawable();
		dataBackground.Initialize(Common.Colors.White, 0);
		_pnl_data.setBackground(dataBackground.getObject());
		ColorDrawable backBackground = new ColorDrawable();
		backBackground.Initialize(co._color_trasparent_cloudy, 0);
		_pnl_back.setBackground(backBackground.getObject());
		// Starts hidden; only a successful load method makes it visible.
		_hide();
		return "";
	}

	/**
	 * Any item click, whatever the position or value, closes the overlay.
	 */
	public String _list_back_itemclick(int position, Object value) throws Exception {
		_hide();
		return "";
	}

	public String _loadkghdata(List data, List machines, int index) throws Exception {
		// Does nothing, and leaves the overlay as it was, unless the data list is initialized and
		// non-empty, the machines list is non-empty and the index is below the data size.
		if (data.IsInitialized() && data.getSize() > 0 && machines.getSize() > 0 && index < data.getSize()) {
			Map row = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) data.Get(index));
			// Clearing first means rows from a previous load never mix with this one.
			_list_data.Clear();
			// The machine is looked up again for each row that needs it. PK_Machine is read
			// without a default, unlike the measured fields, which fall back to 0 when their key
			// is absent.
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_machine_name, Common.Null),
					md_dashboard._findmacch_data(ba, (int) BA.ObjectToNumber(row.Get("PK_Machine")), machines).Name);
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_production_std, Common.Null),
					md_dashboard._getkgh_details(ba, (float) BA.ObjectToNumber(row.GetDefault("KgHStd", 0))));
			// The count columns are formatted with the machine's count unit, so the same number
			// can render differently per machine.
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_std_count, Common.Null),
					md_dashboard._getcount_details(ba, (float) BA.ObjectToNumber(row.GetDefault("StandardAvgCount", 0)),
					md_dashboard._findmacch_data(ba, (int) BA.ObjectToNumber(row.Get("PK_Machine")), machines).FK_Sys_UM_Count));
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_production_real, Common.Null),
					md_dashboard._getkgh_details(ba, (float) BA.ObjectToNumber(row.GetDefault("KgHReal", 0))));
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_avg_real_count, Common.Null),
					md_dashboard._getcount_details(ba, (float) BA.ObjectToNumber(row.GetDefault("AvgRealCount", 0)),
					md_dashboard._findmacch_data(ba, (int) BA.ObjectToNumber(row.Get("PK_Machine")), machines).FK_Sys_UM_Count));
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_total_work_time, Common.Null),
					glb._getsdtime(ba, BA.ObjectToNumber(row.GetDefault("WorkTime", 0))));
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_total_stop_time, Common.Null),
					glb._getsdtime(ba, BA.ObjectToNumber(row.GetDefault("TotalStopTime", 0))));
			// Output per head is shown as the raw map value converted to text, with no unit
			// formatting.
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_machine_output_for_head,
					Common.Null), BA.ObjectToString(row.GetDefault("OutputForHead", 0)));
			_show();
		}
		return "";
	}

	/**
	 * Same guard and clearing as _loadkghdata, but this fills an efficiency view: machine name,
	 * OEF and three time totals.
	 */
	public String _loadoefdata(List data, List machines, int index) throws Exception {
		if (data.IsInitialized() && data.getSize() > 0 && machines.getSize() > 0 && index < data.getSize()) {
			Map row = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) data.Get(index));
			_list_data.Clear();
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_machine_name, Common.Null),
					md_dashboard._findmacch_data(ba, (int) BA.ObjectToNumber(row.Get("PK_Machine")), machines).Name);
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_oef, Common.Null),
					md_dashboard._getoef_details(ba, (float) BA.ObjectToNumber(row.GetDefault("OEF", 0))));
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_total_work_time, Common.Null),
					glb._getsdtime(ba, BA.ObjectToNumber(row.GetDefault("WorkTime", 0))));
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_total_stop_time, Common.Null),
					glb._getsdtime(ba, BA.ObjectToNumber(row.GetDefault("TotalStopTime", 0))));
			// Non-working time is listed separately from stop time, and each is formatted by the
			// same time helper as work time.
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_not_working_time, Common.Null),
					glb._getsdtime(ba, BA.ObjectToNumber(row.GetDefault("NonWorkingTime", 0))));
			_show();
		}
		return "";
	}

	/**
	 * Same guard and clearing as the other loaders. It builds a breakage view whose second row
	 * takes its title from the machine's unit symbol rather than from a translation.
	 */
	public String _loadxshdata(List data, List machines, int index) throws Exception {
		if (data.IsInitialized() && data.getSize() > 0 && machines.getSize() > 0 && index < data.getSize()) {
			Map row = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) data.Get(index));
			_list_data.Clear();
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_machine_name, Common.Null),
					md_dashboard._findmacch_data(ba, (int) BA.ObjectToNumber(row.Get("PK_Machine")), machines).Name);
			// EbXSH is read without a default, while the breakage counts below default to 0 when
			// their key is missing.
			_addtwolinesdata(md_dashboard._getebxsh_symbol(ba,
					md_dashboard._findmacch_data(ba, (int) BA.ObjectToNumber(row.Get("PK_Machine")), machines).FK_Sys_UM_BSH),
					md_dashboard._getebxsh_formatvalue(ba, (float) BA.ObjectToNumber(row.Get("EbXSH")),
					md_dashboard._findmacch_data(ba, (int) BA.ObjectToNumber(row.Get("PK_Machine")), machines).FK_Sys_UM_BSH));
			// effective work time is given in hours
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_total_work_time, Common.Null),
					glb._getsdtime(ba, BA.ObjectToNumber(row.GetDefault("EffectiveWorkTime_h", 0)) * 3600.0));
			// Spindle breakages go through the same unit formatter as EbXSH, but the other
			// breakage counts are shown as plain text.
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_spindle_breakages, Common.Null),
					md_dashboard._getebxsh_formatvalue(ba,
					(float) BA.ObjectToNumber(row.GetDefault("SpindleBreakages", 0)),
					md_dashboard._findmacch_data(ba, (int) BA.ObjectToNumber(row.Get("PK_Machine")), machines).FK_Sys_UM_BSH));
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_normal_breakages, Common.Null),
					BA.ObjectToString(row.GetDefault("NormalBreakages", 0)));
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_start_breakages, Common.Null),
					BA.ObjectToString(row.GetDefault("StartBreakages", 0)));
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_doffing_breakages, Common.Null),
					BA.ObjectToString(row.GetDefault("DoffingBreakages", 0)));
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_reload_breakages, Common.Null),
					BA.ObjectToString(row.GetDefault("ReloadBreakages", 0)));
			_addtwolinesdata(glb._gettranslation(ba, trans._txt_dashboard_machinedata_chain_breakages, Common.Null),
					BA.ObjectToString(row.GetDefault("ChainBreakages", 0)));
			_show();
		}
		return "";
	}

	/**
	 * Bringing the panel to the front again places it above any views added to the activity after
	 * _initialize ran.
	 */
	public String _show() throws Exception {
		_pnl_back.setVisible(true);
		_pnl_back.BringToFront();
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
