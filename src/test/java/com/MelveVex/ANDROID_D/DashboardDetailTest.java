/*
 * Drives act_dashboarddata after a licensed login. The tests cover paging by swipe and by toolbar,
 * the swipe thresholds, taps on detail rows, the position popup, the menu, and how cls_userdata
 * filters a roles tree. Touches go to the transparent overlay, as a finger would. The node, list,
 * roles and factory helpers build roles data in both key-name sets that cls_userdata reads.
 */
package com.MelveVex.ANDROID_D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import anywheresoftware.b4a.objects.collections.Map;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** Detail pages, machine data, position popup and menu of act_dashboarddata. */
public class DashboardDetailTest extends AppHost {
	private act_dashboarddata open() throws Exception {
		configure();
		startApp();
		loginLicensed("operator", "spin2024");
		return (act_dashboarddata) screen();
	}

	/** The transparent touch panel over the pages. */
	private View overlay() throws Exception {
		// The overlay is pnl_base's last child, drawn over the pages, so it receives every touch.
		ViewGroup base = (ViewGroup) view("pnl_base");
		return base.getChildAt(base.getChildCount() - 1);
	}

	private void pick(b4xcombobox c, int index) {
		((Spinner) c._cmbbox.getObject()).setSelection(index);
		pump();
	}

	private static boolean lit(act_dashboarddata a, int icon) {
		Object shown = ((android.graphics.drawable.BitmapDrawable) a._toolbar._img_toolbar[icon].getObject().getDrawable()).getBitmap();
		// An icon is lit when it shows the very bitmap object of its enabled image.
		return shown == ((cls_dashboard_toolbar._type_img_list) a._toolbar._icon_list.Get(icon)).imgEn.getObject();
	}

	@Test
	public void swipesAndToolbarIconsPickThePages() throws Exception {
		act_dashboarddata a = open();
		// w is the full screen width, and each page panel is exactly that wide.
		float w = glb._pagenav._getpercx(100);
		assertEquals((int) w, a._svlayout._panels[0].getWidth());
		// the page's icon lights when the 400 ms slide ends, not before
		touch(overlay(), w * 0.8f, 50, w * 0.2f, 50);
		// 300 ms of simulated time is still inside the 400 ms slide.
		Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
		assertFalse(lit(a, 1));
		pump();
		assertEquals(1, a._slidingpnl._getcurrentpanel());
		assertTrue(lit(a, 1));
		drag(overlay(), w * 0.2f, 50, w * 0.8f, 50);
		drag(overlay(), w * 0.2f, 50, w * 0.8f, 50);
		// Two more swipes in the other direction end on page 3.
		assertEquals(3, a._slidingpnl._getcurrentpanel());
		assertTrue(lit(a, 3));
		a._toolbar._img_toolbar[2].getObject().performClick();
		pump();
		assertEquals(2, a._slidingpnl._getcurrentpanel());
		// A toolbar pick moves the chosen panel to the left edge.
		assertEquals(0, a._svlayout._panels[2].getLeft());
		assertTrue(lit(a, 2));
	}

	@Test
	public void aSwipeNeedsMoreThanThirtyPercentAcrossAndAtMostTwentyDown() throws Exception {
		act_dashboarddata a = open();
		// A 30% move across with no move down does not page. More than 30% across with one pixel
		// more than 20% down does not either. More than 30% across with exactly 20% down moves to
		// page 1.
		float across = glb._pagenav._getpercx(30), down = glb._pagenav._getpercy(20);
		drag(overlay(), 200, 10, 200 - across, 10);
		assertEquals(0, a._slidingpnl._getcurrentpanel());
		drag(overlay(), 200, 10, 200 - across - 1, 10 + down + 1);
		assertEquals(0, a._slidingpnl._getcurrentpanel());
		drag(overlay(), 200, 10, 200 - across - 1, 10 + down);
		assertEquals(1, a._slidingpnl._getcurrentpanel());
	}

