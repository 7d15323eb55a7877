/*
 * Checks the alarms page end to end against the test WebApiServer, including the per-user active
 * and archived lists and an empty list for a user without alarms. It also checks the cls_geo date
 * helpers that format each alarm row.
 */
package com.MelveVex.ANDROID_D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The alarms list, its two tabs filled from the server's UnArchived / Archived lists. */
public class AlarmsTest extends AppHost {
	@Test
	public void theDashboardsAlarmsButtonListsTheUsersAlarmsInTwoTabs() throws Exception {
		configure();
		startApp();
		loginLicensed("operator", "spin2024");
		click("btt_alarms");
		assertTrue(screen() instanceof act_alarmslist);
		String shown = screenText();
		assertTrue(shown, shown.contains("[Active] [Archived]"));
		assertTrue(shown, shown.contains("[RF02 - Spindle speed below standard] [Start: 2024-05-07 07:12 - End: 2024-05-07 07:41]"
				+ " [WD01 - Yarn clearer fault] [Start: 2024-05-07 09:05 - End: 2024-05-07 09:20]"));
		// The archived alarm must not leak into the active tab.
		assertFalse(shown, shown.contains("Doffing delayed"));

		tap("Archived");
		shown = screenText();
		assertTrue(shown, shown.contains("[RF01 - Doffing delayed] [Start: 2024-05-06 15:30 - End: 2024-05-06 15:52]"));
		assertFalse(shown, shown.contains("Yarn clearer fault"));

		// a user without alarms: both lists empty
		back();
		// back returns to the dashboard, whose menu holds Logout.
		click("btt_menu");
		tap("Logout");
		loginLicensed("supervisor", "super2024");
		click("btt_alarms");
		act_alarmslist alarms = (act_alarmslist) screen();
		// Both list models are read directly, because empty lists show no text to match.
		assertEquals(0, alarms._lst_alarms_unarchived._getsize());
		assertEquals(0, alarms._lst_alarms_archived._getsize());
	}

	@Test
	public void rowsCutTimestampsToTheMinuteAndBlankShorterForms() throws Exception {
		cls_geo geo = new cls_geo();
		// cls_geo only needs a BA bound to the application, so no activity is started.
		geo._initialize(new anywheresoftware.b4a.BA(org.robolectric.RuntimeEnvironment.getApplication(), null, null, "", "com.MelveVex.ANDROID_D.main"));
		// The "T" becomes a space and everything after the minutes is dropped.
		assertEquals("2024-05-07 07:12", geo._iso8601tostring("2024-05-07T07:12:59"));
		// milliseconds or a zone after the seconds are cut the same way
		assertEquals("2024-05-07 07:12", geo._iso8601tostring("2024-05-07T07:12:59.123+02:00"));
		assertEquals("07:12", geo._gettimefromiso8601("2024-05-07T07:12:59.123"));
		// no end yet shows as an empty date
		assertEquals("", geo._iso8601tostring(""));
	}
}
