/*
 * Holds one request's state: its name, the target module, the OkHttp request and response, and the
 * result fields _success, _errormessage and _responsebody. httputils2service fills these fields on
 * its worker thread before passing the job back.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One HTTP request. _poststring prepares it and hands it to httputils2service on the next main
 * thread turn, so the caller can still set the timeout and headers on _getrequest(). When it ends,
 * the target gets JobDone(Me) on the main thread.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
/**
 * Created empty in class_globals; _postbytes then initializes it as a POST.
 */
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response = null;
public byte[] _responsebody = null;
public com.MelveVex.ANDROID_D.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_response = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse();
// An empty array rather than null, so _getstring works before any reply arrives and after
// _release.
_responsebody = new byte[0];
return "";
}
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
// Decodes the whole body as UTF-8. On a failed request this is the error body text.
return anywheresoftware.b4a.keywords.Common.BytesToString(_responsebody,(int) (0),_responsebody.length,"UTF8");
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _postbytes(String _link,byte[] _data) throws Exception{
// The body is always labelled form-urlencoded, whatever its content.
_req.InitializePost2(_link,_data);
_req.SetContentType("application/x-www-form-urlencoded");
// CallSubDelayed2 queues SubmitJob, so it runs only after the current sub returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(_httputils2service.getObject()),"SubmitJob",this);
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_postbytes(_link,_text.getBytes("UTF8"));
return "";
}
public String  _release() throws Exception{
// Drops the body bytes, so _getstring then returns an empty string.
_responsebody = new byte[0];
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
