/*
 * Drives the settings page opened from main's menu: choosing a language and a WebAPI URL and
 * pressing Save writes both to the SETTINGS table and shows the page again in that language, while
 * Restore asks for confirmation and on yes deletes the settings and logs out. Modal confirms are
 * answered by a task queued with answer() before the click, and pump() then runs both. saved()
 * reads the table through a new cls_sql_gest.
 */
package com.MelveVex.ANDROID_D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.objects.collections.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import webapistandin.WebApiServer;

/** The settings page: language and WebAPI URL saved, translations reloaded; Restore. */
public class SettingsPageTest extends AppHost {
	/**
	 * Reaches the page as a user does, through the menu, and returns the page's layout object.
	 */
	private cls_settingspage_layout openSettings() throws Exception {
		configure();
		startApp();
		click("btt_menu");
		tap("Settings");
		return ((act_settingspage) screen())._page;
	}

	/** The SETTINGS table as saved. */
	private Map saved() throws Exception {
		cls_sql_gest sql = new cls_sql_gest();
		sql._initialize(main.mostCurrent.activityBA);
		return sql._getsetting();
	}

	@Test
	public void saveKeepsLanguageAndUrlAndShowsThePageInThatLanguage() throws Exception {
		cls_settingspage_layout page = openSettings();
		assertEquals("Language", page._lbl_language.getText());
		// the user picks "it" in the drop-down
		page._cbx_language._cmbbox.getObject().setSelection(glb._language_available.IndexOf("it"));
		pump();
		// and types the URL of the server that took the old one's place
		WebApiServer old = server;
		server = WebApiServer.start(0);
		old.stop();
		page._txt_webapi_url.setText(server.url());
		page._btt_save.getObject().performClick();
		pump();

		assertEquals("it", saved().Get("UserLanguage"));
		assertEquals(server.url(), saved().Get("Actual_APIUrl"));
		// Fetched again because Save shows the page anew.
		page = ((act_settingspage) screen())._page;
		assertEquals("Impostazioni", page._lbl_title.getText());
		assertEquals("Lingua", page._lbl_language.getText());
		assertEquals("it", page._cbx_language._getitem(page._cbx_language._getselectedindex()));

		// Back from the settings page returns to the login.
		back();
		assertTrue(screen() instanceof main);
	}

	@Test
	public void anOfflineStartLeavesNoLanguagesAndSaveStillKeepsTheNewUrl() throws Exception {
		server.stop();
		cls_settingspage_layout page = openSettings();
		// An offline start loads no languages; the drop-down then offers "en", and Save keeps
		// "en".
		assertEquals(0, glb._language_available.getSize());
		assertEquals("en", page._cbx_language._getitem(page._cbx_language._getselectedindex()));
		server = WebApiServer.start(0);
		page._txt_webapi_url.setText(server.url());
		page._btt_save.getObject().performClick();
		pump();
		assertEquals(server.url(), saved().Get("Actual_APIUrl"));
		assertEquals("en", saved().Get("UserLanguage"));
	}

	@Test
	public void restoreDeletesTheSettingsOnlyWhenConfirmed() throws Exception {
		cls_settingspage_layout page = openSettings();
		// Queued before the click, because the confirm is modal and can only be answered once it
		// is open.
		answer(DialogInterface.BUTTON_NEGATIVE);
		page._btt_restore.getObject().performClick();
		pump();
		// No deletes nothing and leaves the page open.
		assertTrue(screen() instanceof act_settingspage);
		assertEquals(server.url(), saved().Get("Actual_APIUrl"));

		answer(DialogInterface.BUTTON_POSITIVE);
		page._btt_restore.getObject().performClick();
		pump();
		assertFalse(saved().ContainsKey("Actual_APIUrl"));
		// logged out to the login, which finds no server saved and asks for the QR code
		assertTrue(screen() instanceof act_settingsload);
		assertEquals("Start", text("btt_start"));
	}

	/** Answers the modal confirm that the next click opens. */
	private void answer(final int which) {
		// Posted to the main looper so it runs after the click has shown the dialog, during
		// pump().
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
				assertEquals("Delete all settings?", org.robolectric.Shadows.shadowOf(d).getMessage().toString());
				// Presses the given button of the latest dialog, after checking that it is the
				// delete confirm.
				d.getButton(which).performClick();
			}
		});
	}
}
