/*
 * Runs a user-registration screen on the B4A framework: the Android lifecycle methods create a
 * process-wide BA and a per-activity BA, then raise the "globals", "activity_create" and
 * "activity_resume" events that land in the static underscore methods. On create, the form layout
 * is loaded, an information dialog is shown, an HTTP client is configured, and a GET request
 * fetches the option lists that fill five spinners through _run_rtf_data. Picking a spinner entry
 * stores the matching server id in a static _id_* field. Tapping the send panel checks the fields
 * in a fixed order, then POSTs them to "user/register". The reply is handled in _run_rtf on
 * success or _run_rtf_err on failure, and the static handlers reach every view through
 * mostCurrent.
 */
package com.evrimex.boshra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each static handler below runs against the views of whichever instance mostCurrent points to,
 * not against a particular object.
 */
public class act_register extends Activity implements B4AActivity{
	/**
	 * This is the visible instance. It is set in onCreate and onResume and cleared in onPause, so
	 * a handler that runs while the screen is paused sees null here.
	 */
	public static act_register mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout. Every onCreate resets it to false,
	 * so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised. It is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once by the first onCreate in the process and reused by every later instance. Later
	 * creations keep its loaded subs and device scale.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Points to an instance that was paused without finishing, so that the next onCreate can
     * finish it and only one copy of the screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
/**
 * True while the send indicator is shown. _pnl_send_click uses it to avoid adding the indicator a
 * second time.
 */
public static boolean _showlogin = false;
/**
 * Each of these arrays holds the split parts of the last option read in _run_rtf_data: index 0 is
 * the display name and index 1 is the id text.
 */
public static String[] _arr_marja = null;
public static String[] _arr_genders = null;
public static String[] _arr_state = null;
public static String[] _arr_married = null;
public static String[] _arr_education = null;
/**
 * Each of these holds the server id sent for one spinner. The itemclick handlers set it, and 0
 * marks the placeholder entry.
 */
public static int _id_marja = 0;
public static int _id_genders = 0;
public static int _id_state = 0;
public static int _id_married = 0;
public static int _id_education = 0;
/**
 * Hold the initial date as zero-padded text, set in _activity_create. _lbl_age_edit_click reads
 * them back to seed the picker.
 */
public static String _years = "";
public static String _months = "";
public static String _days = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _fontname_samim = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public ir.aghajari.retrofit.Builder _builder = null;
public ir.aghajari.retrofit.Retrofit _retrofit = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _li = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_send = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_send = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _liload = null;
public anywheresoftware.b4a.objects.PanelWrapper _pload = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_main_login = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ed_firstname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ed_lastname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ed_username = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ed_password = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ed_password_confirmation = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ed_email = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ed_phone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ed_age = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_married = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_education = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_marja = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_state = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_gender = null;
/**
 * Each map takes an option's display name to its id text. The itemclick handlers use it to turn
 * the selected spinner value into the id that is sent.
 */
public anywheresoftware.b4a.objects.collections.Map _m_marja = null;
public anywheresoftware.b4a.objects.collections.Map _m_genders = null;
public anywheresoftware.b4a.objects.collections.Map _m_state = null;
public anywheresoftware.b4a.objects.collections.Map _m_married = null;
public anywheresoftware.b4a.objects.collections.Map _m_education = null;
/**
 * Each list collects option ids in the order the server listed them, one Add per received item.
 */
public anywheresoftware.b4a.objects.collections.List _list_marja = null;
public anywheresoftware.b4a.objects.collections.List _list_genders = null;
public anywheresoftware.b4a.objects.collections.List _list_state = null;
public anywheresoftware.b4a.objects.collections.List _list_married = null;
public anywheresoftware.b4a.objects.collections.List _list_education = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_age_edit = null;
public com.porya.datetimepicker.PersianMaterialDatePickerWrapper _pmdp = null;
public com.evrimex.boshra.main _main = null;
public com.evrimex.boshra.act_login _act_login = null;
public com.evrimex.boshra.firstactivity _firstactivity = null;
public com.evrimex.boshra.act_archives _act_archives = null;
public com.evrimex.boshra.act_archive_post _act_archive_post = null;
public com.evrimex.boshra.act_about _act_about = null;
public com.evrimex.boshra.act_question _act_question = null;
public com.evrimex.boshra.my_codes _my_codes = null;
public com.evrimex.boshra.act_profile _act_profile = null;
public com.evrimex.boshra.act_setting _act_setting = null;
public com.evrimex.boshra.firebasemessaging _firebasemessaging = null;
public com.evrimex.boshra.act_forget_password _act_forget_password = null;
public com.evrimex.boshra.starter _starter = null;
	/**
	 * Caches whether an activity_keypress sub exists, so that the lookup runs only on the first
	 * key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

/**
 * Delegates through reflection to main.initializeProcessGlobals, so that process globals are set
 * up whichever screen starts first. Any failure is rethrown unchecked.
 */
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
        // Runs only on the first creation in the process. It loads the event subs of this class
        // and records the display density that BALayout uses for scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.evrimex.boshra", "com.evrimex.boshra.act_register");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_register).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Clears the shared reference to the old activity BA, so that nothing reaches the views of
        // a previous instance while the new one waits for layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // If startFromActivity returns true, the layout poll starts after 5 ms. On false, this
        // method does not post wl itself.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))     {
		    BA.handler.postDelayed(wl, 5);
        }

	}
	/**
	 * Polls the UI handler every 5 ms until the root layout has a nonzero width, then hands over
	 * to afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again instead of reading sizes that would be zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size, so that later size reads return these
			// values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation: it builds the per-activity BA, then raises the globals, create and resume
	 * events in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting. In that case
        // this stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evrimex.boshra", "com.evrimex.boshra.act_register");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids handed to views in this creation start again from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This branch only runs in the framework's shell mode, where the create data is passed
        // through a SHELL/CREATE event instead.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evrimex.boshra.act_register", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then _globals creates fresh wrapper objects, then
        // _activity_create loads layouts into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_register) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create, so every later creation in the process reports a
		// first-time flag of false.
		isFirst = false;
		// activity_create may have finished or replaced this screen. Resume is raised only if this
		// instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_register) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android through reflection to rebuild the options menu, so that items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists to receive its clicks.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over menu creation completely, and the stored items are
		// then not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // A value of 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item shows in
				        // the bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises "<eventname>_click", with the event name lowercased, and the item
			// title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is routed to the activity_actionbarhomeclick event. Every other item falls
    // through to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Focus changes are forwarded only when a handler sub exists for them.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return act_register.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is handled in a later handler pass and reported as
			// consumed at once.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true consumes the key. An explicit false on the back key
		 * finishes the activity. Any other key with false returns false, so the default handling
		 * runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_register) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared after activity_pause runs. Static handlers that run from here until onResume
        // find no current instance.
        mostCurrent = null;

        // A screen paused without finishing is remembered, so that a new instance created later
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
 @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the activity weakly, so that a queued resume message does not keep a closed screen in
     * memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The resume event is skipped if another instance became current, or none is, before
			// this message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_register) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Forwards the result to the framework first, so that any waiting callback receives it
        // before the hook runs.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals to create fresh wrapper objects for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event for each requested permission, carrying its name and
 * whether it was granted.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // A grant result of 0 equals PackageManager.PERMISSION_GRANTED, so the flag is true only
        // for granted permissions.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Sets up the screen. The order matters: views are bound by the layouts, the collections are
 * initialized before the data request is sent, and the HTTP client is ready before _createitemsp
 * uses it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
String[] _arr_birthday = null;
// Loading the layout binds the named views in it to the wrapper fields that _globals created.
mostCurrent._activity.LoadLayout("lyt_register",mostCurrent.activityBA);
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"Dialog");
// Asks for a custom view 300 dip high. Its content is built in _dialog_customviewready once the
// "Dialog" event reports the view ready.
_dialog.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
_dialog.PositiveText(BA.ObjectToCharSequence("خُب"));
_dialog.Show();
// The lists and maps must be initialized here, because _run_rtf_data adds to them when the data
// response arrives.
mostCurrent._list_marja.Initialize();
mostCurrent._list_genders.Initialize();
mostCurrent._list_state.Initialize();
mostCurrent._list_married.Initialize();
mostCurrent._list_education.Initialize();
mostCurrent._m_marja.Initialize();
mostCurrent._m_genders.Initialize();
mostCurrent._m_state.Initialize();
mostCurrent._m_married.Initialize();
mostCurrent._m_education.Initialize();
// Registers for keyboard height changes, which are delivered to _ime_heightchanged.
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Places the send panel at the bottom before any keyboard appears. For a 1800-pixel screen and a
// 150-pixel panel, the top becomes 1650.
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
// The client uses the base URL from main, 2000 ms connect and write timeouts, no cache and no
// cookies.
mostCurrent._builder.Initialize(processBA);
mostCurrent._builder.baseUrl(mostCurrent._main._urlsite);
mostCurrent._builder.connectTimeout((int) (2000)).writeTimeout((int) (2000));
mostCurrent._builder.addCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
// Retrofit takes the builder's settings here, so every change to the builder has to come before
// this call.
mostCurrent._retrofit.Initialize(processBA,mostCurrent._builder);
mostCurrent._scroll1.getPanel().LoadLayout("form_register",mostCurrent.activityBA);
// The scroll content is made taller than the form by 15% of the screen height. For example, a
// 1000-pixel form on a 2000-pixel screen gives 1300.
mostCurrent._scroll1.getPanel().setHeight((int) (mostCurrent._pnl_main_login.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
// Sends the options request and adds the placeholder entries. It needs _retrofit initialized and
// the spinners loaded from form_register.
_createitemsp();
// This empty array is replaced by the Split result two lines below.
_arr_birthday = new String[(int) (0)];
java.util.Arrays.fill(_arr_birthday,"");
// Joins the picker's year, month and day with "/" and splits them again. Year 1370, month 4 and
// day 7 give "1370", "4" and "7".
_arr_birthday = anywheresoftware.b4a.keywords.Common.Regex.Split("/",BA.NumberToString(mostCurrent._pmdp.getPersianYear())+"/"+BA.NumberToString(mostCurrent._pmdp.getPersianMonth())+"/"+BA.NumberToString(mostCurrent._pmdp.getPersianDay()));
_years = _arr_birthday[(int) (0)];
_months = _arr_birthday[(int) (1)];
// Adds one to the month and turns the sum back into text, so a picker month of 4 is stored as 5.
_months = BA.NumberToString(Double.parseDouble(_months)+1);
_days = _arr_birthday[(int) (2)];
// Values below 10 are zero-padded. Month 5 becomes "05" and day 7 becomes "07", so the label reads
// "1370/05/07".
if (Double.parseDouble(_months)<10) { 
_months = "0"+_months;
 };
if (Double.parseDouble(_days)<10) { 
_days = "0"+_days;
 };
mostCurrent._lbl_age_edit.setText(BA.ObjectToCharSequence(_years+"/"+_months+"/"+_days));
// All ids start at 1. Validation still requires a real choice, because it checks the spinner index
// rather than these ids.
_id_genders = (int) (1);
_id_state = (int) (1);
_id_marja = (int) (1);
_id_education = (int) (1);
_id_married = (int) (1);
// Every spinner gets a white background, RGB 255, 255, 255.
mostCurrent._sp_gender.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._sp_marja.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._sp_married.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._sp_state.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._sp_education.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
return "";
}
/**
 * The back key behaves like the menu label: it opens firstactivity and closes this screen. It
 * returns true so that the key counts as handled and runDirectly does not finish the activity
 * itself.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_lbl_menu_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * The pause and resume events need no work on this screen, but both subs exist so the framework
 * can raise them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows the loading overlay and sends GET "data" with no query parameters. The response reaches
 * _rtf_onnext or _rtf_onerror.
 */
