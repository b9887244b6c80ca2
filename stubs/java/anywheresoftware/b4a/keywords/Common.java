// Stand-in for the Basic4Android runtime's Common: the keywords that generated code calls
// (message boxes, toasts, starting activities, Sender, sizes, maps, bitmaps, logging).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** The screen density; set by each new BA. */
	public static float Density = 1;
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final Regex Regex = new Regex();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();

	/**
	 * This stub returns as soon as the box is shown, unlike Basic4Android's Msgbox, which waits
	 * until the user closes it.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		anywheresoftware.b4a.Msgbox.show(new AlertDialog.Builder(ba.currentContext()).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).create());
	}

	/** Shows the buttons whose texts are not empty. */
	public static void Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		// Here the buttons have no listeners and nothing comes back, unlike Basic4Android's
		// Msgbox2, which waits for a choice and returns the chosen button's DialogResponse value.
		Context context = ba.currentContext();
		AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			b.setPositiveButton(positive, null);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, null);
		if (negative.length() > 0)
			b.setNegativeButton(negative, null);
		if (icon != null)
			b.setIcon(new BitmapDrawable(context.getResources(), icon));
		anywheresoftware.b4a.Msgbox.show(b.create());
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts an activity given by its class or by an intent. */
	public static void StartActivity(BA ba, Object activity) {
		Context context = ba.currentContext();
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** A percentage of the activity's height in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	/** A map of the given keys and values, in pairs. */
	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
		AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
		InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
		try {
			bitmap.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return bitmap;
	}

	public static void Log(String text) {
		android.util.Log.i("B4A", text);
	}

	/**
	 * This stub ignores the color and logs the text as Log does, unlike Basic4Android, which shows
	 * the message in that color in its log.
	 */
	public static void LogColor(String text, int color) {
		android.util.Log.i("B4A", text);
	}
}
