// Stand-in for the B4A runtime's ServiceHelper: keeps the app's service among the running
// components and runs the starter's start at once.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(Service service) {
		if (!BA.components.contains(service))
			BA.components.add(service);
	}

	public static void init() {
	}

	/** No foreground notification is shown, so there is none to stop. */
	public void StopAutomaticForeground() {
	}

	public static class StarterHelper {
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			BA.post(r);
		}

		public static void removeWaitForLayout() {
		}

		public static void runWaitForLayouts() {
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
			IntentWrapper w = new IntentWrapper();
			w.setObject(intent);
			return w;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}
	}
}
