/*
 * Drives the dashboard through the running app: open() configures, starts and logs in with a
 * licence, then each test reads labels on the act_dashboarddata screen or calls cls_dashboard_data
 * and md_dashboard directly. Clicks and spinner selections move between shifts and phases, and
 * pump() follows any action whose effect arrives later. The position in glb._usdt._actualposition
 * is global state shared by the screen and by any fresh cls_dashboard_data, so changing its
 * PK_ProcessPhase changes the next query built.
 */
package com.MelveVex.ANDROID_D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Dashboard statistics and shift navigation (act_dashboarddata, cls_dashboard_data, md_dashboard). */
public class DashboardTest extends AppHost {
	/**
	 * The cast assumes a licensed login always lands on act_dashboarddata; any other screen fails
	 * here with a ClassCastException rather than at an assertion.
	 */
	private act_dashboarddata open() throws Exception {
		configure();
		startApp();
		loginLicensed("operator", "spin2024");
		return (act_dashboarddata) screen();
	}

	/**
	 * The labels are read in the order oef, kgh, xsh, which is the order of every asserted array
	 * below.
	 */
	private static String[] donuts(act_dashboarddata a) {
		return new String[] {a._svlayout._lbl_value_oef.getText(), a._svlayout._lbl_value_kgh.getText(), a._svlayout._lbl_value_xsh.getText()};
	}

	/**
	 * A separate instance from the screen's own _mydata, built on the same activity BA, so it has
	 * received no server answer yet.
	 */
	private static cls_dashboard_data fresh(act_dashboarddata a) throws Exception {
		cls_dashboard_data d = new cls_dashboard_data();
		d._initialize(a.activityBA, a._activity.getObject());
		return d;
	}

	@Test
	public void showsTheLatestShiftOfTheFirstPhase() throws Exception {
		act_dashboarddata a = open();
		// shift 104, Ring spinning (machines 1, 2): 47400 s worked of 54900 s available; 528.7 kg in
		// 8 h; 442 breakages over 1008 spindles x 47400 s. kg has 1 decimal, breakages 2.
		assertEquals("2024-05-07 06:00 - 14:00 - T1", text("lbl_date"));
		// Worked from the figures above: 47400 / 54900 = 0.8634 gives 86.3%; 528.7 / 8 = 66.09
		// gives 66.1 kg/h; 1008 × 47400 / 3600 = 13272 spindle-hours, and 442 / 13272 × 1000 =
		// 33.30.
		assertEquals("[86.3%, 66.1 kg/h, 33.30 br /1000 sp.h]", java.util.Arrays.toString(donuts(a)));
		assertEquals("Ring spinning", a._cmb_phase._getitem(a._cmb_phase._getselectedindex()));
		// The alarm count comes from the answer's TotalUserAlarms, and the label is shown only
		// when there are alarms.
		assertEquals("2", text("lblalarms"));
		assertEquals(android.view.View.VISIBLE, view("lblalarms").getVisibility());
	}

	@Test
	public void shiftNavigationStopsAtTheEndsAndAPhaseChangeKeepsTheShift() throws Exception {
		act_dashboarddata a = open();
		// The latest shift is shown first, so stepping forward is refused and the date stays put.
		click("btt_date_next");
		assertEquals("No later shift", ShadowToast.getTextOfLatestToast());
		assertEquals("2024-05-07 06:00 - 14:00 - T1", text("lbl_date"));
		// Three steps back reach the earliest shift, and a fourth is refused, so the served data
		// hold four shifts in all.
		click("btt_date_prev");
		click("btt_date_prev");
		click("btt_date_prev");
		assertEquals("2024-05-06 06:00 - 14:00 - T1", text("lbl_date"));
		click("btt_date_prev");
		assertEquals("No earlier shift", ShadowToast.getTextOfLatestToast());
		assertEquals("2024-05-06 06:00 - 14:00 - T1", text("lbl_date"));
		click("btt_date_next");
		assertEquals("2024-05-06 14:00 - 22:00 - T2", text("lbl_date"));
		// Winding (machine 3): lots tracked, no breakages control
		((android.widget.Spinner) a._cmb_phase._cmbbox.getObject()).setSelection(1);
		pump();
		assertEquals("2024-05-06 14:00 - 22:00 - T2", text("lbl_date"));
		// The third donut has no value because this phase's machines have breakage control off.
		assertEquals("[89.3%, 56.9 kg/h, No data]", java.util.Arrays.toString(donuts(a)));
		// Selecting the phase writes its key into the global position, which later queries read.
		assertEquals(20, glb._usdt._actualposition.PK_ProcessPhase);
		// before any answer no shift intervals are known: back allowed, next refused
		cls_dashboard_data d = fresh(a);
		// This instance has received no answer, so these results come from its default state.
		assertTrue(d._isenableback());
		assertFalse(d._isenablenext());
	}

	/**
	 * Builds one MachinesList row with the four keys that _loadphaselist reads.
	 */
	private static Map<String, Object> machine(int phase, String name, boolean lots, boolean breakages) {
		Map<String, Object> m = new HashMap<>();
		m.put("PK_ProcessPhase", phase);
		m.put("ProcessPhaseName", name);
		m.put("LotsTracking", lots);
		m.put("BreakagesControl", breakages);
		return m;
	}

