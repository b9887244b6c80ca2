/*
 * Shows and edits the signed-in user's profile on an Android screen driven by the B4A runtime. The
 * lifecycle methods keep one process-wide BA (processBA) and one per-instance BA (activityBA), and
 * raise named events that the static underscore methods below handle. Those methods reach views
 * and collections through the static mostCurrent. On creation the screen waits for the first
 * layout pass, runs globals and activity_create, and builds a Retrofit client carrying a bearer
 * token. It then chains two GETs: data fills five category spinners, then user fills the form and
 * picks the stored ids. Saving posts the form to user; success stores the login via my_codes and
 * returns to firstactivity, while errors are collected into a message box.
 */
package com.evrimex.boshra;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand it menu items. Static fields hold state shared by
 * every instance in the process; instance fields belong to one screen object.
 */
public class act_profile extends Activity implements B4AActivity{
	/**
	 * Instance that last ran onCreate or onResume, set to null in onPause. WaitForLayout,
	 * ResumeMessage and every static event method read it, so they do nothing useful between a
	 * pause and the next resume.
	 */
	public static act_profile mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout sees a measured layout,
	 * so the layout callback completes only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed as
	 * FirstTime and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; its measured size is later copied into its own layout
	 * params.
	 */
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by later instances for hooks, event
	 * raising and event-method lookups.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout runs; onResume uses that null to tell a fresh
	 * creation from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; null means no item was added, and onCreateOptionsMenu then
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it if it
     * is still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
        
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Framework setup must run first, before the layout is created and set as content.
		super.onCreate(savedInstanceState);
        // Set at once so the delayed layout callback and the event methods find this instance.
        mostCurrent = this;
		// Only the first instance builds processBA, loads the table of event methods from this
		// class and stores the display density for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.evrimex.boshra", "com.evrimex.boshra.act_profile");
			
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// With processBA already present, a still-alive earlier instance other than this one
			// is finished, so only one copy of this screen stays open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_profile).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// Drops the shared weak link to the old activityBA; afterFirstLayout publishes the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so WaitForLayout runs its work again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true the runnable is posted here with a 5 ms delay; when
        // it returns false this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a width, then fixes its size
	 * and runs afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A copy still queued after the work was done returns here.
			if (afterFirstLayout)
				return;
			// A pause in the meantime cleared mostCurrent, so there is nothing to lay out.
			if (mostCurrent == null)
				return;
            