public static String  _createitemsp() throws Exception{
anywheresoftware.b4a.objects.collections.Map _p = null;
_showloading_load();
// The Sender tag lets the shared RTF callbacks recognize the reply to this request.
mostCurrent._retrofit.Sender = "RTF_loaddata";
_p = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {});
mostCurrent._retrofit.Get("RTF","data",(java.util.Map)(_p.getObject()));
// Each spinner gets one placeholder entry here. Validation and the itemclick handlers treat
// position 0 as "nothing chosen", which holds as long as the server items are added after it.
mostCurrent._sp_gender.Add("انتخاب کنید");
mostCurrent._sp_marja.Add("انتخاب کنید");
mostCurrent._sp_married.Add("انتخاب کنید");
mostCurrent._sp_state.Add("انتخاب کنید");
mostCurrent._sp_education.Add("انتخاب کنید");
return "";
}
/**
 * Fills the dialog's custom view with a title label and, under it, a WebView that shows
 * right-to-left HTML text in the app font.
 */
public static String  _dialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog1,anywheresoftware.b4a.objects.PanelWrapper _view) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.WebViewWrapper _wv = null;
String _html = "";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_l.setText(BA.ObjectToCharSequence("توضیحات"));
_l.setTextSize((float) (16));
_l.setTypeface(mostCurrent._fontname_samim.getObject());
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The label starts 8 dip from the left and spans the view width minus 16 dip, which leaves 8 dip
// on each side. It is 48 dip tall.
_view.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_wv = new anywheresoftware.b4a.objects.WebViewWrapper();
_wv.Initialize(mostCurrent.activityBA,"wvquestion");
_wv.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
// The font-face takes the TrueType file from the URL built by _webviewassetfile, so the WebView
// can use the same asset font as the native views.
_html = "<style>@font-face {"+"font-family: "+"'samim';"+"src: url('samim.eot') format('eot'), "+"url('samim.woff') format('woff'), "+"url('"+_webviewassetfile("samim.ttf")+"') format('truetype')}"+"*{font-family: "+"'samim';"+"text-align='justify';"+"}</style>"+"<body dir='rtl'><p style='text-align:justify;line-height: 25px;'>"+"لازم به توجه است که تنها تکمیل کردن گزینه های ستاره دار الزامی بوده و تکمیل هر چه بیشتر مشخصات، کارشناسان پاسخگو را قادر به ارائه پاسخ های متناسب با شرائط عمومی و فردی شما خواهد نمود. در صورتیکه سوال ارسالی مربوط به شخص تکمیل کننده مشخصات نمی باشد حتی المقدور مشخصات ضروری را در متن سوال درج نمایید."+"</p><br/><br/><br/></body>";
anywheresoftware.b4a.keywords.Common.Log(_html);
_wv.LoadHtml(_html);
// The WebView sits directly under the 48-dip label and is 80% of the screen height tall.
_view.AddView((android.view.View)(_wv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
return "";
}
/**
 * Runs on every creation before _activity_create and replaces all view and collection wrappers. It
 * also resets the static ids to 0 and the date strings to empty.
 */
public static String  _globals() throws Exception{
mostCurrent._fontname_samim = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._fontname_samim.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("samim.ttf")));
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._builder = new ir.aghajari.retrofit.Builder();
mostCurrent._retrofit = new ir.aghajari.retrofit.Retrofit();
mostCurrent._li = new de.donmanfred.AVLoadingIndicatorViewWrapper();
_showlogin = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnl_send = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_send = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._liload = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._pload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scroll1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnl_main_login = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ed_firstname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ed_lastname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ed_username = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ed_password = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ed_password_confirmation = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ed_email = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ed_phone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ed_age = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sp_married = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._sp_education = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._sp_marja = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._sp_state = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._sp_gender = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._arr_marja = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._arr_marja,"");
mostCurrent._arr_genders = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._arr_genders,"");
mostCurrent._arr_state = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._arr_state,"");
mostCurrent._arr_married = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._arr_married,"");
mostCurrent._arr_education = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._arr_education,"");
mostCurrent._m_marja = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._m_genders = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._m_state = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._m_married = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._m_education = new anywheresoftware.b4a.objects.collections.Map();
_id_marja = 0;
_id_genders = 0;
_id_state = 0;
_id_married = 0;
_id_education = 0;
mostCurrent._list_marja = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_genders = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_state = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_married = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_education = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lbl_age_edit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pmdp = new com.porya.datetimepicker.PersianMaterialDatePickerWrapper();
mostCurrent._years = "";
mostCurrent._months = "";
mostCurrent._days = "";
return "";
}
/**
 * Undoes _showloading: it re-enables the send panel, shows its label again, hides the indicator
 * and clears _showlogin.
 */
