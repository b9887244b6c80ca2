/*
 * Shows the home screen. Its layout "main" is loaded first, then "form_main" goes into the inner
 * panel of the scroll view _scroll1. Four click handlers open the other screens without finishing
 * this one, so back returns here. The first panel asks my_codes._islogined and opens the profile
 * for a signed-in user and the login otherwise. Its lifecycle code matches the other screens: a
 * process-wide BA, a wait for the first layout, then "globals" before "activity_create".
 */
package com.evrimex.boshra;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The home screen. Its four panels open the profile (or the login while signed out), the
 * register, the login and the forget-password screens.
 */
public class firstactivity extends Activity {
	public static firstactivity mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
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
		// The static click handlers start activities through processBA.
		mostCurrent = this;
        // Built once per process; later creates finish the older instance remembered in
        // previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.evrimex.boshra", "com.evrimex.boshra.firstactivity");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (firstactivity).");
				p.finish();
			}
		}
        // Held paused until afterFirstLayout has set up activityBA.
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
			// Polls every 5 ms until the layout is measured.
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
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evrimex.boshra", "com.evrimex.boshra.firstactivity");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        // Creates _scroll1 before _activity_create loads layouts through it.
        initializeGlobals();
        BA.LogInfo("** Activity (firstactivity) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Stays paused if another instance took over while activity_create ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return firstactivity.class;
	}
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // Only the current, fully set-up instance pauses the BA and clears mostCurrent.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A non-finishing instance is kept for the next onCreate to finish.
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
        if (activityBA != null)
			processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll1 = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Runs after "main" is loaded, because "form_main" is placed inside _scroll1's panel.
mostCurrent._scroll1.getPanel().LoadLayout("form_main",mostCurrent.activityBA);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._scroll1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public static String  _pnl_menu_01_click() throws Exception{
// The sign-in state from my_codes picks the profile or the login screen.
if (my_codes._islogined(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_profile.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_login.getObject()));
 };
return "";
}
public static String  _pnl_menu_02_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_register.getObject()));
return "";
}
public static String  _pnl_menu_03_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_login.getObject()));
return "";
}
public static String  _pnl_menu_04_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_forget_password.getObject()));
return "";
}
}