			// Width 0 means not measured yet; reposting keeps polling, so two unmeasured checks
			// delay the create by about 10 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured height and width into the layout params as fixed values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so any other queued copy of this runnable returns early.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's BA and activity wrapper, raises globals and activity_create, then
	 * resume; it returns early if another instance became current before layout ended.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evrimex.boshra", "com.evrimex.boshra.act_profile");
		// Publishes the new activityBA to the shared process BA through a weak reference.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first creation, then CREATE with the runtime
        // objects, and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.evrimex.boshra.act_profile", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The main module's process globals are set up first, then this screen's globals, because
        // activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_profile) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create with FirstTime; isFirst is cleared afterwards so later instances
        // receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent no longer points here, for example after onPause cleared it during
		// create, resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_profile) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection, so
        // onCreateOptionsMenu runs again with the items added so far; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When an activity_actionbarhomeclick event method exists, the action bar home button
            // is enabled through reflection; any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation and no items are added here.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a framework menu item with its title, an icon when it has a
		// drawable, and, on API 11 and above, a place on the bar when addToBar is set.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime locale, so an item with event name Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; any other
    // item goes to the framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook sees the menu, and the method returns true whatever the hook does, so the menu is
    // always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    // Start and stop only forward to hooks; no activity events are raised.
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // activity_windowfocuschanged is raised only when such an event method exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender from the UI thread and always consumes
	 * the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class object that StartActivity uses to open this screen, in the same way this class opens
     * act_login through its getObject.
     */
    public static Class<?> getObject() {
		return act_profile.class;
	}
    /**
     * Cached subExists results, looked up on the first key down or key up; null means not checked
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above Back is consumed at once and handled on a later handler message;
			// other keys are handled now, and a false result passes them on to the framework.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
	/**
	 * Raises activity_keypress: a null or true result consumes the key, a false result for Back
	 * finishes the activity, and a false result for any other key lets the framework handle it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated the same as true; _activity_keypress returns true for Back
			// after opening firstactivity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// Back with a false result closes the screen itself.
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Same caching and hook rules as key down, but a false result only passes the key on.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent; hooks receive it as well.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before the first layout finished, so no pause
        // event is raised then.
        if (_activity == null)
            return;
        // Only the current instance raises pause; an older instance that was replaced skips it.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_profile) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runs return without
        // acting.
        mostCurrent = null;
        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
        
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set on every resume so the event methods act on this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after this lifecycle
        	// call returns; during creation afterFirstLayout raises it instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly; when run it raises activity_resume only if that activity is
      * still mostCurrent, so a pause in between cancels it.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_profile) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the process BA first; hooks then get the request and result codes but
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which creates the view and collection wrappers used by this
	 * screen's event methods.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission with its name and whether its grant
     * code is 0, so two permissions give two events in array order.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Finds the main module class from the package name by reflection and runs its
            // process-globals setup; any failure is rethrown as an unchecked RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public com.evrimex.boshra.main _main = null;
public com.evrimex.boshra.act_login _act_login = null;
public com.evrimex.boshra.act_register _act_register = null;
public com.evrimex.boshra.firstactivity _firstactivity = null;
public com.evrimex.boshra.act_archives _act_archives = null;
public com.evrimex.boshra.act_archive_post _act_archive_post = null;
public com.evrimex.boshra.act_about _act_about = null;
public com.evrimex.boshra.act_question _act_question = null;
public com.evrimex.boshra.my_codes _my_codes = null;
public com.evrimex.boshra.act_setting _act_setting = null;
public com.evrimex.boshra.firebasemessaging _firebasemessaging = null;
public com.evrimex.boshra.act_forget_password _act_forget_password = null;
public com.evrimex.boshra.starter _starter = null;
/**
 * Keyboard helper; its height-changed event moves the send panel.
 */
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Parser shared by _run_rtf_data, _run_rtf_err and _run_rtf_load; each reinitializes it with new
 * text before reading.
 */
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
/**
 * Builder configured in activity_create and the Retrofit client built from it; the client's Sender
 * field tags each GET so the RTF callbacks can tell the replies apart.
 */
public ir.aghajari.retrofit.Builder _builder = null;
public ir.aghajari.retrofit.Retrofit _retrofit = null;
/**
 * _li is the indicator added inside the send panel while saving; _liload and _pload cover the form
 * while data loads.
 */
public de.donmanfred.AVLoadingIndicatorViewWrapper _li = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _liload = null;
public anywheresoftware.b4a.objects.PanelWrapper _pload = null;
/**
 * True while the save indicator is shown; _pnl_send_click adds a new indicator only while it is
 * false.
 */
public static boolean _showlogin = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_send = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_send = null;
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
 * Scratch arrays holding the last name and id pair split for each category; each starts with
 * length 0.
 */
public static String[]  _arr_marja = null;
public static String[]  _arr_genders = null;
public static String[]  _arr_state = null;
public static String[]  _arr_married = null;
public static String[]  _arr_education = null;
/**
 * For each category, maps the shown name to its id text; spinner item clicks look ids up here, and
 * a repeated name keeps the id of its last entry.
 */
public anywheresoftware.b4a.objects.collections.Map _m_marja = null;
public anywheresoftware.b4a.objects.collections.Map _m_genders = null;
public anywheresoftware.b4a.objects.collections.Map _m_state = null;
public anywheresoftware.b4a.objects.collections.Map _m_married = null;
public anywheresoftware.b4a.objects.collections.Map _m_education = null;
/**
 * Server ids of the current choice in each category, set from the loaded user and changed by
 * spinner clicks, and all sent on save; 0 until one of those runs.
 */
public static int _id_marja = 0;
public static int _id_genders = 0;
public static int _id_state = 0;
public static int _id_married = 0;
public static int _id_education = 0;
/**
 * Ids in the same order as the spinner items, so IndexOf on an id gives the spinner position to
 * select.
 */
public anywheresoftware.b4a.objects.collections.List _list_marja = null;
public anywheresoftware.b4a.objects.collections.List _list_genders = null;
public anywheresoftware.b4a.objects.collections.List _list_state = null;
public anywheresoftware.b4a.objects.collections.List _list_married = null;
public anywheresoftware.b4a.objects.collections.List _list_education = null;
/**
 * Shows the birth date as year/month/day; its text is sent as age and parsed when the date picker
 * opens.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl_age_edit = null;
/**
 * Loads the screen layout, readies the collections and keyboard tracking, builds the HTTP client
 * with the saved token, fills the scroll panel with the form, then starts the data request with
 * the loading cover shown.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must load before the views it defines are sized or read below.
mostCurrent._activity.LoadLayout("lyt_profile",mostCurrent.activityBA);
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
// Registers for keyboard height changes, which arrive at _ime_heightchanged.
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Runs the handler once with the full screen height, so the send panel starts at the bottom before
// any keyboard event.
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
// Client options: base URL from main, 2000 as connect and write timeout, and no cache or cookie
// store.
mostCurrent._builder.Initialize(processBA);
mostCurrent._builder.baseUrl(main._urlsite);
mostCurrent._builder.connectTimeout((int) (2000)).writeTimeout((int) (2000));
mostCurrent._builder.addCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
// The header value is built from the token my_codes returns at this moment, so token abc gives
// Bearer abc.
mostCurrent._builder.addHeader((java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Authorization"),(Object)("Bearer "+my_codes._gettoken(mostCurrent.activityBA))}).getObject()));
mostCurrent._builder.addHeader((java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Content-Type"),(Object)("application/x-www-form-urlencoded")}).getObject()));
mostCurrent._retrofit.Initialize(processBA,mostCurrent._builder);
// The form goes into the scroll panel, whose height is the main panel's height plus 15% of the
// screen height, so 1200 plus 15% of 2000 gives 1500.
mostCurrent._scroll1.getPanel().LoadLayout("form_profile",mostCurrent.activityBA);
mostCurrent._scroll1.getPanel().setHeight((int) (mostCurrent._pnl_main_login.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
// Username, email and phone are shown but not editable; the phone text is still sent on save.
mostCurrent._ed_username.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_email.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_phone.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sp_gender.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._sp_marja.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._sp_married.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._sp_state.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._sp_education.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
// Starts the load chain: category data first, then the user from the RTF callbacks.
_createitemsp();
_showloading_load();
return "";
}
/**
 * Back opens firstactivity and finishes this screen; returning true consumes the key so
 * HandleKeyDelayed does not finish again. Any other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_lbl_menu_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * No pause or resume work here; the lifecycle code still raises both events.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Tags the request RTF_loaddata and GETs data with no query values; the reply reaches _rtf_onnext
 * or _rtf_onerror.
 */
public static String  _createitemsp() throws Exception{
mostCurrent._retrofit.Sender = "RTF_loaddata";
mostCurrent._retrofit.Get("RTF","data",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {}).getObject()));
return "";
}
public static String  _ed_password_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("aaaa");
return "";
}
public static String  _ed_password_focuschanged(boolean _hasfocus) throws Exception{
return "";
}
/**
 * Creates a fresh wrapper for each view and collection field and resets the ids, scratch arrays
 * and save flag; it is raised before activity_create, so every instance starts with empty lists
 * and maps.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnl_main_login = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._builder = new ir.aghajari.retrofit.Builder();
mostCurrent._retrofit = new ir.aghajari.retrofit.Retrofit();
mostCurrent._li = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._liload = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._pload = new anywheresoftware.b4a.objects.PanelWrapper();
_showlogin = false;
mostCurrent._pnl_send = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_send = new anywheresoftware.b4a.objects.LabelWrapper();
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
// Each scratch array starts with length 0 and is replaced by Regex.Split in _run_rtf_data.
_arr_marja = new String[(int) (0)];
java.util.Arrays.fill(_arr_marja,"");
_arr_genders = new String[(int) (0)];
java.util.Arrays.fill(_arr_genders,"");
_arr_state = new String[(int) (0)];
java.util.Arrays.fill(_arr_state,"");
_arr_married = new String[(int) (0)];
java.util.Arrays.fill(_arr_married,"");
_arr_education = new String[(int) (0)];
java.util.Arrays.fill(_arr_education,"");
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
return "";
}
/**
 * Undoes _showloading: re-enables the send panel, shows its label, hides the indicator and clears
 * the flag so the next tap adds an indicator again.
 */
