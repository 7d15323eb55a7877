/*
 * Covers the first-run configuration: with no server saved, startApp opens act_settingsload,
 * btt_start begins a scan, and showQrCode feeds a code to the reader. A good code stores the
 * WebAPI URL and secret key in the settings table and returns to the login; a bad one shows a
 * toast and leaves the scanner page open. savedSettings() reads the table back through a new
 * cls_sql_gest.
 */
package com.MelveVex.ANDROID_D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import anywheresoftware.b4a.objects.collections.Map;
import newqrcodereaderviewwrapper.newqrcodereaderviewWrapper;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Configuring the WebAPI by QR code on act_settingsload. */
public class QrConfigurationTest extends AppHost {
	@Test
	public void validCodeIsSavedAndTheLoginShows() throws Exception {
		// No configure() call here, so nothing is saved and startup opens the QR page.
		startApp();
		click("btt_start");
		showQrCode(settingsCode());
		assertTrue(screen() instanceof main);
		// The scanner page has finished, or is already gone.
		assertTrue(act_settingsload.mostCurrent == null || act_settingsload.mostCurrent.isFinishing());
		Map saved = savedSettings();
		assertEquals(server.url(), saved.Get(co._actual_apiurl));
		assertEquals(server.secretKey(), saved.Get(co._webapi_secretkey));
		assertEquals("Login", text("btt_login"));
	}

	@Test
	public void badCodesShowInvalidAndTheUserMayScanAgain() throws Exception {
		startApp();
		String url = "\"APIUrl\":\"" + server.url() + "\"", key = "\"SecretKey\":\"" + server.secretKey() + "\"";
		// Each code lacks one thing that a valid one needs: valid Base64, a Data object, APIUrl,
		// SecretKey, or JSON at all.
		String[] bad = {
				"%% not base64 %%",
				base64("{" + url + "," + key + "}"), // no Data
				base64("{\"Data\":{" + key + "}}"), // no APIUrl
				base64("{\"Data\":{" + url + "}}"), // no SecretKey
				base64("Data APIUrl SecretKey"), // not JSON
		};
		for (String code : bad) {
			// Cleared each round so that a toast from an earlier code cannot satisfy the check.
			ShadowToast.reset();
			click("btt_start");
			showQrCode(code);
			assertEquals(code, "Invalid QR code", ShadowToast.getTextOfLatestToast());
			assertTrue(screen() instanceof act_settingsload);
		}
		// No bad code wrote anything, and the global URL stays empty.
		assertFalse(savedSettings().ContainsKey(co._actual_apiurl));
		assertEquals("", glb._actual_url);
	}

	@Test
	public void stopStopsTheScan() throws Exception {
		startApp();
		// Stopping before any scan must not fail.
		click("btt_stop"); // nothing to stop yet
		click("btt_start");
		click("btt_stop");
		// After a stop the reader refuses the code, so nothing is delivered.
		assertFalse(newqrcodereaderviewWrapper.ShowCode(settingsCode()));
		pump();
		assertTrue(screen() instanceof act_settingsload);
		assertFalse(((act_settingsload) screen())._qrcode._qrcrv.getVisible());
		assertFalse(savedSettings().ContainsKey(co._actual_apiurl));
	}

	private static String base64(String text) {
		// NO_WRAP keeps the code on one line, as a scanned code would be.
		return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
	}

	private Map savedSettings() throws Exception {
		cls_sql_gest sql = new cls_sql_gest();
		sql._initialize(main.processBA);
		return sql._getsetting();
	}
}