public static String  _hideloading() throws Exception{
mostCurrent._pnl_send.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_send.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._li.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showlogin = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Hides the full-screen overlay that _showloading_load showed while the option lists were loading.
 */
public static String  _hideloading_load() throws Exception{
mostCurrent._liload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pload.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Keeps the send panel directly above the keyboard. With a new height of 1000 and a 150-pixel
 * panel, its top moves to 850.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
mostCurrent._pnl_send.setTop((int) (_newheight-mostCurrent._pnl_send.getHeight()));
return "";
}
public static String  _lbl_age_edit_click() throws Exception{
int _month = 0;
// the stored month is one ahead of what the picker expects
_month = (int) (BA.ObjectToNumber(_months)-1);
// The picker opens on the date stored in _years, _months and _days. With "1370", "05" and "07" it
// opens at year 1370, month 4, day 7.
mostCurrent._pmdp.Initialize(mostCurrent.activityBA,"pmdp",(int) (BA.ObjectToNumber(_years)),_month,(int) (BA.ObjectToNumber(_days)));
mostCurrent._pmdp.setAccentColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (190),(int) (242)));
mostCurrent._pmdp.setOkText("تایید");
mostCurrent._pmdp.setCancelText("لغو");
mostCurrent._pmdp.setTitle("تاریخ تولد");
mostCurrent._pmdp.setTypeface("calibrib.ttf");
// The chosen date comes back through _pmdp_ondateset, and cancel or dismiss comes back through the
// matching empty handlers.
mostCurrent._pmdp.Show("pmdp");
return "";
}
public static String  _lbl_forget_password_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_forget_password.getObject()));
return "";
}
public static String  _lbl_login_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_login.getObject()));
return "";
}
/**
 * Opens firstactivity and finishes this screen. _activity_keypress also uses this for the back
 * key.
 */