public static String  _hideloading() throws Exception{
mostCurrent._pnl_send.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_send.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._li.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showlogin = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Hides the loading cover and its indicator shown by _showloading_load.
 */
public static String  _hideloading_load() throws Exception{
mostCurrent._liload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pload.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Keeps the send panel's bottom edge on the new visible height, the keyboard top. E.g. a new
 * height of 500 and panel height 60 gives top 440.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
mostCurrent._pnl_send.setTop((int) (_newheight-mostCurrent._pnl_send.getHeight()));
return "";
}
/**
 * Opens the date picker at the date shown in the label; results arrive at the pmdp events.
 */
public static String  _lbl_age_edit_click() throws Exception{
com.porya.datetimepicker.PersianMaterialDatePickerWrapper _pmdp = null;
String[] _date = null;
String _yearx = "";
String _monthx = "";
String _dayx = "";
_pmdp = new com.porya.datetimepicker.PersianMaterialDatePickerWrapper();
_date = new String[(int) (0)];
java.util.Arrays.fill(_date,"");
// label text is expected as year/month/day
_date = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._lbl_age_edit.getText());
// The text needs at least three numeric parts; fewer parts throw an index error and a non-numeric
// part throws from parseDouble.
_yearx = _date[(int) (0)];
_monthx = _date[(int) (1)];
// The month is lowered by one before the picker gets it, so 1370/05/12 passes year 1370, month 4
// and day 12.
_monthx = BA.NumberToString(Double.parseDouble(_monthx)-1);
_dayx = _date[(int) (2)];
_pmdp.Initialize(mostCurrent.activityBA,"pmdp",(int)(Double.parseDouble(_yearx)),(int)(Double.parseDouble(_monthx)),(int)(Double.parseDouble(_dayx)));
_pmdp.setAccentColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (190),(int) (242)));
// Dialog buttons and title are fixed Persian strings, and the font file is loaded by name.
_pmdp.setOkText("تایید");
_pmdp.setCancelText("لغو");
_pmdp.setTitle("تاریخ تولد");
_pmdp.setTypeface("calibrib.ttf");
// Show uses the same pmdp prefix, so _pmdp_ondateset, _pmdp_oncancel and _pmdp_ondismiss receive
// the outcome.
_pmdp.Show("pmdp");
return "";
}
/**
 * Opens the forgot-password screen without finishing this one.
 */
