/*
 * Runs the app inside Robolectric as if on a device. A stack of ActivityControllers mirrors
 * Android's back stack, and its last entry is the screen the tests read. Every user action ends
 * with pump, which launches activities the app started and tears down finishing ones. As a result,
 * tests see the screen only after all answers from the server have been handled. Tests call
 * configure before startApp, and startApp before any login; resetProcess clears the modules'
 * statics before each test so no state carries over.
 */
package com.MelveVex.ANDROID_D;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import webapistandin.WebApiServer;

/**
 * Plays Android's part for the tests and the start command: starts the WebAPI stand-in, the starter
 * service and the launcher, launches each activity the app starts, closes finished ones, runs the
 * main thread while answers arrive, and acts as the user (taps, typing, back key, QR codes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppHost {
	/**
	 * A new server per test, started in resetProcess and stopped in stopServer.
	 */
	protected WebApiServer server;
	protected final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();

	@Before
	public void resetProcess() throws Exception {
		// a new test is a new app process: the modules' statics start empty
		for (Class<?> c : new Class<?>[] {starter.class, main.class, act_settingsload.class, act_dashboarddata.class, act_alarmslist.class, act_settingspage.class, httputils2service.class}) {
			// Cleared so that B4A creates each component afresh and never reuses an activity from
			// an earlier test.
			setStatic(c, "processBA", null);
			setStatic(c, "mostCurrent", null);
		}
		setStatic(main.class, "processGlobalsRun", false);
		// B4A's static registries of live components and the foreground activity also survive
		// between tests, so they are cleared too.
		BA.components.clear();
		BA.foregroundActivity = null;
		server = WebApiServer.start(0);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static void setStatic(Class<?> c, String name, Object value) throws Exception {
		// setAccessible lets this reach private statics such as processGlobalsRun.
		java.lang.reflect.Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Android's start: the starter service, then the launcher activity. */
	protected void startApp() {
		// The starter runs first, as Android does, so the process globals exist when main is
		// created.
		Robolectric.buildService(starter.class).create().startCommand(0, 1);
		launch(new Intent(RuntimeEnvironment.getApplication(), main.class));
		pump();
	}

	/** The QR code that the stand-in server's settings make. */
	protected String settingsCode() {
		// The JSON carries the server's URL and key and is Base64-encoded without line breaks,
		// which is the form glb._qrbase64 and the "qr:valid" step accept.
		String json = "{\"Data\":{\"APIUrl\":\"" + server.url() + "\",\"SecretKey\":\"" + server.secretKey() + "\"}}";
		return android.util.Base64.encodeToString(json.getBytes(), android.util.Base64.NO_WRAP);
	}

	/** Saves the stand-in's settings as the QR screen does, before the app starts. */
	protected void configure() throws Exception {
		// glb's statics must exist before _qrbase64 runs. A BA without an activity is enough to
		// open the database the settings are written to.
		main.initializeProcessGlobals();
		BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "", "com.MelveVex.ANDROID_D.main");
		new cls_sql_gest()._initialize(ba);
		glb._qrbase64(ba, settingsCode());
		// Cleared so that the starter's call at startApp runs every module's globals again, as in
		// a fresh process.
		setStatic(main.class, "processGlobalsRun", false);
	}

	/**
	 * Behind the licence check: the server stand-in grants no licence, so this call asks it for the
	 * user's record as the login does, marks every factory and module licensed, and hands the record
	 * to glb._logindone, which opens the dashboard.
	 */
	@SuppressWarnings("unchecked")
	protected void loginLicensed(String login, String password) throws Exception {
		anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
		// Builds the same post as main's login button: URL plus login link, a body from
		// _makeloginreq and the secret key as the Authorization header.
		req.InitializePost2(glb._actual_url + co._link_login_user(null), glb._makeloginreq(main.mostCurrent.activityBA, login, password).getBytes("UTF-8"));
		req.SetHeader("Authorization", server.secretKey());
		// Executes synchronously instead of through iisapicall, so no "JobLogin" answer ever
		// reaches main.
		byte[] body = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper().Execute(req, new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse());
		anywheresoftware.b4a.objects.collections.JSONParser p = new anywheresoftware.b4a.objects.collections.JSONParser();
		p.Initialize(new String(body, "UTF-8"));
		Object data = p.NextObject().Get("Data");
		license(data);
		anywheresoftware.b4a.objects.collections.Map user = new anywheresoftware.b4a.objects.collections.Map();
		user.setObject((java.util.Map<Object, Object>) data);
		glb._logindone(main.mostCurrent.activityBA, user);
		pump();
	}

	@SuppressWarnings("unchecked")
	private static void license(Object o) {
		if (o instanceof java.util.Map) {
			java.util.Map<Object, Object> m = (java.util.Map<Object, Object>) o;
			if (m.containsKey("LicenseEnabled"))
				m.put("LicenseEnabled", true);
			for (Object v : m.values())
				license(v);
		} else if (o instanceof java.util.List)
			for (Object v : (java.util.List<Object>) o)
				license(v);
	}

	/** Taps the shown view with that text (or the clickable view holding it). */
	protected void tap(String shownText) {
		View v = find(screen().getWindow().getDecorView(), shownText);
		// A match that is not clickable itself, such as a label in a menu row, passes the tap up
		// to its nearest clickable ancestor.
		while (v != null && !v.isClickable())
			v = (View) v.getParent();
		v.performClick();
		pump();
	}

	/**
	 * Hidden subtrees are skipped. Children are searched last to first, so of two overlapping
	 * matches the one drawn on top wins. The text must match exactly.
	 */
	private static View find(View v, String shownText) {
		if (v.getVisibility() != View.VISIBLE)
			return null;
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(shownText))
			return v;
		if (v instanceof ViewGroup)
			for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
				View f = find(((ViewGroup) v).getChildAt(i), shownText);
				if (f != null)
					return f;
			}
		return null;
	}

	/** A finger down at (x1, y1) and up at (x2, y2) on the view, then the app runs until quiet. */
	protected void drag(View v, float x1, float y1, float x2, float y2) {
		touch(v, x1, y1, x2, y2);
		pump();
	}

	/** The same finger, with the main thread not yet run. */
	protected void touch(View v, float x1, float y1, float x2, float y2) {
		long t = android.os.SystemClock.uptimeMillis();
		// Both events share the down time, and the up event comes 100 ms later. No move events are
		// sent, so the view sees only the start and end points.
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x1, y1, 0));
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x2, y2, 0));
	}

	private void launch(Intent intent) {
		if (!stack.isEmpty())
			top().pause().stop();
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) classOf(intent);
		// setup takes the new activity through create, start and resume, so it is usable at once.
		stack.add(Robolectric.buildActivity(cls, intent).setup());
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	protected ActivityController<? extends Activity> top() {
		return stack.get(stack.size() - 1);
	}

	protected Activity screen() {
		return top().get();
	}

	/** Runs the main thread until the app is quiet: answers handled, started pages shown, closed ones gone. */
	protected void pump() {
		// Each pass advances the main looper by 100 ms of simulated time. The loop ends once 300
		// ms of real time pass without a launch or close, or after 10 s in all. A launch or a
		// close resets the quiet timer.
		long quietSince = System.currentTimeMillis();
		long end = quietSince + 10000;
		while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 300) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				launch(next);
				quietSince = System.currentTimeMillis();
				continue;
			}
			if (!stack.isEmpty() && screen().isFinishing()) {
				// The finished screen is destroyed and the one below is restarted and resumed, as
				// when returning to it on a device.
				stack.remove(stack.size() - 1).pause().stop().destroy();
				if (!stack.isEmpty())
					top().restart().start().resume();
				quietSince = System.currentTimeMillis();
				continue;
			}
			try {
				// The short real sleep gives background threads, such as HTTP answers, time to
				// post their results.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** The view of the current screen's field _name. */
	protected View view(String name) throws Exception {
		// Reads the screen's public field named with a leading underscore, for example
		// view("btt_login") reads _btt_login, then unwraps the Android view.
		Object w = screen().getClass().getField("_" + name).get(screen());
		return (View) ((AbsObjectWrapper<?>) w).getObject();
	}

	protected String text(String name) throws Exception {
		return ((TextView) view(name)).getText().toString();
	}

	protected void click(String name) throws Exception {
		view(name).performClick();
		pump();
	}

	protected void type(String name, String value) throws Exception {
		((TextView) view(name)).setText(value);
	}

	protected void back() {
		// Only the key-down event is sent, straight to the activity.
		screen().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pump();
	}

	protected void showQrCode(String text) {
		newqrcodereaderviewwrapper.newqrcodereaderviewWrapper.ShowCode(text);
		pump();
	}

	/** The texts of the shown views, in drawing order. */
	protected String screenText() {
		// Starts with the screen's class name and a colon, then adds " [text]" for each visible
		// TextView with non-empty text.
		StringBuilder sb = new StringBuilder(screen().getClass().getSimpleName() + ":");
		collect(screen().getWindow().getDecorView(), sb);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(" [").append(((TextView) v).getText()).append(']');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), sb);
	}

	protected void screenshot(String file) throws Exception {
		View root = screen().getWindow().getDecorView();
		// The bitmap takes the size of the laid-out decor view; native graphics mode lets it draw
		// real pixels.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(b));
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