public static String  _lbl_menu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(firstactivity.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _pmdp_oncancel() throws Exception{
return "";
}
/**
 * Formats the picked date as year/month/day with two-digit month and day. Month 3 and day 12 give
 * "1370/03/12".
 */
public static String  _pmdp_ondateset(int _persianyear,int _persianmonth,int _persianday) throws Exception{
String _y = "";
String _m = "";
String _d = "";
_y = BA.NumberToString(_persianyear);
_m = "";
if (_persianmonth<10) { 
_m = "0"+BA.NumberToString(_persianmonth);}
else {
_m = BA.NumberToString(_persianmonth);};
_d = "";
if (_persianday<10) { 
_d = "0"+BA.NumberToString(_persianday);}
else {
_d = BA.NumberToString(_persianday);};
anywheresoftware.b4a.keywords.Common.Log(_y+"/"+_m+"/"+_d);
// Only the label changes here. _years, _months and _days keep their earlier values, so the next
// opening of the picker starts from them, while the request sends the label text.
mostCurrent._lbl_age_edit.setText(BA.ObjectToCharSequence(_y+"/"+_m+"/"+_d));
return "";
}
public static String  _pmdp_ondismiss() throws Exception{
return "";
}
/**
 * Checks the fields in a fixed order and shows a message box for the first one that fails. The
 * POST is sent only when every check passes.
 */
public static String  _pnl_send_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _p = null;
if ((mostCurrent._ed_username.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا نام کاربری را وارد نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else 
{ 
// Usernames of two characters or fewer are rejected, so "ab" fails and "abc" passes.
if (mostCurrent._ed_username.getText().length()<=2) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("نام کاربری باید بیش از 3 حرف باشد !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else 
{ 
if ((mostCurrent._ed_password.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا کلمه عبور را وارد نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else 
{ 
// The password must match its confirmation exactly, including letter case.
if ((mostCurrent._ed_password.getText()).equals(mostCurrent._ed_password_confirmation.getText()) == false) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("کلمه عبور با تکرار کلمه عبور باید یکسان باشد !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else 
{ 
if ((mostCurrent._ed_email.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا ایمیل را وارد نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else 
{ 
if ((mostCurrent._ed_phone.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا تلفن همراه را وارد نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else 
{ 
// An index of 0 means the placeholder added by _createitemsp is still selected.
if (mostCurrent._sp_married.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا تاهل را انتخاب نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else 
{ 
if (mostCurrent._sp_gender.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا جنسیت را انتخاب نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else 
{ 
if (mostCurrent._sp_education.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا تحصیلات را انتخاب نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else 
{ 
if (mostCurrent._sp_marja.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا مرجع تقلید را انتخاب نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else 
{ 
if (mostCurrent._sp_state.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا استان را انتخاب نمایید !"),BA.ObjectToCharSequence("خطا !"),"\u062e\u064c\u0628","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else {
// The indicator is added only when it is not already showing, which stops repeated taps from
// stacking indicator views.
if (_showlogin==anywheresoftware.b4a.keywords.Common.False) { 
_showloading();
 };
_p = new anywheresoftware.b4a.objects.collections.Map();
_p.Initialize();
_p.Put((Object)("username"),(Object)(mostCurrent._ed_username.getText()));
_p.Put((Object)("password"),(Object)(mostCurrent._ed_password.getText()));
_p.Put((Object)("password_confirmation"),(Object)(mostCurrent._ed_password_confirmation.getText()));
_p.Put((Object)("email"),(Object)(mostCurrent._ed_email.getText()));
_p.Put((Object)("firstname"),(Object)(mostCurrent._ed_firstname.getText()));
_p.Put((Object)("lastname"),(Object)(mostCurrent._ed_lastname.getText()));
_p.Put((Object)("phone"),(Object)(mostCurrent._ed_phone.getText()));
// The age field sends the label text, a year/month/day date string, not a number.
_p.Put((Object)("age"),(Object)(mostCurrent._lbl_age_edit.getText()));
// These are the ids set by the itemclick handlers, not spinner positions.
_p.Put((Object)("state"),(Object)(_id_state));
_p.Put((Object)("marja"),(Object)(_id_marja));
_p.Put((Object)("education"),(Object)(_id_education));
_p.Put((Object)("gender"),(Object)(_id_genders));
_p.Put((Object)("married"),(Object)(_id_married));
// POSTs the body to "user/register". The "RTFreg" prefix routes the reply to _rtfreg_onresponse or
// _rtfreg_onfailure, and "RTF_register" is the Sender tag those handlers check.
mostCurrent._retrofit.RequestWithCallback(anywheresoftware.b4a.keywords.Common.Null,"Post","user/register",(java.util.Map)(_p.getObject())).Enqueue(processBA,"RTFreg","RTF_register");
 }}}}}}}}}}}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Handles errors from the "RTF" GET request. The error text is logged in every case.
 */
public static String  _rtf_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor(_error,anywheresoftware.b4a.keywords.Common.Colors.Green);
// The overlay is hidden only for the options request, so it does not stay up after a failed load.
if (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA).equals("RTF_loaddata")) { 
_hideloading_load();
 };
// Only a "NOT_FOUND" error shows the connection toast. Other errors are only logged.
if ((_error).equals("NOT_FOUND")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ظاهرا در ارتباط شما با اینترنت مشکلی وجود دارد !"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Passes the body of the options response to _run_rtf_data once the overlay is hidden.
 */
public static String  _rtf_onnext(ir.aghajari.retrofit.Amir_ResponseBody _content) throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor(_content.getString(),anywheresoftware.b4a.keywords.Common.Colors.Green);
if (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA).equals("RTF_loaddata")) { 
_hideloading_load();
_run_rtf_data(_content.getString());
 };
return "";
}
/**
 * A network failure re-enables the send panel and shows the connection toast.
 */
public static String  _rtfreg_onfailure(ir.aghajari.retrofit.Amir_CallBack _call,String _t,String _throwable) throws Exception{
_hideloading();
anywheresoftware.b4a.keywords.Common.LogColor("Error Network : "+_t,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ظاهرا در ارتباط شما با اینترنت مشکلی وجود دارد !"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The send panel is restored before the reply is examined, so the user can try again whatever the
 * outcome.
 */
public static String  _rtfreg_onresponse(ir.aghajari.retrofit.Amir_CallBack _call,ir.aghajari.retrofit.Amir_RetrofitResponse _response,ir.aghajari.retrofit.Amir_ResponseBody _content) throws Exception{
_hideloading();
anywheresoftware.b4a.keywords.Common.LogColor(_content.getString(),anywheresoftware.b4a.keywords.Common.Colors.Green);
if (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA).equals("RTF_register")) { 
// A non-successful HTTP status sends the error body, not the normal body, to _run_rtf_err.
if (_response.isSuccessful()) { 
_run_rtf(_content.getString());
 }else {
_run_rtf_err(_response.ErrorBody().getString());
 };
 };
return "";
}
/**
 * Expects a JSON object whose "data" object holds email, username, token, firstname and lastname.
 */
public static String  _run_rtf(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _json1 = null;
anywheresoftware.b4a.objects.collections.Map _data1 = null;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_json1 = new anywheresoftware.b4a.objects.collections.Map();
_json1 = _parser.NextObject();
_data1 = new anywheresoftware.b4a.objects.collections.Map();
_data1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_json1.Get((Object)("data"))));
// The password comes from the form field, because it is not read from the response. The fourth
// argument is an empty string.
mostCurrent._my_codes._registerorlogin(mostCurrent.activityBA,BA.ObjectToString(_data1.Get((Object)("email"))),mostCurrent._ed_password.getText(),BA.ObjectToString(_data1.Get((Object)("username"))),"",BA.ObjectToString(_data1.Get((Object)("token"))));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.ObjectToString(_data1.Get((Object)("firstname")))+" "+BA.ObjectToString(_data1.Get((Object)("lastname")))+" خوش آمدید ."),anywheresoftware.b4a.keywords.Common.False);
// After the welcome toast, this opens firstactivity and finishes the form, so back navigation does
// not return to it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(firstactivity.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Expects a "data" object with "marja", "genders", "state", "married" and "education" lists, each
 * made of objects with "name" and "id". Each item is appended to its spinner, list and map.
 */
public static String  _run_rtf_data(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.Map _json1 = null;
anywheresoftware.b4a.objects.collections.Map _data1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _list2 = null;
anywheresoftware.b4a.objects.collections.Map _item2 = null;
int _i2 = 0;
anywheresoftware.b4a.objects.collections.List _list3 = null;
anywheresoftware.b4a.objects.collections.Map _item3 = null;
int _i3 = 0;
anywheresoftware.b4a.objects.collections.List _list4 = null;
anywheresoftware.b4a.objects.collections.Map _item4 = null;
int _i4 = 0;
anywheresoftware.b4a.objects.collections.List _list5 = null;
anywheresoftware.b4a.objects.collections.Map _item5 = null;
int _i5 = 0;
// Uses the shared _jp parser instead of a local one, unlike _run_rtf and _run_rtf_err.
mostCurrent._jp.Initialize(_json);
_json1 = new anywheresoftware.b4a.objects.collections.Map();
_json1 = mostCurrent._jp.NextObject();
_data1 = new anywheresoftware.b4a.objects.collections.Map();
_data1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_json1.Get((Object)("data"))));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.setObject((java.util.List)(_data1.Get((Object)("marja"))));
_item = new anywheresoftware.b4a.objects.collections.Map();
{
final int step31 = 1;
final int limit31 = (int) (_list1.getSize()-1);
// The step is fixed at 1, so this loop runs i from 0 to size-1. An empty list gives a limit of -1
// and no iterations.
for (_i = (int) (0) ; (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = ((int)(0 + _i + step31)) ) {
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
mostCurrent._list_marja.Add(_item.Get((Object)("id")));
// Joins the name and id with "#/#" and splits them again. Name "A" and id 5 give ["A", "5"]. A
// name that itself contains "#/#" would split into more parts, and index 1 would then hold part of
// the name.
mostCurrent._arr_marja = anywheresoftware.b4a.keywords.Common.Regex.Split("#/#",BA.ObjectToString(_item.Get((Object)("name")))+"#/#"+BA.ObjectToString(_item.Get((Object)("id"))));
mostCurrent._sp_marja.Add(mostCurrent._arr_marja[(int) (0)]);
// Map keys are display names. If two options share a name, the later Put wins, and both spinner
// rows map to the last id.
mostCurrent._m_marja.Put((Object)(mostCurrent._arr_marja[(int) (0)]),(Object)(mostCurrent._arr_marja[(int) (1)]));
 }
};
_list2 = new anywheresoftware.b4a.objects.collections.List();
_list2.setObject((java.util.List)(_data1.Get((Object)("genders"))));
_item2 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step42 = 1;
final int limit42 = (int) (_list2.getSize()-1);
for (_i2 = (int) (0) ; (step42 > 0 && _i2 <= limit42) || (step42 < 0 && _i2 >= limit42); _i2 = ((int)(0 + _i2 + step42)) ) {
_item2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list2.Get(_i2)));
mostCurrent._list_genders.Add(_item2.Get((Object)("id")));
mostCurrent._arr_genders = anywheresoftware.b4a.keywords.Common.Regex.Split("#/#",BA.ObjectToString(_item2.Get((Object)("name")))+"#/#"+BA.ObjectToString(_item2.Get((Object)("id"))));
mostCurrent._sp_gender.Add(mostCurrent._arr_genders[(int) (0)]);
mostCurrent._m_genders.Put((Object)(mostCurrent._arr_genders[(int) (0)]),(Object)(mostCurrent._arr_genders[(int) (1)]));
 }
};
_list3 = new anywheresoftware.b4a.objects.collections.List();
_list3.setObject((java.util.List)(_data1.Get((Object)("state"))));
_item3 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step53 = 1;
final int limit53 = (int) (_list3.getSize()-1);
for (_i3 = (int) (0) ; (step53 > 0 && _i3 <= limit53) || (step53 < 0 && _i3 >= limit53); _i3 = ((int)(0 + _i3 + step53)) ) {
_item3.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list3.Get(_i3)));
mostCurrent._list_state.Add(_item3.Get((Object)("id")));
mostCurrent._arr_state = anywheresoftware.b4a.keywords.Common.Regex.Split("#/#",BA.ObjectToString(_item3.Get((Object)("name")))+"#/#"+BA.ObjectToString(_item3.Get((Object)("id"))));
mostCurrent._sp_state.Add(mostCurrent._arr_state[(int) (0)]);
mostCurrent._m_state.Put((Object)(mostCurrent._arr_state[(int) (0)]),(Object)(mostCurrent._arr_state[(int) (1)]));
 }
};
_list4 = new anywheresoftware.b4a.objects.collections.List();
_list4.setObject((java.util.List)(_data1.Get((Object)("married"))));
_item4 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step64 = 1;
final int limit64 = (int) (_list4.getSize()-1);
for (_i4 = (int) (0) ; (step64 > 0 && _i4 <= limit64) || (step64 < 0 && _i4 >= limit64); _i4 = ((int)(0 + _i4 + step64)) ) {
_item4.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list4.Get(_i4)));
mostCurrent._list_married.Add(_item4.Get((Object)("id")));
mostCurrent._arr_married = anywheresoftware.b4a.keywords.Common.Regex.Split("#/#",BA.ObjectToString(_item4.Get((Object)("name")))+"#/#"+BA.ObjectToString(_item4.Get((Object)("id"))));
mostCurrent._sp_married.Add(mostCurrent._arr_married[(int) (0)]);
mostCurrent._m_married.Put((Object)(mostCurrent._arr_married[(int) (0)]),(Object)(mostCurrent._arr_married[(int) (1)]));
 }
};
_list5 = new anywheresoftware.b4a.objects.collections.List();
_list5.setObject((java.util.List)(_data1.Get((Object)("education"))));
_item5 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step75 = 1;
final int limit75 = (int) (_list5.getSize()-1);
for (_i5 = (int) (0) ; (step75 > 0 && _i5 <= limit75) || (step75 < 0 && _i5 >= limit75); _i5 = ((int)(0 + _i5 + step75)) ) {
_item5.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list5.Get(_i5)));
mostCurrent._list_education.Add(_item5.Get((Object)("id")));
mostCurrent._arr_education = anywheresoftware.b4a.keywords.Common.Regex.Split("#/#",BA.ObjectToString(_item5.Get((Object)("name")))+"#/#"+BA.ObjectToString(_item5.Get((Object)("id"))));
mostCurrent._sp_education.Add(mostCurrent._arr_education[(int) (0)]);
mostCurrent._m_education.Put((Object)(mostCurrent._arr_education[(int) (0)]),(Object)(mostCurrent._arr_education[(int) (1)]));
 }
};
return "";
}
/**
 * Collects the messages under errors.phone, errors.email and errors.username in that order, each
 * preceded by a newline. For example, email ["a"] with username ["b"] gives "\na\nb". Other keys
 * are ignored.
 */
