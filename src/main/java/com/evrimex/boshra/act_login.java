/*
 * Signs a user in. The send panel checks that the username and password are both non-empty, shows
 * a spinner, and posts both to user/login. Both RTFlogin callbacks first restore the button
 * through _hideloading. A success goes to _run_rtf, which stores the login and opens
 * firstactivity; a refusal goes to _run_rtf_err. _showlogin ties _showloading and _hideloading
 * together, so the spinner is added only when it is not already shown. The lifecycle code works as
 * in the other screens: the first layout pass raises "globals" and then "activity_create", which
 * configures the Retrofit client that the send click uses.
 */
package com.evrimex.boshra;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The login screen. A success stores the login through my_codes and opens firstactivity.
 */
public class act_login extends Activity {
	/**
	 * Set on create and resume and cleared on pause; the static handlers use it to reach this
	 * instance's views and client.
	 */
	public static act_login mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing; the next onCreate finishes it.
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
        // The static processBA is built once per process. Later creates reuse it and finish the
        // older instance held in previousOne instead.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.evrimex.boshra", "com.evrimex.boshra.act_login");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_login).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has built activityBA and raised activity_create.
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
			// Reposts every 5 ms until the layout has a nonzero width.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Ignores a stale instance that was replaced while the layout wait ran.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evrimex.boshra", "com.evrimex.boshra.act_login");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        // _globals must run before _activity_create, because the latter calls methods on the
        // builder and client it creates.
        initializeGlobals();
        BA.LogInfo("** Activity (act_login) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return act_login.class;
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if setup never reached afterFirstLayout.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Remember only an instance that is not finishing, so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null until the first layout has finished; afterFirstLayout then unpauses.
        if (activityBA != null)
			processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * True while the spinner is shown; _showloading sets it and _hideloading clears it.
 */
public static boolean _showlogin = false;
public ir.aghajari.retrofit.Builder _builder = null;
public ir.aghajari.retrofit.Retrofit _retrofit = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _li = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_send = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_send = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ed_username = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ed_password = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lyt_login",mostCurrent.activityBA);
mostCurrent._builder.Initialize(processBA);
mostCurrent._builder.baseUrl(main._urlsite);
// Connect and write timeouts are both 2000; cache and cookies are off before the client is
// initialized.
mostCurrent._builder.connectTimeout((int) (2000)).writeTimeout((int) (2000));
mostCurrent._builder.addCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._retrofit.Initialize(processBA,mostCurrent._builder);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._builder = new ir.aghajari.retrofit.Builder();
mostCurrent._retrofit = new ir.aghajari.retrofit.Retrofit();
mostCurrent._li = new de.donmanfred.AVLoadingIndicatorViewWrapper();
_showlogin = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnl_send = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_send = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_username = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ed_password = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _hideloading() throws Exception{
// Undoes _showloading: the panel is enabled again, the label is shown and the spinner hidden.
mostCurrent._pnl_send.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_send.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._li.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showlogin = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _lbl_forget_password_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_forget_password.getObject()));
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
public static String  _lbl_show_password_click() throws Exception{
// Toggles the mode: comparing the current mode with False gives its negation.
mostCurrent._ed_password.setPasswordMode(mostCurrent._ed_password.getPasswordMode()==anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnl_send_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _p = null;
// The username is checked before the password, so only one prompt appears at a time; text of
// spaces passes both checks.
if ((mostCurrent._ed_username.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا نام کاربری را وارد نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else 
{ 
if ((mostCurrent._ed_password.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا کلمه عبور را وارد نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else {
// The panel is disabled while loading, and this check keeps a second spinner from being added if a
// click still arrives.
if (_showlogin==anywheresoftware.b4a.keywords.Common.False) { 
_showloading();
 };
_p = new anywheresoftware.b4a.objects.collections.Map();
_p.Initialize();
_p.Put((Object)("username"),(Object)(mostCurrent._ed_username.getText()));
_p.Put((Object)("password"),(Object)(mostCurrent._ed_password.getText()));
// "RTFlogin" routes the result to the _rtflogin_ handlers, and "RTF_login" is the tag matched
// through Sender.
mostCurrent._retrofit.RequestWithCallback(anywheresoftware.b4a.keywords.Common.Null,"Post","user/login",(java.util.Map)(_p.getObject())).Enqueue(processBA,"RTFlogin","RTF_login");
 }}
;
return "";
}
public static String  _rtflogin_onfailure(ir.aghajari.retrofit.Amir_CallBack _call,String _t,String _throwable) throws Exception{
// Restores the send button before telling the user about the network failure.
_hideloading();
anywheresoftware.b4a.keywords.Common.LogColor("Error Network : "+_t,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ظاهرا در ارتباط شما با اینترنت مشکلی وجود دارد !"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _rtflogin_onresponse(ir.aghajari.retrofit.Amir_CallBack _call,ir.aghajari.retrofit.Amir_RetrofitResponse _response,ir.aghajari.retrofit.Amir_ResponseBody _content) throws Exception{
// Runs before the Sender check, so the button is restored for any response.
_hideloading();
if (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA).equals("RTF_login")) { 
if (_response.isSuccessful()) { 
_run_rtf(_content.getString());
 }else {
_run_rtf_err(_response.ErrorBody().getString());
 };
 };
return "";
}
/**
 * Expects {"data": {...}} with email, username, token, firstname and lastname, and stores the
 * login as act_register does.
 */
public static String  _run_rtf(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _json1 = null;
anywheresoftware.b4a.objects.collections.Map _data1 = null;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_json1 = _parser.NextObject();
_data1 = new anywheresoftware.b4a.objects.collections.Map();
_data1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_json1.Get((Object)("data"))));
// The password passed on comes from _ed_password, not from the response, so the field must still
// hold what was sent; email, username and token come from data.
my_codes._registerorlogin(mostCurrent.activityBA,BA.ObjectToString(_data1.Get((Object)("email"))),mostCurrent._ed_password.getText(),BA.ObjectToString(_data1.Get((Object)("username"))),"",BA.ObjectToString(_data1.Get((Object)("token"))));
// The greeting joins firstname and lastname with a space.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.ObjectToString(_data1.Get((Object)("firstname")))+" "+BA.ObjectToString(_data1.Get((Object)("lastname")))+" خوش آمدید ."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(firstactivity.getObject()));
// The login screen finishes after firstactivity is started, so back does not return to it.
mostCurrent._activity.Finish();
return "";
}
/**
 * Expects {"errors": {...}} and shows the username and password messages, each on its own line.
 */
public static String  _run_rtf_err(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _data1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
String _err = "";
int _i = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_data1 = new anywheresoftware.b4a.objects.collections.Map();
_data1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_parser.NextObject().Get((Object)("errors"))));
_err = "";
// Only these two keys are read, username first. {"errors":{"password":["x"],"username":["y"]}}
// gives "\ny\nx"; other keys are ignored, and with neither key the box shows an empty text.
for (String _field : new String[] {"username","password"}) {
if (_data1.ContainsKey((Object)(_field))) { 
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.setObject((java.util.List)(_data1.Get((Object)(_field))));
for (_i = 0; _i <= _list1.getSize()-1; _i++) {
_err = _err+"\n"+BA.ObjectToString(_list1.Get(_i));
 }
 };
 }
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_err),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
return "";
}
public static String  _showloading() throws Exception{
mostCurrent._pnl_send.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The indicator is initialized again on every call before it is added to the panel.
mostCurrent._li.Initialize(processBA,(int) (1));
// x is half the panel width minus 25dip, and y is 5dip, in a 35dip square. A 300px panel at
// density 2 gives x = 150 − 50 = 100px, y = 10px and a size of 70px.
mostCurrent._pnl_send.AddView((android.view.View)(mostCurrent._li.getObject()),(int) (mostCurrent._pnl_send.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._li.setIndicatorId((int) (22));
mostCurrent._li.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._li.setVisible(anywheresoftware.b4a.keywords.Common.True);
_showlogin = anywheresoftware.b4a.keywords.Common.True;
// The label is hidden so that only the spinner shows on the disabled panel.
mostCurrent._lbl_send.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
