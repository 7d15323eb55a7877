/*
 * Exercises the login screen main against the running WebAPI server: startup loads cultures,
 * translations and prerequisites, then a login moves to the dashboard. Settings saved through
 * cls_sql_gest or glb._rememberlogin before startApp() decide the start, such as the language of
 * messages or an automatic login. Other tests restart the server with edited data or stop it, to
 * check the minimum-version stop and the offline retry path.
 */
package com.MelveVex.ANDROID_D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import anywheresoftware.b4a.BA;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import webapistandin.WebApiServer;

/** The login screen main, its startup data and the login. */
public class LoginTest extends AppHost {
	/**
	 * A process BA, with no layout and no shared process BA, named after main; it lets app classes
	 * run before any activity exists.
	 */
	private static BA ba() {
		return new BA(RuntimeEnvironment.getApplication(), null, null, "", "com.MelveVex.ANDROID_D.main");
	}

	/** A setting saved before the start, as the app's own screens would save it. */
	private static void save(String name, String value) throws Exception {
		// Written through the app's own settings class so that startApp reads it as a saved
		// setting.
		cls_sql_gest sql = new cls_sql_gest();
		sql._initialize(ba());
		sql._insertdatatablesettings(name, value);
	}

	/**
	 * Reads the dialog's standard message view, since the tests check only how the text ends.
	 */
	private static String message(AlertDialog d) {
		return ((android.widget.TextView) d.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void loginReachesTheDashboard() throws Exception {
		configure();
		startApp();
		assertTrue(screen() instanceof main);
		// Startup must have loaded the culture list, the translations and the prerequisites before
		// the loading panel hides.
		assertTrue(glb._language_available.IndexOf("it") != -1);
		assertEquals("Login", text("btt_login"));
		assertEquals("Password", glb._translations.Get("TXT_password"));
		assertTrue(glb._prerequisites.IsInitialized());
		assertFalse(view("pnl_loading").getVisibility() == View.VISIBLE);
		type("txt_username", "operator");
		type("txt_password", "spin2024");
		click("btt_login");
		assertTrue(screen() instanceof act_dashboarddata);
		// The user's login name is kept in glb._usdt once the server has accepted it.
		assertEquals("operator", glb._usdt._login());
		// the stand-in grants no licence: the dashboard says so
		assertEquals("No areas or license configured for this user", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wrongCredentialsShowTheTranslatedToastAndClearTheSavedOnes() throws Exception {
		configure();
		// The saved language makes the failure toast appear in Italian.
		save(co._user_language, "it-IT");
		startApp();
		// Remember is checked, yet a failed login leaves no saved username or password, and no
		// automatic login next time.
		click("chb_remember");
		type("txt_username", "operator");
		type("txt_password", "wrong");
		click("btt_login");
		assertTrue(screen() instanceof main);
		assertEquals("Accesso non valido", ShadowToast.getTextOfLatestToast());
		assertEquals("", glb._getsavedusername(null));
		assertEquals("", glb._getsavedpassword(null));
		assertFalse(glb._jumplogin(null));
	}

	@Test
	public void savedCredentialsRoundTripAndTheNextStartLogsInByItself() throws Exception {
		configure();
		// Non-ASCII characters survive the save and read.
		glb._rememberlogin(ba(), true, "operatör", "pàss€");
		assertEquals("operatör", glb._getsavedusername(null));
		assertEquals("pàss€", glb._getsavedpassword(null));
		// With remember off, nothing is written, and the earlier saved name stays.
		glb._rememberlogin(ba(), false, "supervisor", "super2024");
		assertEquals("operatör", glb._getsavedusername(null));
		glb._rememberlogin(ba(), true, "operator", "spin2024");
		// The password is stored encoded, not as typed.
		assertEquals("c3BpbjIwMjQ=", glb._settings.Get(co._pswsave));
		// With credentials remembered, startup logs in by itself and lands on the dashboard.
		startApp();
		assertTrue(screen() instanceof act_dashboarddata);
		assertEquals("operator", glb._usdt._login());
	}

	@Test
	public void versionCompareAtItsEdges() throws Exception {
		// True when the first version is equal to or above the second; parts compare as numbers,
		// so 10 beats 9 and 5.10 beats 5.9.
		assertTrue(glb._vers_compare(null, "5.1.0", "5.1.0"));
		assertFalse(glb._vers_compare(null, "5.0.9", "5.1.0"));
		assertTrue(glb._vers_compare(null, "5.1.1", "5.1.0"));
		assertFalse(glb._vers_compare(null, "5.1.0", "5.1.1"));
		assertTrue(glb._vers_compare(null, "5.2.0", "5.1.9"));
		assertTrue(glb._vers_compare(null, "6.0.0", "5.1.0"));
		assertFalse(glb._vers_compare(null, "4.9.9", "5.1.0"));
		assertTrue(glb._vers_compare(null, "10.0.0", "9.0.0"));
		assertTrue(glb._vers_compare(null, "5.10.0", "5.9.0"));
		assertTrue(glb._vers_compare(null, "5.1.10", "5.1.9"));
		// A version with fewer parts is not accepted, even when its parts match.
		assertFalse(glb._vers_compare(null, "5.1", "5.1.0"));
		assertFalse(glb._vers_compare(null, "0.0.0", "5.1.0"));
	}

	@Test
	public void aServerBelowTheMinimumVersionStopsTheApp() throws Exception {
		// A copy of the served data with only the reported version lowered.
		Path data = Files.createTempFile("webapi-old", ".json");
		Files.writeString(data, Files.readString(Paths.get("stubs/webapistandin/webapi-data.json")).replaceFirst("\"Version\": \"6.3.0\"", "\"Version\": \"5.0.9\""));
		server.stop();
		// The property is set just for the restart and cleared in finally, so later servers load
		// the default data.
		System.setProperty("webapi.data", data.toString());
		try {
			server = WebApiServer.start(0);
		} finally {
			System.clearProperty("webapi.data");
		}
		configure();
		glb._rememberlogin(ba(), true, "operator", "spin2024");
		startApp();
		// The server's version is read at startup, even before the automatic login.
		assertEquals("5.0.9", glb._vers_sd_code);
		assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).endsWith("Minimum supported SD version is: 5.1.0"));
		// Below the minimum the app shows the alert and closes every screen.
		assertTrue(stack.isEmpty());
	}

	@Test
	public void aStoppedServerGivesTheRetryButtonAndTheOfflineToast() throws Exception {
		configure();
		// Stopping the server before the start makes every startup call fail.
		server.stop();
		startApp();
		assertTrue(screen() instanceof main);
		assertTrue(view("pnl_loading").isShown());
		assertTrue(main.mostCurrent._splash._bt_retry.getObject().isShown());
		assertEquals("Unable to connect to the Server", ShadowToast.getTextOfLatestToast());
		// a failed answer is resent once, and the call stays busy until the resend's own answer
		iisapicall call = main.mostCurrent._iiscd;
		// A job that was never run is handed to _jobdone as the failed answer to the cultures
		// call.
		httpjob failed = new httpjob();
		failed._initialize(main.processBA, "JobGetCulturesAvailable", call);
		call._jobdone(failed);
		assertTrue(call._isbusy());
		pump();
		assertFalse(call._isbusy());
	}

	@Test
	public void theMenuButtonShowsSettingsAndAbout() throws Exception {
		configure();
		startApp();
		// The menu button opens the slide menu, whose rows are read back as screen text.
		click("btt_menu");
		assertTrue(main.mostCurrent._mainmenu._isvisible());
		assertTrue(screenText().contains("[Settings] [About us]"));
		tap("About us");
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		// The About text ends with the WebAPI version taken from the server's answer.
		assertTrue(message(about).endsWith("WebAPI Version 6.3.0"));
		// Picking a row closes the menu.
		assertFalse(main.mostCurrent._mainmenu._isvisible());
	}
}