public static String  _run_rtf_err(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _json1 = null;
anywheresoftware.b4a.objects.collections.Map _data1 = null;
String _err = "";
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _list2 = null;
int _i1 = 0;
anywheresoftware.b4a.objects.collections.List _list3 = null;
int _i2 = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_json1 = new anywheresoftware.b4a.objects.collections.Map();
_json1 = _parser.NextObject();
_data1 = new anywheresoftware.b4a.objects.collections.Map();
_data1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_json1.Get((Object)("errors"))));
_err = "";
// Each key is read only when it is present. If none of the three is present, the message box shows
// an empty text.
if (_data1.ContainsKey((Object)("phone"))) { 
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.setObject((java.util.List)(_data1.Get((Object)("phone"))));
{
final int step4 = 1;
final int limit4 = (int) (_list1.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_err = _err+"\n"+BA.ObjectToString(_list1.Get(_i));
 }
};
 };
if (_data1.ContainsKey((Object)("email"))) { 
_list2 = new anywheresoftware.b4a.objects.collections.List();
_list2.setObject((java.util.List)(_data1.Get((Object)("email"))));
{
final int step9 = 1;
final int limit9 = (int) (_list2.getSize()-1);
for (_i1 = (int) (0) ; (step9 > 0 && _i1 <= limit9) || (step9 < 0 && _i1 >= limit9); _i1 = ((int)(0 + _i1 + step9)) ) {
_err = _err+"\n"+BA.ObjectToString(_list2.Get(_i1));
 }
};
 };
