// Stand-in for the Basic4Android runtime's LayoutBuilder. A layout is the asset <name>.json, a tree
// of views {"views": [{name, type, left, top, width, height (dip), text, textSize, textColor,
// color, gravity, visible, enabled, password, children}]}. loadLayout builds it inside a parent,
// binds each view to the module's field "_" + name, then runs the designer script LS_<name>.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	/** The designer's base screen, in dip. */
	private static final double BASE_DIAGONAL = Math.hypot(320, 480);
	private static double rate, screenRatio = 1;

	public static class ViewWrapperAndAnchor {
		/**
		 * Only the wrapper is kept here, whereas Basic4Android's ViewWrapperAndAnchor also carries
		 * each view's anchor settings.
		 */
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double scaleRate) {
		rate = scaleRate;
	}

	/** Scales every view's place, size and text by 1 + rate * (screen diagonal / base diagonal - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + rate * (screenRatio - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			BALayout.LayoutParams lp = (BALayout.LayoutParams) view.getLayoutParams();
			lp.left = (int) (lp.left * factor);
			lp.top = (int) (lp.top * factor);
			lp.width = (int) (lp.width * factor);
			lp.height = (int) (lp.height * factor);
			if (view instanceof TextView)
				((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * factor));
			view.requestLayout();
		}
	}

	public static void loadLayout(String name, BA ba, ViewWrapper<? extends ViewGroup> parent) throws Exception {
		String json;
		// The layout is read from a JSON asset here, unlike Basic4Android, whose layouts are
		// binary .bal files built by its designer.
		InputStream in = BA.applicationContext.getAssets().open(name.toLowerCase(BA.cul) + ".json");
		try {
			json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		addViews(new JSONObject(json).getJSONArray("views"), (BALayout) parent.getObject(), ba, views);
		DisplayMetrics dm = ba.currentContext().getResources().getDisplayMetrics();
		screenRatio = Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / BASE_DIAGONAL;
		Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name.toLowerCase(BA.cul))
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, parent.getWidth(), parent.getHeight(), Common.Density);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void addViews(JSONArray list, BALayout parent, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		for (int i = 0; i < list.length(); i++) {
			JSONObject j = list.getJSONObject(i);
			String name = j.getString("name"), type = j.getString("type");
			ViewWrapper w = (ViewWrapper) Class.forName(type.contains(".") ? type : "anywheresoftware.b4a.objects." + type + "Wrapper").newInstance();
			w.Initialize(ba, name);
			View view = (View) w.getObject();
			parent.addView(view, new BALayout.LayoutParams(dip(j, "left"), dip(j, "top"), dip(j, "width"), dip(j, "height")));
			if (view instanceof TextView) {
				TextView t = (TextView) view;
				t.setText(j.optString("text"));
				if (j.has("textSize"))
					t.setTextSize((float) j.getDouble("textSize"));
				if (j.has("textColor"))
					t.setTextColor(Color.parseColor(j.getString("textColor")));
				if (j.has("gravity"))
					t.setGravity(j.getInt("gravity"));
			}
			if (j.optBoolean("password"))
				((EditTextWrapper) w).setPasswordMode(true);
			if (j.has("color"))
				view.setBackgroundColor(Color.parseColor(j.getString("color")));
			w.setVisible(j.optBoolean("visible", true));
			w.setEnabled(j.optBoolean("enabled", true));
			views.put(name, new ViewWrapperAndAnchor(w));
			if (ba.activity != null) {
				try {
					ba.activity.getClass().getField("_" + name.toLowerCase(BA.cul)).set(ba.activity, w);
				} catch (NoSuchFieldException e) {
					// a view that the module doesn't bind
				}
			}
			if (j.has("children"))
				addViews(j.getJSONArray("children"), (BALayout) view, ba, views);
		}
	}

	private static int dip(JSONObject j, String key) {
		return Common.DipToCurrent(j.optInt(key));
	}
}