public static String  _lbl_forget_password_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_forget_password.getObject()));
return "";
}
/**
 * Opens the login screen without finishing this one.
 */
public static String  _lbl_login_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_login.getObject()));
return "";
}
/**
 * Opens firstactivity and finishes this screen; Back and a successful save both call it.
 */
public static String  _lbl_menu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(firstactivity.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Cancel and dismiss do nothing, so the label keeps its previous date.
 */
public static String  _pmdp_oncancel() throws Exception{
return "";
}
/**
 * Writes the chosen date into the label as year/month/day, padding a month or day below 10 with
 * one zero, so 1370, 5, 3 gives 1370/05/03.
 */
public static String  _pmdp_ondateset(int _year,int _month,int _day) throws Exception{
String _yearx = "";
String _monthx = "";
String _dayx = "";
_yearx = BA.NumberToString(_year);
if (_month<10) { 
_monthx = "0"+BA.NumberToString(_month);
 }else {
_monthx = BA.NumberToString(_month);
 };
if (_day<10) { 
_dayx = "0"+BA.NumberToString(_day);
 }else {
_dayx = BA.NumberToString(_day);
 };
anywheresoftware.b4a.keywords.Common.Log(_yearx+"/"+_monthx+"/"+_dayx);
mostCurrent._lbl_age_edit.setText(BA.ObjectToCharSequence(_yearx+"/"+_monthx+"/"+_dayx));
return "";
}
public static String  _pmdp_ondismiss() throws Exception{
return "";
}
/**
 * Shows the save indicator and POSTs the form to user; the reply goes to the RTFedit callbacks
 * with sender RTF_Edit.
 */
public static String  _pnl_send_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
// Only the indicator is guarded by the flag; each tap enqueues its own request.
if (_showlogin==anywheresoftware.b4a.keywords.Common.False) { 
_showloading();
 };
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
// The old password comes from my_codes storage, not from the form.
_params.Put((Object)("old_password"),(Object)(my_codes._getoldpassword(mostCurrent.activityBA)));
_params.Put((Object)("password"),(Object)(mostCurrent._ed_password.getText()));
_params.Put((Object)("password_confirmation"),(Object)(mostCurrent._ed_password_confirmation.getText()));
_params.Put((Object)("firstname"),(Object)(mostCurrent._ed_firstname.getText()));
_params.Put((Object)("lastname"),(Object)(mostCurrent._ed_lastname.getText()));
_params.Put((Object)("phone"),(Object)(mostCurrent._ed_phone.getText()));
// Category ids are the numbers set by _run_rtf_load or spinner clicks, 0 if neither ran.
_params.Put((Object)("state"),(Object)(_id_state));
_params.Put((Object)("marja"),(Object)(_id_marja));
_params.Put((Object)("education"),(Object)(_id_education));
_params.Put((Object)("gender"),(Object)(_id_genders));
_params.Put((Object)("married"),(Object)(_id_married));
_params.Put((Object)("age"),(Object)(mostCurrent._lbl_age_edit.getText()));
// Enqueue sets the event prefix RTFedit and the sender string RTF_Edit that the callbacks check.
mostCurrent._retrofit.RequestWithCallback(anywheresoftware.b4a.keywords.Common.Null,"Post","user",_params.getObject()).Enqueue(processBA,"RTFedit","RTF_Edit");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Second step of the load chain: tags the request RTF_loaduser, GETs user and shows the loading
 * cover until the reply is handled.
 */
public static String  _retrofituserdata() throws Exception{
mostCurrent._retrofit.Sender = "RTF_loaduser";
mostCurrent._retrofit.Get("RTF","user",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {}).getObject()));
_showloading_load();
return "";
}
/**
 * Handles failures of the tagged requests. The error is logged, UNAUTHORIZED signs out and opens
 * login, a general toast follows, and the step named by Sender decides what to hide.
 */
public static String  _rtf_onerror(String _error,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor(_error,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// Expired login: a toast is shown, the stored login is cleared via my_codes, login opens and this
// screen finishes.
if ((_error).equals("UNAUTHORIZED")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("زمان ورود شما به پایان رسیده است ، مجددا وارد شوید ."),anywheresoftware.b4a.keywords.Common.False);
my_codes._registerorloginsignout(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_login.getObject()));
mostCurrent._activity.Finish();
 };