if (_data1.ContainsKey((Object)("username"))) { 
_list3 = new anywheresoftware.b4a.objects.collections.List();
_list3.setObject((java.util.List)(_data1.Get((Object)("username"))));
{
final int step14 = 1;
final int limit14 = (int) (_list3.getSize()-1);
for (_i2 = (int) (0) ; (step14 > 0 && _i2 <= limit14) || (step14 < 0 && _i2 >= limit14); _i2 = ((int)(0 + _i2 + step14)) ) {
_err = _err+"\n"+BA.ObjectToString(_list3.Get(_i2));
 }
};
 };
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_err),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
return "";
}
/**
 * Disables the send panel and adds a 35-by-35 dip indicator inside it. The label is hidden and
 * _showlogin is set, and _hideloading reverses all of this.
 */
public static String  _showloading() throws Exception{
mostCurrent._pnl_send.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._li.Initialize(processBA,(int) (1));
// For a 300-pixel panel at density 1, the indicator starts at x 125 and 5 pixels from the top.
mostCurrent._pnl_send.AddView((android.view.View)(mostCurrent._li.getObject()),(int) (mostCurrent._pnl_send.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._li.setIndicatorId((int) (22));
mostCurrent._li.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._li.setVisible(anywheresoftware.b4a.keywords.Common.True);
_showlogin = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lbl_send.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the full-screen overlay and its indicator. _hideloading_load hides it when the options
 * request ends.
 */
public static String  _showloading_load() throws Exception{
mostCurrent._pload.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._liload.setIndicatorId((int) (4));
mostCurrent._liload.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._liload.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (190),(int) (242)));
return "";
}
/**
 * Position 0 is the placeholder and gives id 0. Any other position looks up the selected name in
 * _m_education, so "A" mapped to "5" stores 5.
 */
public static String  _sp_education_itemclick(int _position,Object _value) throws Exception{
if (_position>0) { 
_id_education = (int) (BA.ObjectToNumber(mostCurrent._m_education.Get(_value)));
 }else {
_id_education = (int) (0);
 };
return "";
}
/**
 * Same rule as the education handler, using _m_genders.
 */
public static String  _sp_gender_itemclick(int _position,Object _value) throws Exception{
if (_position>0) { 
_id_genders = (int) (BA.ObjectToNumber(mostCurrent._m_genders.Get(_value)));
 }else {
_id_genders = (int) (0);
 };
return "";
}
/**
 * Same rule as the education handler, using _m_marja.
 */
public static String  _sp_marja_itemclick(int _position,Object _value) throws Exception{
if (_position>0) { 
_id_marja = (int) (BA.ObjectToNumber(mostCurrent._m_marja.Get(_value)));
 }else {
_id_marja = (int) (0);
 };
return "";
}
/**
 * Same rule as the education handler, using _m_married.
 */
public static String  _sp_married_itemclick(int _position,Object _value) throws Exception{
if (_position>0) { 
_id_married = (int) (BA.ObjectToNumber(mostCurrent._m_married.Get(_value)));
 }else {
_id_married = (int) (0);
 };
return "";
}
/**
 * Same rule as the education handler, using _m_state.
 */
public static String  _sp_state_itemclick(int _position,Object _value) throws Exception{
if (_position>0) { 
_id_state = (int) (BA.ObjectToNumber(mostCurrent._m_state.Get(_value)));
 }else {
_id_state = (int) (0);
 };
return "";
}
/**
 * Builds a URL a WebView can load for an asset file. It reads the framework File class's
 * virtualAssetsFolder field through JavaObject.
 */
public static String  _webviewassetfile(String _fn) throws Exception{
anywheresoftware.b4j.object.JavaObject _jf = null;
_jf = new anywheresoftware.b4j.object.JavaObject();
_jf.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
if (_jf.GetField("virtualAssetsFolder")== null) { 
if (true) return "file:///android_asset/"+_fn.toLowerCase();
 }else {
if (true) return "file://"+anywheresoftware.b4a.objects.streams.File.Combine(BA.ObjectToString(_jf.GetField("virtualAssetsFolder")),BA.ObjectToString(_jf.RunMethod("getUnpackedVirtualAssetFile",new Object[]{(Object)(_fn)})));
 };
return "";
}
/**
 * Opens every link tapped in the dialog WebView in an external viewer through ACTION_VIEW.
 * Returning true keeps the WebView from loading the link itself.
 */
public static boolean  _wvquestion_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_url);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
}