	@Test
	public void aTapOnADetailRowShowsThatMachinesData() throws Exception {
		act_dashboarddata a = open();
		// Rows start two pixels below one row height. list - 5 hits the title, list + row + 5 the
		// second data row, and list + 3 * row + 5 an empty row.
		int row = md_dashboard._machine_details_height_details, list = row + 2;
		drag(overlay(), 20, list + row + 5, 20, list + row + 5);
		assertFalse("page 0 has no rows", a._machinedata._pnl_back.getVisible());
		a._toolbar._img_toolbar[3].getObject().performClick();
		pump();
		drag(overlay(), 20, list - 5, 20, list - 5);
		drag(overlay(), 20, list + 3 * row + 5, 20, list + 3 * row + 5);
		assertFalse("title and empty rows open nothing", a._machinedata._pnl_back.getVisible());
		// A move of a few pixels still counts as a tap on that row.
		drag(overlay(), 20, list + row + 5, 24, list + row + 8);
		assertTrue(a._machinedata._pnl_back.getVisible());
		// shift 104, machine 2: 276 breakages over 1008 spindles x 5.75 h
		assertTrue(screenText(), screenText().contains("[Machine name] [Ring frame 02] [br /1000 sp.h] [47.62] [Work time] [05h:45m:00s] [Spindle breakages] [276.00] [Normal breakages] [190]"));
		// A tap on the detail panel closes it.
		a._machinedata._pnl_back.getObject().performClick();
		pump();
		assertFalse(a._machinedata._pnl_back.getVisible());
	}

	@Test
	public void savingAnotherDepartmentShowsItsStatistics() throws Exception {
		act_dashboarddata a = open();
		click("btt_date_prev");
		click("btt_selection_pos");
		pick(a._posselection._cmb_dept, 1);
		a._posselection._btt_save.getObject().performClick();
		pump();
		assertFalse(a._posselection._panel1.getVisible());
		// Open-end 01 in shift 103: 24300 s worked of 27000 s available, no lots tracking
		assertEquals("Open-end spinning", a._cmb_phase._getitem(a._cmb_phase._getselectedindex()));
		assertEquals("2024-05-06 22:00 - 06:00 - T3", text("lbl_date"));
		// 24300 / 27000 = 0.9 shows as "90.0%"; with no lots tracked, kg/h shows "No data".
		assertEquals("90.0%", a._svlayout._lbl_value_oef.getText());
		assertEquals("No data", a._svlayout._lbl_value_kgh.getText());
	}

	@Test
	public void positionPopupPreselectsAndTheSavedPositionHasSevenFields() throws Exception {
		act_dashboarddata a = open();
		// Department keys are this prefix plus "1" or "2".
		String dep = "6f1c2a10-0000-4000-8000-00000000010";
		click("btt_selection_pos");
		pick(a._posselection._cmb_dept, 1);
		// The saved position has seven "@@@"-separated fields: department index 1 is the key
		// ending in 2, the phase is -1 and the last field is 0.
		assertEquals("F112@@@F1@@@SPN@@@12@@@" + dep + "2@@@-1@@@0", glb._settings.Get("ActualPos"));
		click("btt_selection_pos");
		cls_position_selection_popup p = a._posselection;
		assertEquals("the saved department", 1, p._cmb_dept._getselectedindex());
		// The phase is set to 10 so that the area change can be seen resetting it to -1.
		glb._usdt._actualposition.PK_ProcessPhase = 10;
		p._cmb_factory_area_selectedindexchanged(0);
		assertEquals("an area pick takes its first department", dep + "1", glb._usdt._actualposition.Dp_AuthGuid);
		assertEquals(-1, glb._usdt._actualposition.PK_ProcessPhase);
		assertEquals(0, p._cmb_dept._getselectedindex());
		// an area with no departments keeps the department that was set
		((cls_userdata._typearea) glb._usdt._get_area_md(glb._usdt._actualposition.Fk_Mnemonic, co._spinmodule).Get(0)).Departement.Clear();
		p._cmb_factory_area_selectedindexchanged(0);
		assertEquals(dep + "1", glb._usdt._actualposition.Dp_AuthGuid);
		assertEquals(0, ((Spinner) p._cmb_dept._cmbbox.getObject()).getCount());
		glb._settings.Put("ActualPos", "F112@@@F1@@@SPN@@@12@@@" + dep + "2@@@20");
		// A saved value with six fields is not accepted: the position resets to "-1" and phase -1.
		glb._usdt._loaddbactualposition();
		assertEquals("six fields reset the position", "-1", glb._usdt._actualposition.Dp_AuthGuid);
		assertEquals(-1, glb._usdt._actualposition.PK_ProcessPhase);
	}