// Shown for every error, after the UNAUTHORIZED branch if it ran.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطای رخ داده است ، مجددا تلاش نمایید !"),anywheresoftware.b4a.keywords.Common.False);
// A failed data load hides the cover and still requests the user.
if ((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("RTF_loaddata")) { 
_hideloading_load();
_retrofituserdata();
 }else if ((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("RTF_loaduser")) { 
_hideloading_load();
 }else if ((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("RTF_Edit")) { 
_hideloading();
 };
// NOT_FOUND adds a second toast after the general one.
if ((_error).equals("NOT_FOUND")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ظاهرا در ارتباط شما با اینترنت مشکلی وجود دارد !"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Routes successful replies by Sender: data fills the spinners and then requests the user, user
 * fills the form, and RTF_Edit stores the new login.
 */
public static String  _rtf_onnext(ir.aghajari.retrofit.Amir_ResponseBody _respond) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _json1 = null;
anywheresoftware.b4a.objects.collections.Map _user = null;
if ((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("RTF_loaddata")) { 
_hideloading_load();
// The id lists must be filled before _run_rtf_load looks up spinner positions, so the user request
// starts only after the data is parsed.
_run_rtf_data(_respond.getString());
_retrofituserdata();
 }else if ((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("RTF_loaduser")) { 
// The form is filled before the cover is hidden.
_run_rtf_load(_respond.getString());
_hideloading_load();
 }else if ((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("RTF_Edit")) { 
// Uses its own parser, not the shared _jp.
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_respond.getString());
_json1 = new anywheresoftware.b4a.objects.collections.Map();
_user = new anywheresoftware.b4a.objects.collections.Map();
// Expects {"data": {...}} with email, username and token. The new token and the password typed
// here, or the stored one when none was typed, are stored via my_codes.
_json1 = _jp.NextObject();
_user.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_json1.Get((Object)("data"))));
my_codes._registerorlogin(mostCurrent.activityBA,BA.ObjectToString(_user.Get((Object)("email"))),((mostCurrent._ed_password.getText()).equals("") ? my_codes._getoldpassword(mostCurrent.activityBA) : mostCurrent._ed_password.getText()),BA.ObjectToString(_user.Get((Object)("username"))),"",BA.ObjectToString(_user.Get((Object)("token"))));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ویرایش انجام شد."),anywheresoftware.b4a.keywords.Common.False);
_hideloading();
 };
return "";
}
/**
 * Save request failed with no response: hides the save indicator, shows a toast and finishes this
 * screen without opening another.
 */
public static String  _rtfedit_onfailure(ir.aghajari.retrofit.Amir_CallBack _call,String _responderror,String _throwable) throws Exception{
_hideloading();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ظاهرا در ارتباط شما با اینترنت مشکلی وجود دارد !"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return "";
}
/**
 * Any save response hides the indicator first; success stores the login, saves first and last name
 * and goes to firstactivity, while an error body goes to _run_rtf_err.
 */
public static String  _rtfedit_onresponse(ir.aghajari.retrofit.Amir_CallBack _call,ir.aghajari.retrofit.Amir_RetrofitResponse _response,ir.aghajari.retrofit.Amir_ResponseBody _respond) throws Exception{
_hideloading();
if ((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("RTF_Edit")) { 
if (_response.isSuccessful()) { 
// Stores the new token and password, shows the toast and hides the indicator.
_rtf_onnext(_respond);
// Names are saved from the text fields, not from the response.
my_codes._profilefirstnamelastname(mostCurrent.activityBA,mostCurrent._ed_firstname.getText(),mostCurrent._ed_lastname.getText());
_lbl_menu_click();
 }else {
_run_rtf_err(_response.ErrorBody().getString());
 };
 };
return "";
}
/**
 * Parses a body of the form {"data": {...}} holding five arrays of objects with id and name; for
 * each entry it adds the id to the list, the name to the spinner and name to id text to the map,
 * keeping all three in the same order.
 */
public static String  _run_rtf_data(String _respond) throws Exception{
anywheresoftware.b4a.objects.collections.Map _json1 = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.collections.Map _dataitem = null;
anywheresoftware.b4a.objects.collections.Map _data1 = null;
int _i = 0;
mostCurrent._jp.Initialize(_respond);
_json1 = new anywheresoftware.b4a.objects.collections.Map();
_data1 = new anywheresoftware.b4a.objects.collections.Map();
_json1 = mostCurrent._jp.NextObject();
_data1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_json1.Get((Object)("data"))));
_mylist = new anywheresoftware.b4a.objects.collections.List();
_dataitem = new anywheresoftware.b4a.objects.collections.Map();
// The loop limit is size minus one, so an empty array gives -1 and no pass.
_mylist.setObject((java.util.List)(_data1.Get((Object)("marja"))));
{
final int step42 = 1;
final int limit42 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
// Counting loop with step fixed at 1; i runs from 0 to the limit inclusive.
for (;(step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42) ;_i = ((int)(0 + _i + step42))  ) {
_dataitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mylist.Get(_i)));
mostCurrent._list_marja.Add(_dataitem.Get((Object)("id")));
// Name and id are joined with #/# and split back into name and id, so name Tehran with id 8 gives
// Tehran#/#8 and then Tehran and 8.
_arr_marja = anywheresoftware.b4a.keywords.Common.Regex.Split("#/#",BA.ObjectToString(_dataitem.Get((Object)("name")))+"#/#"+BA.ObjectToString(_dataitem.Get((Object)("id"))));
mostCurrent._sp_marja.Add(_arr_marja[(int) (0)]);
// The map value is the id as text; item clicks convert it back with ObjectToNumber.
mostCurrent._m_marja.Put((Object)(_arr_marja[(int) (0)]),(Object)(_arr_marja[(int) (1)]));
 }
};
// Same steps for genders, filling the gender spinner.
_mylist.setObject((java.util.List)(_data1.Get((Object)("genders"))));
{
final int step52 = 1;
final int limit52 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step52 > 0 && _i <= limit52) || (step52 < 0 && _i >= limit52) ;_i = ((int)(0 + _i + step52))  ) {
_dataitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mylist.Get(_i)));
mostCurrent._list_genders.Add(_dataitem.Get((Object)("id")));
_arr_genders = anywheresoftware.b4a.keywords.Common.Regex.Split("#/#",BA.ObjectToString(_dataitem.Get((Object)("name")))+"#/#"+BA.ObjectToString(_dataitem.Get((Object)("id"))));
mostCurrent._sp_gender.Add(_arr_genders[(int) (0)]);
mostCurrent._m_genders.Put((Object)(_arr_genders[(int) (0)]),(Object)(_arr_genders[(int) (1)]));
 }
};
// Same steps for state.
_mylist.setObject((java.util.List)(_data1.Get((Object)("state"))));
{
final int step62 = 1;
final int limit62 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62) ;_i = ((int)(0 + _i + step62))  ) {
_dataitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mylist.Get(_i)));
mostCurrent._list_state.Add(_dataitem.Get((Object)("id")));
_arr_state = anywheresoftware.b4a.keywords.Common.Regex.Split("#/#",BA.ObjectToString(_dataitem.Get((Object)("name")))+"#/#"+BA.ObjectToString(_dataitem.Get((Object)("id"))));
mostCurrent._sp_state.Add(_arr_state[(int) (0)]);
mostCurrent._m_state.Put((Object)(_arr_state[(int) (0)]),(Object)(_arr_state[(int) (1)]));
 }
};
// Same steps for married.
_mylist.setObject((java.util.List)(_data1.Get((Object)("married"))));
{
final int step72 = 1;
final int limit72 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step72 > 0 && _i <= limit72) || (step72 < 0 && _i >= limit72) ;_i = ((int)(0 + _i + step72))  ) {
_dataitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mylist.Get(_i)));
mostCurrent._list_married.Add(_dataitem.Get((Object)("id")));
_arr_married = anywheresoftware.b4a.keywords.Common.Regex.Split("#/#",BA.ObjectToString(_dataitem.Get((Object)("name")))+"#/#"+BA.ObjectToString(_dataitem.Get((Object)("id"))));
mostCurrent._sp_married.Add(_arr_married[(int) (0)]);
mostCurrent._m_married.Put((Object)(_arr_married[(int) (0)]),(Object)(_arr_married[(int) (1)]));
 }
};
// Same steps for education.
_mylist.setObject((java.util.List)(_data1.Get((Object)("education"))));
{
final int step82 = 1;
final int limit82 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step82 > 0 && _i <= limit82) || (step82 < 0 && _i >= limit82) ;_i = ((int)(0 + _i + step82))  ) {
_dataitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mylist.Get(_i)));
mostCurrent._list_education.Add(_dataitem.Get((Object)("id")));
_arr_education = anywheresoftware.b4a.keywords.Common.Regex.Split("#/#",BA.ObjectToString(_dataitem.Get((Object)("name")))+"#/#"+BA.ObjectToString(_dataitem.Get((Object)("id"))));
mostCurrent._sp_education.Add(_arr_education[(int) (0)]);
mostCurrent._m_education.Put((Object)(_arr_education[(int) (0)]),(Object)(_arr_education[(int) (1)]));
 }
};
return "";
}
/**
 * Shows errors from a failed save. A body of exactly Forbidden gets a toast; any other body is
 * parsed as {"errors": {field: [messages]}}, and the messages of the listed fields are joined into
 * one message box.
 */
