/*
 * Runs AppRun under JUnit with the command-line arguments joined by spaces into the app.steps
 * property, prints the trace of each failure, and exits with status 0 on success and 1 otherwise.
 */
package com.MelveVex.ANDROID_D;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app under Robolectric (AppRun); the arguments are its steps. */
public final class RunApp {
	public static void main(String[] args) {
		System.setProperty("app.steps", String.join(" ", args));
		Result result = JUnitCore.runClasses(AppRun.class);
		for (Failure f : result.getFailures())
			System.out.println("FAILED " + f.getTrace());
		// Robolectric leaves non-daemon threads behind
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
