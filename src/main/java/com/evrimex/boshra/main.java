/*
 * Starts the app. Its afterFirstLayout runs the process globals once, through the
 * processGlobalsRun guard. _activity_create then opens firstactivity and finishes this activity.
 * The other screens reach the same guarded initializeProcessGlobals by reflection, so whichever
 * screen the process starts with sets up _urlsite, my_codes, act_register and act_profile. Unlike
 * them, main raises no "globals" event and never clears its paused flag.
 */
package com.evrimex.boshra;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher. It runs the process globals of every module once per process, then opens
 * firstactivity and finishes.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Set before the globals run, so a call that throws is not retried by later calls.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
/**
 * The API's base URL: the system property "urlsite", by default the API stand-in on this machine.
 */
public static String _urlsite = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.evrimex.boshra", "com.evrimex.boshra.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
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
		activityBA = new BA(this, layout, processBA, "com.evrimex.boshra", "com.evrimex.boshra.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // The globals must be set before activity_create, since the screens it leads to build
        // clients on _urlsite.
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
    public static Class<?> getObject() {
		return main.class;
	}

public static void initializeProcessGlobals() {
    // Order matters: main runs first, so _urlsite is set before the other modules' globals.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
my_codes._process_globals();
act_register._process_globals();
act_profile._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// main finishes right after starting firstactivity, so back from the home screen does not return
// here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(firstactivity.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
// Used as is when the property is set; otherwise the default URL applies.
_urlsite = System.getProperty("urlsite", "http://127.0.0.1:8080/");
return "";
}
}