public static String  _run_rtf_err(String _respond) throws Exception{
String _message = "";
anywheresoftware.b4a.objects.collections.Map _json1 = null;
anywheresoftware.b4a.objects.collections.Map _errors = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.Log(_respond);
if ((_respond).equals("Forbidden")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطای رخ داده است ، مجددا تلاش نمایید !"+"\n"+_respond),anywheresoftware.b4a.keywords.Common.False);
 }else {
_message = "";
mostCurrent._jp.Initialize(_respond);
_json1 = new anywheresoftware.b4a.objects.collections.Map();
_errors = new anywheresoftware.b4a.objects.collections.Map();
_json1 = mostCurrent._jp.NextObject();
_errors.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_json1.Get((Object)("errors"))));
// Fields are checked in this order: firstname, lastname, age, married, gender, education, marja,
// state, phone, email, username, password; errors for phone [a] and password [b, c] give a, b and
// c each after a newline.
if (_errors.ContainsKey((Object)("firstname"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("firstname"))));
{
final int step22 = 1;
final int limit22 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22) ;_i = ((int)(0 + _i + step22))  ) {
// Each message goes after a newline, so any non-empty text begins with one.
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
if (_errors.ContainsKey((Object)("lastname"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("lastname"))));
{
final int step29 = 1;
final int limit29 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29) ;_i = ((int)(0 + _i + step29))  ) {
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
if (_errors.ContainsKey((Object)("age"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("age"))));
{
final int step36 = 1;
final int limit36 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36) ;_i = ((int)(0 + _i + step36))  ) {
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
if (_errors.ContainsKey((Object)("married"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("married"))));
{
final int step43 = 1;
final int limit43 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43) ;_i = ((int)(0 + _i + step43))  ) {
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
if (_errors.ContainsKey((Object)("gender"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("gender"))));
{
final int step50 = 1;
final int limit50 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step50 > 0 && _i <= limit50) || (step50 < 0 && _i >= limit50) ;_i = ((int)(0 + _i + step50))  ) {
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
if (_errors.ContainsKey((Object)("education"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("education"))));
{
final int step57 = 1;
final int limit57 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57) ;_i = ((int)(0 + _i + step57))  ) {
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
if (_errors.ContainsKey((Object)("marja"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("marja"))));
{
final int step64 = 1;
final int limit64 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step64 > 0 && _i <= limit64) || (step64 < 0 && _i >= limit64) ;_i = ((int)(0 + _i + step64))  ) {
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
if (_errors.ContainsKey((Object)("state"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("state"))));
{
final int step71 = 1;
final int limit71 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71) ;_i = ((int)(0 + _i + step71))  ) {
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
if (_errors.ContainsKey((Object)("phone"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("phone"))));
{
final int step78 = 1;
final int limit78 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step78 > 0 && _i <= limit78) || (step78 < 0 && _i >= limit78) ;_i = ((int)(0 + _i + step78))  ) {
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
if (_errors.ContainsKey((Object)("email"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("email"))));
{
final int step85 = 1;
final int limit85 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step85 > 0 && _i <= limit85) || (step85 < 0 && _i >= limit85) ;_i = ((int)(0 + _i + step85))  ) {
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
if (_errors.ContainsKey((Object)("username"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("username"))));
{
final int step92 = 1;
final int limit92 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step92 > 0 && _i <= limit92) || (step92 < 0 && _i >= limit92) ;_i = ((int)(0 + _i + step92))  ) {
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
if (_errors.ContainsKey((Object)("password"))) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_errors.Get((Object)("password"))));
{
final int step99 = 1;
final int limit99 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;(step99 > 0 && _i <= limit99) || (step99 < 0 && _i >= limit99) ;_i = ((int)(0 + _i + step99))  ) {
_message = _message+"\n"+BA.ObjectToString(_mylist.Get(_i));
 }
};
 };
