/*
 * Runs the process-wide starter service. On first creation, onCreate builds the shared BA,
 * initializes every module's process globals through main and registers this class's subs for
 * name-based events. It then raises service_create, which sets up httputils2service.
 * onStartCommand hands each start to ServiceHelper and ends in handleStart, which raises
 * service_start; starter_BR lets a broadcast enter the same path. mostCurrent and processBA are
 * static and shared by all these methods.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4j.object.JavaObject;

public class starter extends android.app.Service  {
	/**
	 * Set in onCreate; the static subs below reach _service through it, so they depend on onCreate
	 * having run.
	 */
	static starter mostCurrent;
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
	public main _main = null;
	public glb _glb = null;
	public act_dashboarddata _act_dashboarddata = null;
	public md_dashboard _md_dashboard = null;
	public act_alarmslist _act_alarmslist = null;
	public act_settingsload _act_settingsload = null;
	public act_settingspage _act_settingspage = null;
	public com.MelveVex.ANDROID_D.co _co = null;
	public md_alarmslist _md_alarmslist = null;
	public md_main _md_main = null;
	public trans _trans = null;
	public httputils2service _httputils2service = null;
public static class starter_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (starter) OnReceive **");
        // The received intent travels as the "b4a_internal_intent" extra; a null intent just
        // starts the service without that extra.
        android.content.Intent in = new android.content.Intent(context, starter.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
    }

}
    public static BA processBA;
   
	private ServiceHelper _service;
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so a service recreated in the same process reuses the existing BA
        // and skips global initialization; only _service and processBA.service are rebuilt each
        // time.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.MelveVex.ANDROID_D", "com.MelveVex.ANDROID_D.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			// process globals of all modules are initialized through the main module
			try {
				// The main class is located by name through reflection, and any failure is
				// rethrown unchecked, so the service never continues with uninitialized globals.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs from this class's methods; raiseEvent and handleStart look subs up
            // there by lowercase event name, such as "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.MelveVex.ANDROID_D.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback is forwarded with zero flags and startId, so both entry points
		// share one handling.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When ServiceHelper does not run the start immediately it returns false, and the start is
    	// queued as a wait-for-layout task instead. That task raises service_create again, then
    	// calls handleStart, then clears the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}})) {
			ServiceHelper.StarterHelper.addWaitForLayout( new Runnable() {
    			public void run() {
        			processBA.setActivityPaused(false);
        			BA.LogInfo("** Service (starter) Create **");
        			processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service with a null intent after the
		// process is killed.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// _service_start declares one parameter, so the wrapped-intent branch is taken here; if no
    	// such sub were registered, nothing would be raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start"); 
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		// service_destroy is not raised, so _service_destroy below does not run from this
		// callback.
		BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
_starthttputils2service();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Ends the automatic foreground state that ServiceHelper may have entered when the service was
// started.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _starthttputils2service() throws Exception{
// Setup runs only while httputils2service's temp folder is still empty, so later service_create
// events do not repeat it.
if ((mostCurrent._httputils2service._tempfolder).equals("")) { 
// instantiate httputils2service and call its onReceive so it sets itself up
JavaObject _jo = new JavaObject();
_jo.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName() + ".httputils2service", (Object[]) anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("onReceive", new Object[] {anywheresoftware.b4a.keywords.Common.Null, anywheresoftware.b4a.keywords.Common.Null});
};
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returning true leaves the runtime's default handling of the uncaught error in effect.
return true;
}
}
