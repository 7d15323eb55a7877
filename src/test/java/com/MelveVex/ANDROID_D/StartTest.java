/*
 * Checks the very first start, with nothing saved: startup opens the QR configuration page and
 * sets up the HTTP temp folder, and the back key closes pages one at a time until none are left.
 */
package com.MelveVex.ANDROID_D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppHost {
	@Test
	public void firstStartOpensTheQrConfiguration() throws Exception {
		startApp();
		assertTrue(screen() instanceof act_settingsload);
		assertEquals("Configuration", text("lbl_title"));
		// Startup also sets the HTTP service's temp folder.
		assertFalse(httputils2service._tempfolder.isEmpty());
	}

	/** glb._pagenav._back takes no key but the settings page's, so the back key closes each page. */
	@Test
	public void backKeyClosesThePage() throws Exception {
		startApp();
		// The first back leaves the QR page for the login, and the second closes the login,
		// leaving no screen.
		back();
		assertTrue(screen() instanceof main);
		back();
		assertTrue(stack.isEmpty());
	}
}