// Keys outside the list are ignored; if none match, the box shows an empty message.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Fills the form from a body of the form {"data": user}: the text fields and age label, and the
 * five ids read from nested objects such as gender with id; each spinner then selects its id's
 * position in the matching list.
 */
public static String  _run_rtf_load(String _respond) throws Exception{
anywheresoftware.b4a.objects.collections.Map _json1 = null;
anywheresoftware.b4a.objects.collections.Map _user = null;
anywheresoftware.b4a.objects.collections.Map _genders = null;
anywheresoftware.b4a.objects.collections.Map _state = null;
anywheresoftware.b4a.objects.collections.Map _marja = null;
anywheresoftware.b4a.objects.collections.Map _education = null;
anywheresoftware.b4a.objects.collections.Map _married = null;
anywheresoftware.b4a.keywords.Common.LogColor(_respond,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// A body of exactly UNAUTHORIZED signs out and opens login instead of being parsed.
if ((_respond).equals("UNAUTHORIZED")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("زمان ورود شما به پایان رسیده است ، مجددا وارد شوید ."),anywheresoftware.b4a.keywords.Common.False);
my_codes._registerorloginsignout(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_login.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._jp.Initialize(_respond);
_json1 = new anywheresoftware.b4a.objects.collections.Map();
_user = new anywheresoftware.b4a.objects.collections.Map();
_genders = new anywheresoftware.b4a.objects.collections.Map();
_state = new anywheresoftware.b4a.objects.collections.Map();
_marja = new anywheresoftware.b4a.objects.collections.Map();
_education = new anywheresoftware.b4a.objects.collections.Map();
_married = new anywheresoftware.b4a.objects.collections.Map();
_json1 = mostCurrent._jp.NextObject();
_user.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_json1.Get((Object)("data"))));
_genders.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_user.Get((Object)("gender"))));
_state.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_user.Get((Object)("state"))));
_marja.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_user.Get((Object)("marja"))));
_education.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_user.Get((Object)("education"))));
_married.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_user.Get((Object)("married"))));
mostCurrent._ed_username.setText(BA.ObjectToCharSequence(_user.Get((Object)("username"))));
// Password fields are cleared, so a save without typing sends empty passwords and _rtf_onnext then
// stores the saved password again.
mostCurrent._ed_password.setText(BA.ObjectToCharSequence(""));
mostCurrent._ed_password_confirmation.setText(BA.ObjectToCharSequence(""));
mostCurrent._ed_email.setText(BA.ObjectToCharSequence(_user.Get((Object)("email"))));
mostCurrent._ed_firstname.setText(BA.ObjectToCharSequence(_user.Get((Object)("firstname"))));
mostCurrent._ed_lastname.setText(BA.ObjectToCharSequence(_user.Get((Object)("lastname"))));
mostCurrent._ed_phone.setText(BA.ObjectToCharSequence(_user.Get((Object)("phone"))));
mostCurrent._ed_age.setText(BA.ObjectToCharSequence(_user.Get((Object)("age"))));
mostCurrent._lbl_age_edit.setText(BA.ObjectToCharSequence(_user.Get((Object)("age"))));
_id_genders = (int)(BA.ObjectToNumber(_genders.Get((Object)("id"))));
_id_state = (int)(BA.ObjectToNumber(_state.Get((Object)("id"))));
_id_marja = (int)(BA.ObjectToNumber(_marja.Get((Object)("id"))));
_id_education = (int)(BA.ObjectToNumber(_education.Get((Object)("id"))));
_id_married = (int)(BA.ObjectToNumber(_married.Get((Object)("id"))));
// IndexOf gives -1 for an id not in the list, for example when the data request failed and the
// lists stayed empty.
mostCurrent._sp_gender.setSelectedIndex(mostCurrent._list_genders.IndexOf(_genders.Get((Object)("id"))));
mostCurrent._sp_state.setSelectedIndex(mostCurrent._list_state.IndexOf(_state.Get((Object)("id"))));
mostCurrent._sp_marja.setSelectedIndex(mostCurrent._list_marja.IndexOf(_marja.Get((Object)("id"))));
mostCurrent._sp_education.setSelectedIndex(mostCurrent._list_education.IndexOf(_education.Get((Object)("id"))));
mostCurrent._sp_married.setSelectedIndex(mostCurrent._list_married.IndexOf(_married.Get((Object)("id"))));
 };
