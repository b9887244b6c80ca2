/*
 * Lets a user ask the server to reset a password by email. The send panel checks the email field
 * and posts it to user/forget-password. The RTFforget callbacks then show the server's message,
 * its email errors, or a network toast. The lifecycle code builds one process-wide BA on the first
 * onCreate and waits for the first layout pass. It then raises "globals", which creates fresh
 * Retrofit and field wrappers, and after that "activity_create", which loads the layout and
 * configures the client. The static handlers reach this instance's fields through mostCurrent.
 */
package com.evrimex.boshra;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The forget-password screen. It sends the email and shows the server's message or errors.
 */
public class act_forget_password extends Activity {
	/**
	 * The instance that the static event handlers read and write. It is set in onCreate and
	 * onResume and cleared in onPause, so a handler that runs after a pause sees null.
	 */
	public static act_forget_password mostCurrent;
	/**
	 * Reset by every onCreate and set by WaitForLayout once the layout has a size, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; its value reaches
	 * _activity_create as _firsttime.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing, so that the next onCreate can finish it and
     * leave one copy of this screen.
     */
    public static WeakReference<Activity> previousOne;

public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // processBA is static, so it is built only on the first create in the process. Later
        // creates reuse it and instead finish any older instance still held in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.evrimex.boshra", "com.evrimex.boshra.act_forget_password");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_forget_password).");
				p.finish();
			}
		}
        // The BA stays marked paused until afterFirstLayout has created this instance's activityBA
        // and clears the flag.
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))     {
		    BA.handler.postDelayed(wl, 5);
        }
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the view is not measured yet, so the runnable reposts itself
			// every 5 ms until it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before the layout is loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while the layout wait ran; a stale one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evrimex.boshra", "com.evrimex.boshra.act_forget_password");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        // "globals" must be raised before "activity_create", because _activity_create calls
        // methods on the builder and client that _globals creates.
        initializeGlobals();
        BA.LogInfo("** Activity (act_forget_password) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance took over while activity_create ran, this one stays paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return act_forget_password.class;
	}
	@Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered for a later onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// The onDestroy of any instance clears previousOne, whichever instance it held.
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // A null activityBA means setup is still pending; afterFirstLayout will unpause when it
        // finishes.
        if (activityBA != null)
			processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public ir.aghajari.retrofit.Builder _builder = null;
public ir.aghajari.retrofit.Retrofit _retrofit = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ed_email = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lyt_forget_password",mostCurrent.activityBA);
// The builder is fully configured before it is passed to _retrofit.Initialize below.
mostCurrent._builder.Initialize(processBA);
mostCurrent._builder.baseUrl(main._urlsite);
// Both the connect and write timeouts get 2000; caching and cookies are turned off.
mostCurrent._builder.connectTimeout((int) (2000)).writeTimeout((int) (2000));
mostCurrent._builder.addCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._retrofit.Initialize(processBA,mostCurrent._builder);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._builder = new ir.aghajari.retrofit.Builder();
mostCurrent._retrofit = new ir.aghajari.retrofit.Retrofit();
mostCurrent._ed_email = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _lbl_login_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_login.getObject()));
return "";
}
public static String  _lbl_menu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(firstactivity.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _lbl_register_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_register.getObject()));
return "";
}
public static String  _pnl_send_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _p = null;
// Only exactly empty text is rejected; an email of spaces is still sent.
if ((mostCurrent._ed_email.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا ایمیل را وارد نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else {
_p = new anywheresoftware.b4a.objects.collections.Map();
_p.Initialize();
_p.Put((Object)("email"),(Object)(mostCurrent._ed_email.getText()));
// The path is relative to main._urlsite. "RTFforget" selects the _rtfforget_ handlers, and
// "RTF_forget" is the tag that _rtfforget_onresponse checks through Sender.
mostCurrent._retrofit.RequestWithCallback(anywheresoftware.b4a.keywords.Common.Null,"Post","user/forget-password",(java.util.Map)(_p.getObject())).Enqueue(processBA,"RTFforget","RTF_forget");
 };
return "";
}
public static String  _rtfforget_onfailure(ir.aghajari.retrofit.Amir_CallBack _call,String _t,String _throwable) throws Exception{
// Logs the failure text and shows a short toast.
anywheresoftware.b4a.keywords.Common.LogColor("Error Network : "+_t,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ظاهرا در ارتباط شما با اینترنت مشکلی وجود دارد !"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * A success shows {"message"}; a refusal the messages of {"errors": {"email": [...]}}.
 */
public static String  _rtfforget_onresponse(ir.aghajari.retrofit.Amir_CallBack _call,ir.aghajari.retrofit.Amir_RetrofitResponse _response,ir.aghajari.retrofit.Amir_ResponseBody _content) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _errors = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
String _err = "";
int _i = 0;
// Acts only on the response tagged in _pnl_send_click; other senders fall through to an empty
// return.
if (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA).equals("RTF_forget")) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
if (_response.isSuccessful()) { 
_parser.Initialize(_content.getString());
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_parser.NextObject().Get((Object)("message"))),BA.ObjectToCharSequence("بازیابی کلمه عبور"),mostCurrent.activityBA);
 }else {
// On a refusal the parser reads the error body instead of the content.
_parser.Initialize(_response.ErrorBody().getString());
_errors = new anywheresoftware.b4a.objects.collections.Map();
_errors.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_parser.NextObject().Get((Object)("errors"))));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.setObject((java.util.List)(_errors.Get((Object)("email"))));
// Each message is preceded by a newline, so ["a","b"] becomes "\na\nb".
for (_i = 0; _i <= _list1.getSize()-1; _i++) {
_err = _err+"\n"+BA.ObjectToString(_list1.Get(_i));
 }
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_err),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
 };
 };
return "";
}
}
