/*
 * Loads each of the app's layouts into a fixed-size parent and checks where the layout scripts put
 * the views, then checks that each picture placeholder shows as a visible solid block. Host
 * supplies the public fields that a load fills, so every load overwrites the matching fields and
 * the assertions after it read them. A field therefore has to be read after the load that sets it.
 * The picture test measures and lays out the parent itself, lists the shown views in drawing
 * order, and compares the picture's rectangle and colour with the views drawn before and after it.
 */
package com.evrimex.boshra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each layout loads into a 600 x 1000 px parent at density 2, and its script places its views. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class LayoutsTest {
	/**
	 * Parent size in pixels and the density factor, so a size of n dip is expected as n * S
	 * pixels.
	 */
	static final int W = 600, H = 1000, S = 2;

	/** A module whose fields the layouts bind to. */
	public static class Host extends Activity {
		/**
		 * The fields must stay public and be named with an underscore before the view's name,
		 * because the picture test looks them up with Host.class.getField("_" + name).
		 */
		public ViewWrapper<?> _logo, _pnl_menu, _pnl_menu_01, _pnl_menu_02, _pnlhomemenu, _pnl_main_login, _pnl_main_forgetpassword, _scroll1,
				_lbl_username, _lbl_firstname, _pnl_send, _ed_username, _pnl_help_question, _pnl_question, _pnl_about, _lbl_info_setting,
				_img_item_header_menu, _img_main_login, _img_main_forgetpassword;
	}

	/**
	 * h and ba are rebuilt before every test, and parent is replaced on every load, so parent
	 * always holds the layout loaded last.
	 */
	Host h;
	BA ba;
	PanelWrapper parent;

	@Before
	public void host() {
		h = Robolectric.buildActivity(Host.class).setup().get();
		// With no layout and no process BA this becomes a process BA, and its constructor sets the
		// global density from the activity's display metrics.
		ba = new BA(h, null, null, "com.evrimex.boshra", "host");
	}

	/**
	 * Returns the count of top-level views the layout added, which tells an empty layout
	 * (list_archives gives 0) from a loaded one.
	 */
	int load(String layout) throws Exception {
		parent = new PanelWrapper();
		parent.Initialize(ba, "");
		// The W x H size set here is what the percentage expectations below are computed from.
		parent.getObject().setLayoutParams(new ViewGroup.LayoutParams(W, H));
		parent.LoadLayout(layout, ba);
		return parent.getObject().getChildCount();
	}

	@Test
	public void eachLayoutLoadsAndItsScriptPlacesItsViews() throws Exception {
		// (int) (0.18 * 1000) = 180 px, the menu height that several layouts share.
		int menu = (int) (0.18 * H);
		assertTrue(load("main") > 0);
		// The logo is centred horizontally: a 200 px wide logo would have its left edge at 300 -
		// 100 = 200.
		assertEquals((int) (W / 2d - h._logo.getWidth() / 2), h._logo.getLeft());
		assertTrue(load("form_main") > 0);
		// The second menu panel starts 3 percent of H, which is 30 px, below the bottom of the
		// first.
		assertEquals((int) (h._pnl_menu_01.getTop() + h._pnl_menu_01.getHeight() + 0.03 * H), h._pnl_menu_02.getTop());
		assertTrue(load("menu") > 0);
		// 200 dip at density 2 gives 400 px.
		assertEquals(200 * S, h._pnlhomemenu.getWidth());
		assertTrue(load("lyt_login") > 0);
		// Seven rows of 40 dip give 40 * 2 * 7 = 560 px.
		assertEquals(40 * S * 7, h._pnl_main_login.getHeight());
		assertTrue(load("lyt_forget_password") > 0);
		// The panel is centred vertically: 45 * 2 * 5 = 450, halved to 225, so its top is 500 -
		// 225 = 275.
		assertEquals(H / 2 - 45 * S * 5 / 2, h._pnl_main_forgetpassword.getTop());
		assertTrue(load("lyt_register") > 0);
		assertEquals(menu, h._pnl_menu.getHeight());
		assertEquals(menu, h._scroll1.getTop());
		// The scroll view fills the space under the menu, so its top is 180 and its height is 1000
		// - 180 = 820.
		assertEquals(H - menu, h._scroll1.getHeight());
		assertTrue(load("form_register") > 0);
		// The left edge equals the panel width, less the first-name label's width, less a 25 dip
		// (50 px) margin.
		assertEquals(h._pnl_main_login.getWidth() - h._lbl_firstname.getWidth() - 25 * S, h._lbl_username.getLeft());
		assertTrue(load("lyt_profile") > 0);
		assertEquals(H - h._pnl_send.getHeight(), h._pnl_send.getTop());
		assertTrue(load("form_profile") > 0);
		assertEquals(15 * S, h._ed_username.getLeft());
		assertTrue(load("lyt_question") > 0);
		// This load reassigns _pnl_send, so the full width of 600 px comes from lyt_question.
		assertEquals(W, h._pnl_send.getWidth());
		assertTrue(load("form_question") > 0);
		// (int) (800 - 6) = 794 px.
		assertEquals((int) (0.8 * H - 3 * S), h._pnl_help_question.getHeight());
		assertTrue(load("lyt_archives") > 0);
		// (int) (580 - (180 + 10)) = 390 px.
		assertEquals((int) (0.58 * H - (menu + 0.01 * H)), h._pnl_question.getHeight());
		assertEquals(0, load("list_archives"));
		assertTrue(load("lyt_about") > 0);
		// (int) (900 - (180 + 10)) = 710 px.
		assertEquals((int) (0.9 * H - (menu + 5 * S)), h._pnl_about.getHeight());
		assertTrue(load("lyt_setting") > 0);
		assertEquals(h._lbl_info_setting.getTop() + h._lbl_info_setting.getHeight() + 5 * S, h._pnl_main_login.getTop());
	}

	/** Each picture's placeholder is a solid colour unlike what lies beneath it, no opaque view drawn above covers it, and no text lies under it. */
	@Test
	public void eachPictureShowsAsASolidBlock() throws Exception {
		// Each pair holds a layout name and the picture's field name without its leading
		// underscore.
		String[][] pictures = {{"main", "logo"}, {"menu", "img_item_header_menu"}, {"lyt_login", "img_main_login"},
				{"lyt_forget_password", "img_main_forgetpassword"}, {"lyt_setting", "img_main_login"}, {"form_question", "img_main_login"}};
		for (String[] p : pictures) {
			load(p[0]);
			View root = parent.getObject(), image = ((ViewWrapper<?>) Host.class.getField("_" + p[1]).get(h)).getObject();
			// Measuring and laying out the root gives every view real bounds, which place and the
			// overlap checks depend on.
			root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, W, H);
			List<View> drawn = new ArrayList<View>();
			inDrawingOrder(root, drawn);
			Rect place = place(image);
			assertFalse(p[0], place.isEmpty());
			// index is the picture's place in drawing order: every earlier view is drawn under it
			// and every later one over it.
			int colour = opaque(image), beneath = 0, index = drawn.indexOf(image);
			assertNotEquals(p[0], 0, colour);
			for (View v : drawn.subList(0, index))
				if (Rect.intersects(place(v), place)) {
					// Keeps the last solid colour among the overlapping earlier views, which is
					// the topmost solid one under the picture; it stays 0 when none of them is
					// solid.
					beneath = opaque(v) != 0 ? opaque(v) : beneath;
					if (v instanceof TextView)
						assertEquals(p[0], "", ((TextView) v).getText().toString());
				}
			assertNotEquals(p[0], beneath, colour);
			// A later view fails the check only if it is solid and wholly contains the picture; a
			// partial overlap passes.
			for (View v : drawn.subList(index + 1, drawn.size()))
				assertFalse(p[0], opaque(v) != 0 && place(v).contains(place));
		}
	}

	/** The shown views under v, each before those drawn over it. */
	static void inDrawingOrder(View v, List<View> drawn) {
		// Returning here leaves out a hidden view's whole subtree as well.
		if (v.getVisibility() != View.VISIBLE)
			return;
		drawn.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				inDrawingOrder(((ViewGroup) v).getChildAt(i), drawn);
	}

	/**
	 * Gives v's rectangle in the root's coordinates: it starts from v's own size and adds the left
	 * and top of v and of each ancestor that has a View parent. For example, a 100 x 50 view at
	 * 20,30 inside a panel at 0,180 gives 20,210 to 120,260.
	 */
	static Rect place(View v) {
		Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
		for (View at = v; at.getParent() instanceof View; at = (View) at.getParent())
			r.offset(at.getLeft(), at.getTop());
		return r;
	}

	/** The view's background colour where it is solid, else 0. */
	static int opaque(View v) {
		// A colour counts only when it comes from a ColorDrawable with alpha 255, so a result of 0
		// always means there is no solid background.
		return v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getAlpha() == 255 ? ((ColorDrawable) v.getBackground()).getColor() : 0;
	}
}