	@Test
	public void menuShowsAboutOpensSettingsAndLogsOut() throws Exception {
		act_dashboarddata a = open();
		// The login is saved first so that logout can be seen clearing it.
		glb._rememberlogin(a.activityBA, true, "operator", "spin2024");
		click("btt_menu");
		tap("About us");
		ShadowAlertDialog about = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("About us", about.getTitle().toString());
		assertTrue(about.getMessage().toString(), about.getMessage().toString().contains("WebAPI Version 6.3.0"));
		click("btt_menu");
		tap("Settings");
		assertTrue(screen() instanceof act_settingspage);
		back();
		assertTrue(screen() instanceof act_dashboarddata);
		click("btt_menu");
		tap("Logout");
		assertTrue(screen() instanceof main);
		// After logout the app no longer skips the login, and the saved login is empty.
		assertFalse(glb._jumplogin(a.activityBA));
		assertEquals("", glb._settings.Get(co._loginsave));
	}

	private static LinkedHashMap<Object, Object> node(Object... kv) {
		// Pairs are taken in order; LinkedHashMap keeps that order.
		LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			m.put(kv[i], kv[i + 1]);
		return m;
	}

	private static ArrayList<Object> list(Object... items) {
		return new ArrayList<>(java.util.Arrays.asList(items));
	}

	/** A roles tree with the key names for areas, area key, area name, department key, department name. */
	private static ArrayList<Object> roles(String... k) {
		// Of the two departments, only the user-enabled "Carding" should survive; area 12 is
		// enabled and area 13 is not.
		Object deps = list(node(k[3], "g1", k[4], "Carding", "UserEnabled", true), node(k[3], "g2", k[4], "Hidden", "UserEnabled", false));
		Object spn = node("MnemonicModule", "SPN", "LicenseEnabled", true, "UserEnabled", true, k[0],
				list(node(k[1], 12, k[2], "Hall", "UserEnabled", true, "V_Usr_AuthGuids", deps), node(k[1], 13, k[2], "Closed", "UserEnabled", false, "V_Usr_AuthGuids", deps)));
		Object off = node("MnemonicModule", "SPN", "LicenseEnabled", false, "UserEnabled", true, k[0], list(node(k[1], 14, k[2], "Off", "UserEnabled", true)));
		// F0 is unlicensed, F7 is global, F6 is not user-enabled, and F1 holds an unlicensed
		// module next to spn. Only F1 with spn, Hall and Carding should remain.
		return list(factory("F0", false, false, true, spn), factory("F7", true, true, true, spn), factory("F6", false, true, false, spn), factory("F1", false, true, true, off, spn));
	}

	private static Object factory(String mnemonic, boolean global, boolean licensed, boolean user, Object... modules) {
		// The unit keys are fixed values that every factory carries.
		return node("MnemonicFactory", mnemonic, "Name", "Mill " + mnemonic, "IsGlobal", global, "LicenseEnabled", licensed, "UserEnabled", user, "SPN_FK_Sys_UM_Weight", 1,
				"SPN_FK_Sys_UM_Length", 2, "FK_Sys_UM_Twist", 3, "FK_Sys_UM_BSH", 4, "FK_Sys_UM_Temperature", 5, "Modules", list(modules));
	}

	@Test
	public void rolesTreeKeepsLicensedUserEnabledPartsInBothKeyNameSets() throws Exception {
		act_dashboarddata a = open();
		// Version 6.3.0 uses the newer key names and 6.2.9 the older ones; _vers_sd_code selects
		// which set cls_userdata reads.
		for (String[] v : new String[][] {{"6.3.0", "AuthContainers", "PK_AuthContainer", "AuthContainerName", "GUID_AuthUnit", "AuthUnitName"},
				{"6.2.9", "Areas", "PK_Area", "Name", "AuthGuid", "AuthName"}}) {
			String version = glb._vers_sd_code = v[0];
			// The factory choice is reset so that each parse starts alike.
			glb._setusermnemonicfactory(a.activityBA, "");
			cls_userdata u = new cls_userdata();
			Map user = new Map();
			user.setObject(node("Login", "x", "Roles", roles(java.util.Arrays.copyOfRange(v, 1, 6))));
			u._initialize(a.activityBA, user);
			// Only F1 passes every check, and its unlicensed module is dropped.
			assertEquals(version, 1, u._factories.getSize());
			assertEquals(version, 1, ((cls_userdata._typefactory) u._factories.Get(0)).Modules.getSize());
			assertEquals(version, "[Mill F1 - Hall]", u._get_fkarea_desc_list().getObject().toString());
			assertEquals(version, "[Carding]", u._get_departement_desc_ar("F1", "SPN", "12").getObject().toString());
		}
	}
}
