/*
 * Gives shared UI helpers over B4A view wrappers: setting up buttons and scroll views, reading and
 * setting text size, colour, alignment and hint text, removing a view from its parent, rounding
 * floats and checking whether a sub exists. Callers must call _initialize first; it builds the BA
 * context that the Initialize and SubExists calls use, and runs _class_globals to fill _x, _source
 * and the two alignment fields. The reflective sub table is static, so every instance shares it.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;

public class cls_crossfunction
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {
    /**
     * Sub name to method map, filled by reflection on the first instance only and reused by every
     * later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is only created once per instance; the globals step below runs on every call, so
        // calling _initialize again resets _x, _source and the alignment fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_crossfunction");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", cls_crossfunction.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Binds the button to this class's BA under the given event name; like the other void-style
     * subs here, it returns an empty string.
     */
    public String _button_inizialize(anywheresoftware.b4a.objects.ButtonWrapper _buttontoinit,
            String _eventname) throws Exception {
        _buttontoinit.Initialize(ba, _eventname);
        return "";
    }

    public String _button_settextcolor(anywheresoftware.b4a.objects.ButtonWrapper _buttontoset,
            int _color) throws Exception {
        _buttontoset.setTextColor(_color);
        return "";
    }

    public String _class_globals() throws Exception {
        _x = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
        _source = new anywheresoftware.b4a.objects.ActivityWrapper();
        // Stores Android Gravity constants so callers can pass them to _settextallignement.
        _alignment_left = Gravity.LEFT;
        _alignment_right = Gravity.RIGHT;
        return "";
    }

    /**
     * Scales by 10^_length, rounds to a whole number, then scales back. For example, 3.14159 with
     * _length 2 becomes 314.159, which rounds to 314 and gives 3.14 as a float, so the result is
     * only as exact as a float can be. A negative _length rounds to tens: 1234 with _length -1
     * gives 1230.
     */
    public float _crx_round(float _value,
            int _length) throws Exception {

                                double _valueround = Common.Round(_value * Common.Power(10, _length));
                                return (float) (_valueround / (Common.Power(10, _length)));
    }

    /**
     * _params is the number of arguments the sub must take for it to count as existing.
     */
    public boolean _crx_subexists(Object _target,
            String _subname,
            int _params) throws Exception {

                                return  anywheresoftware.b4a.objects.B4XViewWrapper.XUI.SubExists(ba, _target, _subname,_params);
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);

                                return "";
    }

    public float _label_getfontsize(anywheresoftware.b4a.objects.LabelWrapper _labeltoget) throws Exception {

                                return _labeltoget.getTextSize();
    }

    public String _label_setfontsize(anywheresoftware.b4a.objects.LabelWrapper _labeltoset,
            float _value) throws Exception {
        _labeltoset.setTextSize(_value);

                                return "";
    }

    /**
     * Detaches the view from whatever parent holds it.
     */
    public String _removemyviewfromparent(anywheresoftware.b4a.objects.ConcreteViewWrapper _viewtoremove) throws Exception {
        _viewtoremove.RemoveView();
        return "";
    }

    public int _scrollview_getscrollposy(anywheresoftware.b4a.objects.ScrollViewWrapper _pscrollview) throws Exception {
        return _pscrollview.getScrollPosition();
    }

    public String _scrollview_inizialize(anywheresoftware.b4a.objects.ScrollViewWrapper _pscrollviewtoinit,
            String _eventname,
            int _pleft,
            int _height) throws Exception {
        // Initialize2 gets the inner scroll height and the event name; _pleft is not passed on.
        _pscrollviewtoinit.Initialize2(ba, _height, _eventname);
        return "";
    }

    public String _scrollview_setscrollposy(anywheresoftware.b4a.objects.ScrollViewWrapper _pscrollview,
            int _value) throws Exception {
        _pscrollview.setScrollPosition(_value);
        return "";
    }

    /**
     * Wraps the view as a button or a label, whichever matches, and applies _alignmentstyle as its
     * gravity. A view that is neither, or an empty wrapper, is left unchanged.
     */
    public String _settextallignement(anywheresoftware.b4a.objects.ConcreteViewWrapper _viewtoset,
            int _alignmentstyle) throws Exception {
        // Both wrappers start uninitialized, and only the one matching the view is replaced, so
        // the IsInitialized checks below pick exactly one wrapper or none.
        anywheresoftware.b4a.objects.LabelWrapper labelwr = new anywheresoftware.b4a.objects.LabelWrapper();
        anywheresoftware.b4a.objects.ButtonWrapper buttonwr = new anywheresoftware.b4a.objects.ButtonWrapper();

                                // Button extends TextView, so it has to be checked first
                                if (_viewtoset.getObjectOrNull() instanceof android.widget.Button){
                                    buttonwr = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_viewtoset.getObject())));

                                }else if (_viewtoset.getObjectOrNull() instanceof android.widget.TextView) {
                                    labelwr = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_viewtoset.getObject())));
                                }
                                if (labelwr.IsInitialized()){
                                    labelwr.setGravity(_alignmentstyle);
                                }
                                if (buttonwr.IsInitialized()){
                                    buttonwr.setGravity(_alignmentstyle);}
                                return "";
    }

    public String _textbox_sethinttext(Object _textbox,
            String _text) throws Exception {
        anywheresoftware.b4a.objects.EditTextWrapper etw = new anywheresoftware.b4a.objects.EditTextWrapper();

                                // The cast throws ClassCastException if _textbox is not an
                                // EditText; a null _textbox passes the cast.
                                etw = (anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_textbox)));
                                etw.setHint(_text);
                                return "";
    }

    public String _textbox_sethinttextcolor(Object _textbox,
            int _color) throws Exception {
                                // Writes a fixed log entry each time, before the colour is
                                // applied.
                                anywheresoftware.b4a.keywords.Common.LogImpl("416515074", "controllare hint color", 0);
        anywheresoftware.b4a.objects.EditTextWrapper etw = new anywheresoftware.b4a.objects.EditTextWrapper();

                                etw = (anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_textbox)));
                                etw.setHintColor(_color);
                                return "";
    }

    /**
     * Stores the sender in BA's holder, then answers SubNotFound for every name, so this class
     * handles no sub by name here.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _x = null;
    /**
     * Set to a new, uninitialized ActivityWrapper by _class_globals.
     */
    public anywheresoftware.b4a.objects.ActivityWrapper _source = null;
    public int _alignment_left = 0;
    public int _alignment_right = 0;
    /**
     * Module references are declared null here, and nothing shown assigns them.
     */
    public com.MelveVex.ANDROID_D.main _main = null;
    public com.MelveVex.ANDROID_D.glb _glb = null;
    public com.MelveVex.ANDROID_D.starter _starter = null;
    public com.MelveVex.ANDROID_D.act_dashboarddata _act_dashboarddata = null;
    public com.MelveVex.ANDROID_D.md_dashboard _md_dashboard = null;
    public com.MelveVex.ANDROID_D.act_alarmslist _act_alarmslist = null;
    public com.MelveVex.ANDROID_D.act_settingsload _act_settingsload = null;
    public com.MelveVex.ANDROID_D.act_settingspage _act_settingspage = null;
    public com.MelveVex.ANDROID_D.co _co = null;
    public com.MelveVex.ANDROID_D.md_alarmslist _md_alarmslist = null;
    public com.MelveVex.ANDROID_D.md_main _md_main = null;
    public com.MelveVex.ANDROID_D.trans _trans = null;
    public com.MelveVex.ANDROID_D.httputils2service _httputils2service = null;
}
