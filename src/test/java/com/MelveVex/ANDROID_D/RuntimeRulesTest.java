/*
 * Checks the runtime behaviour the app depends on, through the app's own classes rather than the
 * runtime alone: events reaching subs named after views, a class's _initialize resetting its
 * globals, Map order and null handling through the app's JSON helper, and the settings table. The
 * first two start the app against the server; the last two set up only the process globals.
 */
package com.MelveVex.ANDROID_D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The runtime rules the app rests on, through its own classes. */
public class RuntimeRulesTest extends AppHost {
	@Test
	public void viewEventsReachTheSubNamedAfterTheViewWithSender() throws Exception {
		configure();
		startApp();
		// btt_menu comes from the layout: btt_menu_click on main opens the slide menu
		click("btt_menu");
		// the menu's rows are made with Initialize(ba, "pnlmemu") in cls_slidemenu; pnlmemu_click reads
		// the item from Sender's tag (3 = About) and calls main's SlideMenu_Click
		tap("About us");
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		// The dialog's message is read through its shadow rather than its views.
		assertTrue(shadowOf(about).getMessage().toString().contains("WebAPI Version 6.3.0"));
	}

	@Test
	public void classInitializeResetsItsGlobals() throws Exception {
		configure();
		startApp();
		iisapicall api = main.mostCurrent._iiscd;
		// After startup this call instance still holds its last answer, the prerequisites.
		assertTrue(api._givemedata().ContainsKey("License")); // the prerequisites' answer
		// The same instance is initialized again for a new call, as a class module may be.
		api._initialize(main.processBA, glb._actual_url, co._link_get_available_cultures, glb._addauthbasetoquery(main.processBA, ""), glb._sethttpheader(main.processBA), "JobAgain", main.getObject());
		// class_globals ran again: no data of the earlier call, no error
		assertFalse(api._givemedata().IsInitialized());
		assertFalse(api._isinerror());
		assertTrue(api._isbusy());
		// The new answer arrives only once queued work has run, which clears busy and fills the
		// data.
		pump();
		assertFalse(api._isbusy());
		assertTrue(api._givemedata().getSize() > 0);
	}

	@Test
	public void mapKeepsOrderAndJsonCarriesNulls() throws Exception {
		// No activity is started; only the process globals are set up, which the values below use.
		main.initializeProcessGlobals();
		Map m = new Map();
		m.Initialize();
		// A Java null and co._jnull both have to come out as JSON null, and co._jfalse as false,
		// including inside the list.
		m.Put("Culture", null);
		m.Put("IsLogged", co._jfalse);
		m.Put("UserLogin", co._jnull);
		m.Put("List", Arrays.asList(1, null, co._jtrue));
		JSONParser.JSONGenerator g = new JSONParser.JSONGenerator();
		g.Initialize(m);
		// glb._jsontostring turns the placeholders into JSON literals
		String json = glb._jsontostring(null, g);
		// Keys keep the order in which they were put.
		assertEquals("{\"Culture\":null,\"IsLogged\":false,\"UserLogin\":null,\"List\":[1,null,true]}", json);
		JSONParser p = new JSONParser();
		p.Initialize(json);
		Map back = p.NextObject();
		// Parsing back keeps the order and the key of a null value.
		assertEquals(4, back.getSize());
		assertEquals("Culture", back.GetKeyAt(0));
		assertNull(back.GetValueAt(0));
		assertEquals("IsLogged", back.GetKeyAt(1));
		assertEquals(false, back.GetValueAt(1));
		assertTrue(back.ContainsKey("UserLogin"));
		assertEquals("List", back.GetKeyAt(3));
		assertEquals(Arrays.asList(1, null, true), back.GetValueAt(3));
	}

	@Test
	public void settingsTableIsWrittenAndReadBack() throws Exception {
		main.initializeProcessGlobals();
		// A process BA is enough for the settings class; no screen is needed.
		BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "", "com.MelveVex.ANDROID_D.main");
		cls_sql_gest sql = new cls_sql_gest();
		sql._initialize(ba);
		sql._insertdatatablesettings(co._actual_apiurl, "http://first");
		sql._insertdatatablesettings(co._webapi_secretkey, "key");
		// The same name written a second time replaces the first value.
		sql._insertdatatablesettings(co._actual_apiurl, server.url());
		// each write reloads glb._settings
		assertEquals("key", glb._settings.Get(co._webapi_secretkey));
		// a new instance (the table exists: no new one) reads one row per name, the last value
		cls_sql_gest again = new cls_sql_gest();
		again._initialize(ba);
		Map read = again._getsetting();
		// Names are unique, so three writes leave two rows.
		assertEquals(2, read.getSize());
		assertEquals(server.url(), read.Get(co._actual_apiurl));
		// Loading the settings copies the saved URL into glb._actual_url.
		glb._load_settings(ba);
		assertEquals(server.url(), glb._actual_url);
	}

	private static org.robolectric.shadows.ShadowAlertDialog shadowOf(AlertDialog d) {
		return org.robolectric.Shadows.shadowOf(d);
	}
}
