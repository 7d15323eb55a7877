/*
 * Replays a whitespace-separated list of steps, each written as name:argument, on a freshly
 * started app. After each step it prints the latest toast and the screen text, so a run can be
 * followed from the console.
 */
package com.MelveVex.ANDROID_D;

import org.junit.Test;

/**
 * The start command's run (see RunApp): the app's first start as Android makes it, then the steps
 * given in the system property app.steps, printing the screen after each one and saving the last
 * as app-screen.png.
 */
public class AppRun extends AppHost {
	@Test
	public void run() throws Exception {
		System.out.println("WebAPI stand-in: " + server.url() + " key " + server.secretKey());
		startApp();
		System.out.println(screenText());
		for (String step : System.getProperty("app.steps", "").trim().split("\\s+")) {
			if (step.isEmpty())
				continue;
			String[] s = step.split(":", 2);
			String arg = s.length > 1 ? s[1] : "";
			switch (s[0]) {
				// "qr:valid" shows the server's own settings code; any other argument is shown as
				// the raw code.
				case "qr": showQrCode(arg.equals("valid") ? settingsCode() : arg); break;
				case "click": click(arg); break;
				// Underscores stand for spaces, because spaces would split the step list.
				case "tap": tap(arg.replace('_', ' ')); break;
				// The field name comes before the first "=", and the value keeps any later "="
				// characters.
				case "type": type(arg.split("=")[0], arg.split("=", 2)[1]); break;
				case "back": back(); break;
				case "licensed": loginLicensed(arg.split("/")[0], arg.split("/")[1]); break;
				default: System.out.println("unknown step " + step);
			}
			System.out.println("> " + step + " | toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
			System.out.println(screenText());
		}
		screenshot("app-screen.png");
	}
}