	@Test
	public void phaseListHasEachPhaseOnceWithTheFlagsOfAnyOfItsMachines() throws Exception {
		cls_dashboard_data d = fresh(open());
		// With no MachinesList in _dashd there is nothing to load, and the call reports false.
		assertFalse(d._loadphaselist());
		ArrayList<Object> machines = new ArrayList<>();
		machines.add(machine(10, "Ring", false, true));
		machines.add(machine(20, "Winding", false, false));
		// The same phase 10 again, with a different name and the opposite flags.
		machines.add(machine(10, "Ring again", true, false));
		d._dashd.Put("MachinesList", machines);
		assertTrue(d._loadphaselist());
		// A second load also succeeds and adds no duplicates, as the next line's two entries show.
		assertTrue(d._loadphaselist());
		// Each phase appears once, under the name of its first row; "Ring again" is dropped.
		assertEquals("[Ring, Winding]", d._getphase_descr().getObject().toString());
		// The flags of a phase are true if any of its machines has them: lot tracking comes from
		// the third row, breakage control from the first.
		assertTrue(d._isphaselotstrakingenable(10));
		assertTrue(d._isphasebreakagescontrolenable(10));
		assertFalse(d._isphaselotstrakingenable(20));
		assertFalse(d._isphasebreakagescontrolenable(20));
		assertEquals(20, d._getpk_process_phase("Winding"));
		// Names are matched against the kept names only, so the dropped second name gives -1.
		assertEquals(-1, d._getpk_process_phase("Ring again"));
		// The index follows the order in which phases first appear: 10 first, then 20.
		assertEquals(1, d._getpk_process_phase_index(20));
	}

	@Test
	public void totalAlarmsFromTheCommonDataHeader() throws Exception {
		cls_dashboard_data d = fresh(open());
		// An array answer is read through its first element.
		assertEquals(3, d._gettotalalarms("[{\"TotalUserAlarms\":3}]"));
		// A numeric string is accepted and truncated: "12.7" gives 12.
		assertEquals(12, d._gettotalalarms("{\"TotalUserAlarms\":\"12.7\"}"));
		// Counts are capped at 99, so 250 shows as 99.
		assertEquals(99, d._gettotalalarms("{\"TotalUserAlarms\":250}"));
		// A non-numeric value, a missing key, text that is not JSON and an empty string all give 0
		// rather than an error.
		assertEquals(0, d._gettotalalarms("{\"TotalUserAlarms\":\"many\"}"));
		assertEquals(0, d._gettotalalarms("{\"Other\":4}"));
		assertEquals(0, d._gettotalalarms("not json"));
		assertEquals(0, d._gettotalalarms(""));
	}

	@Test
	public void theQueryAsksFromTheShownShiftWithResultsCleared() throws Exception {
		act_dashboarddata a = open();
		// Builds the request for the previous shift without sending it; _getquerystr returns what
		// would be posted.
		a._mydata._getdataprevious();
		String q = a._mydata._getquerystr();
		// The body is a form field named dataStr whose value is the JSON request.
		assertTrue(q, q.startsWith("dataStr={"));
		JSONObject j = new JSONObject(q.substring("dataStr=".length()));
		assertEquals(1, j.getInt("Direction"));
		// The start of the shown shift is sent, and Direction tells the server which way to step
		// from it.
		assertEquals("2024-05-07T06:00:00", j.getString("FromISO8601Date"));
		assertEquals("6f1c2a10-0000-4000-8000-000000000101", j.getString("PKDep"));
		assertEquals(10, j.getInt("PK_ProcessPhase"));
		assertFalse(j.getBoolean("GetTrendChart"));
		// Every result block goes out as null, so the server fills them all afresh rather than
		// reusing any earlier values.
		for (String k : new String[] {"DonutData", "OEFDetails", "KGHDetails", "XhsDetails", "MachinesList"})
			assertTrue(k, j.isNull(k));
		// a position with no phase (-1) asks for none
		glb._usdt._actualposition.PK_ProcessPhase = -1;
		a._mydata._getdataprevious();
		assertTrue(new JSONObject(a._mydata._getquerystr().substring("dataStr=".length())).isNull("PK_ProcessPhase"));
	}

	@Test
	public void detailValuesUseTheUnitsDecimalScale() throws Exception {
		BA ba = open().activityBA;
		// kg/h always carries one decimal: 12.345 gives 12.3, and 12345.67 gives 12345.7 without
		// grouping.
		assertEquals("12.3 kg/h", md_dashboard._getkgh_details(ba, 12.345f));
		assertEquals("12345.7 kg/h", md_dashboard._getkgh_details(ba, 12345.67f));
		// The second argument picks unit and scale: 2 gives m with no decimals, rounded (1234.567
		// to 1235); 7 gives Nm with one decimal (49.56 to 49.6).
		assertEquals("1235 m", md_dashboard._getcount_details(ba, 1234.567f, 2));
		assertEquals("49.6 Nm", md_dashboard._getcount_details(ba, 49.56f, 7));
		// 4 gives two decimals: 3.14159 to 3.14.
		assertEquals("3.14 br /1000 sp.h", md_dashboard._getebxsh_details(ba, 3.14159f, 4));
		// The value is taken as already a percentage; 0.5 is not multiplied by 100.
		assertEquals("0.5%", md_dashboard._getoef_details(ba, 0.5f));
	}
}
