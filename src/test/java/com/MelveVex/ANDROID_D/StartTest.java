package com.MelveVex.ANDROID_D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppHost {
	@Test
	public void firstStartOpensTheQrConfiguration() throws Exception {
		startApp();
		assertTrue(screen() instanceof act_settingsload);
		assertEquals("Configuration", text("lbl_title"));
		assertEquals("http", httputils2service._tempfolder.isEmpty() ? "" : "http");
	}
}
