// Stand-in for the B4A runtime's Common keywords, written from the app's calls over Android's own
// classes; only the members the app uses.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.widget.Toast;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final DialogResponse DialogResponse = null;
	public static final Regex Regex = new Regex();
	public static final Files File = null;
	public static final ApplicationInfo Application = null;

	/** File keywords: the assets folder is named by a marker, as in B4A. */
	public static class Files {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().getPath();
		}

		public static String getDirInternalCache() {
			return BA.applicationContext.getCacheDir().getPath();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static boolean Delete(String dir, String fileName) {
			return new java.io.File(dir, fileName).delete();
		}

		public static InputStream open(String dir, String fileName) throws java.io.IOException {
			if (dir.equals(getDirAssets()))
				return BA.applicationContext.getAssets().open(fileName);
			return new java.io.FileInputStream(new java.io.File(dir, fileName));
		}
	}

	public static class ApplicationInfo {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}

		public static String getVersionName() throws Exception {
			return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		}
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static boolean IsNull(Object o) {
		return o == null;
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static long Round(double value) {
		return Math.round(value);
	}

	public static double Round2(double value, int decimals) {
		double shift = Math.pow(10, decimals);
		return Math.round(value * shift) / shift;
	}

	public static double SinD(double degrees) {
		return Math.sin(Math.toRadians(degrees));
	}

	public static double CosD(double degrees) {
		return Math.cos(Math.toRadians(degrees));
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		NumberFormat f = NumberFormat.getInstance();
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		return f.format(number);
	}

	/** The "" format prints numbers as B4A does (no trailing .0) and anything else as text. */
	public static String SmartStringFormatter(String format, Object value) {
		if (value instanceof Number)
			return BA.NumberToString(((Number) value).doubleValue());
		return BA.ObjectToString(value);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	public static void LogImpl(String line, String text, int color) {
		Log.i("B4A", text);
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	/** A percentage of the activity's width (the screen's for a module without one). */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (page(ba).getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (page(ba).getHeight() * percentage / 100);
	}

	private static ActivityWrapper page(BA ba) {
		ActivityWrapper a = new ActivityWrapper();
		a.setObject(ba.vg != null ? ba.vg : new anywheresoftware.b4a.BALayout(ba.context));
		return a;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		InputStream in = Files.open(dir, fileName);
		try {
			b.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return b;
	}

	/** Loads the bitmap scaled to width x height, or to fit inside them when keepAspectRatio. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = LoadBitmap(dir, fileName);
		Bitmap bmp = b.getObject();
		if (keepAspectRatio) {
			float ratio = Math.min((float) width / bmp.getWidth(), (float) height / bmp.getHeight());
			width = Math.round(bmp.getWidth() * ratio);
			height = Math.round(bmp.getHeight() * ratio);
		}
		b.setObject(Bitmap.createScaledBitmap(bmp, Math.max(1, width), Math.max(1, height), true));
		return b;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	private static Context dialogContext(BA ba) {
		return ba.context instanceof Activity ? ba.context : BA.foregroundActivity;
	}

	/** Shows the message and returns at once. */
	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		// The dialog has no listener, so nothing is raised when it closes, whereas B4A's
		// MsgboxAsync raises a Msgbox_Result event.
		new AlertDialog.Builder(dialogContext(ba)).setMessage(message).setTitle(title).setPositiveButton("OK", null).show();
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// This returns at once, unlike B4A's Msgbox, which blocks until the user closes the
		// dialog.
		MsgboxAsync(message, title, ba);
	}

	/**
	 * A modal dialog: the main thread's messages (the user's taps among them) are handled here until a
	 * button closes it, then that button's DialogResponse value is returned. "" leaves a button out.
	 */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
		final int[] answer = {DialogResponse.CANCEL, 0};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer[0] = which;
			}
		};
		// The icon argument is never used here, whereas B4A shows it in the dialog's title.
		AlertDialog.Builder b = new AlertDialog.Builder(dialogContext(ba)).setMessage(message).setTitle(title).setCancelable(false);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		AlertDialog dialog = b.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				answer[1] = 1;
			}
		});
		dialog.show();
		MessageQueue queue = android.os.Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (answer[1] == 0) {
			Message m = (Message) next.invoke(queue);
			m.getTarget().dispatchMessage(m);
		}
		return answer[0];
	}

	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		// B4A's StartActivity also accepts an Intent. This stub takes only a class or a module
		// name, so any other object is read as a name through String.valueOf.
		Class<?> cls = activity instanceof Class ? (Class<?>) activity : Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(activity).toLowerCase());
		Intent intent = new Intent(ba.context, cls);
		if (!(ba.context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	/** Finishes the app's activities and stops its services. */
	public static void ExitApplication() {
		// B4A's ExitApplication ends the process at once. This stub only finishes the activities
		// and stops the services it finds in BA.components, and the process keeps running.
		for (Object c : new ArrayList<Object>(BA.components)) {
			if (c instanceof Activity)
				((Activity) c).finish();
			else if (c instanceof Service)
				((Service) c).stopSelf();
		}
	}

	/**
	 * The BA that a CallSub reaches: a class instance's own, a receiver's process BA, or a running
	 * activity's (none while it is paused or gone).
	 */
	private static BA targetBA(Object component) throws Exception {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA();
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		if (!Activity.class.isAssignableFrom(cls))
			return (BA) cls.getField("processBA").get(null);
		Field f = cls.getDeclaredField("mostCurrent");
		f.setAccessible(true);
		Object current = f.get(null);
		BA ba = current == null ? null : (BA) cls.getField("activityBA").get(current);
		return ba == null || ba.isActivityPaused() ? null : ba;
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws Exception {
		return callSub(component, sub, arg1, arg2);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg1) throws Exception {
		return callSub(component, sub, arg1);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(component, sub);
	}

	private static Object callSub(Object component, String sub, Object... args) throws Exception {
		BA target = targetBA(component);
		if (target == null)
			return "";
		Object r = target.raiseEvent2(null, true, sub, false, args);
		return r == null ? "" : r;
	}

	/** Posts the call to the main thread. */
	public static void CallSubDelayed2(BA ba, final Object component, final String sub, final Object arg1) {
		// The call is posted once and is lost if the target is paused or gone. B4A holds a call to
		// a paused activity until it resumes, and starts a service that is not running.
		BA.post(new Runnable() {
			public void run() {
				try {
					callSub(component, sub, arg1);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
