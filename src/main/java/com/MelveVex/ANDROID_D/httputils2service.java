/*
 * Background executor for httpjob requests. It is built on a broadcast receiver so that starter
 * can set up its process state.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.BA;

/**
 * Runs the httpjob requests. starter sets it up through onReceive; SubmitJob sends a job's request
 * on a background thread and hands the job back to its target's JobDone on the main thread.
 */
public class httputils2service extends android.content.BroadcastReceiver {
	static httputils2service mostCurrent;
	public static BA processBA;
	@Override
	public void onReceive(android.content.Context context, android.content.Intent intent) {
		mostCurrent = this;
		if (processBA == null) {
			// The BA is created once per process, and later broadcasts reuse it.
			processBA = new BA(BA.applicationContext, null, null, "com.MelveVex.ANDROID_D", "com.MelveVex.ANDROID_D.httputils2service");
			processBA.loadHtSubs(this.getClass());
		}
		processBA.raiseEvent(null, "receiver_receive");
	}
public static String _tempfolder = "";
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public static Object getObject() {
	return httputils2service.class;
}
public static String  _process_globals() throws Exception{
_tempfolder = "";
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
return "";
}
public static String  _receiver_receive() throws Exception{
// The cache folder is set only once, on the first broadcast.
if ((_tempfolder).equals("")) {
_tempfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
};
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
// Each job gets its own thread, so several requests can run at once. JobDone is sent whether the
// request succeeds or fails.
new Thread(new Runnable() {
	public void run() {
		try {
			_job._responsebody = _hc.Execute(_job._req,_job._response);
			// Any status below 300 counts as success; for example, 204 succeeds and 404 fails.
			_job._success = _job._response.getStatusCode()<300;
			if (_job._success==false) {
				_job._errormessage = anywheresoftware.b4a.keywords.Common.BytesToString(_job._responsebody,0,_job._responsebody.length,"UTF8");
			}
		} catch (Exception e) {
			// A thrown exception makes the job fail, with the exception's text as the message.
			_job._success = false;
			_job._errormessage = String.valueOf(e);
		}
		// back on the main thread
		anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_job._target,"JobDone",_job);
	}
}).start();
return "";
}
}