return "";
}
/**
 * Disables the send panel and adds a new indicator at half the panel width minus 25 dip, 5 dip
 * from the top, 35 by 35 dip; a 300-pixel panel at scale 1 puts it at left 125.
 */
public static String  _showloading() throws Exception{
mostCurrent._pnl_send.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._li.Initialize(processBA,1);
mostCurrent._pnl_send.AddView((android.view.View)(mostCurrent._li.getObject()),(int) (mostCurrent._pnl_send.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._li.setIndicatorId((int) (22));
mostCurrent._li.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._li.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Set so a further tap does not add another indicator.
_showlogin = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lbl_send.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the loading cover and its indicator with a fixed style and color; the existing views are
 * reused, not added again.
 */
public static String  _showloading_load() throws Exception{
mostCurrent._pload.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._liload.setIndicatorId((int) (4));
mostCurrent._liload.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._liload.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (190),(int) (242)));
return "";
}
/**
 * Looks the shown name up in the education map and stores its number as the selected id.
 */
public static String  _sp_education_itemclick(int _position,Object _value) throws Exception{
_id_education = (int)(BA.ObjectToNumber(mostCurrent._m_education.Get(_value)));
return "";
}
/**
 * Same lookup for gender, logging the name and the resulting id.
 */
public static String  _sp_gender_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_value));
_id_genders = (int)(BA.ObjectToNumber(mostCurrent._m_genders.Get(_value)));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_id_genders));
return "";
}
/**
 * Same lookup for marja, logging the name and the resulting id.
 */
public static String  _sp_marja_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_value));
_id_marja = (int)(BA.ObjectToNumber(mostCurrent._m_marja.Get(_value)));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_id_marja));
return "";
}
/**
 * Same lookup for married.
 */
public static String  _sp_married_itemclick(int _position,Object _value) throws Exception{
_id_married = (int)(BA.ObjectToNumber(mostCurrent._m_married.Get(_value)));
return "";
}
/**
 * Same lookup for state.
 */
public static String  _sp_state_itemclick(int _position,Object _value) throws Exception{
_id_state = (int)(BA.ObjectToNumber(mostCurrent._m_state.Get(_value)));
return "";
}
}
