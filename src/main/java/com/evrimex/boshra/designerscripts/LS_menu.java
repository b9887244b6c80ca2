/*
 * Lays out a slide-out menu for the B4A LayoutBuilder. All views are auto-scaled first, then the
 * panel is pinned to the top-left, and the header image, the name label and the menu labels are
 * placed inside it. Each top is read from the view placed before it, so reordering the statements
 * would make a view read a position that has not been set yet. Every key must be in the map,
 * because the result of get is dereferenced without a check.
 */
package com.evrimex.boshra.designerscripts;

public class LS_menu
{
	// Centres each menu view horizontally in pnlhomemenu and stacks it below the previous one.
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The rate is set before scaleAll runs, so it applies to every view. The explicit sizes
		// and positions below then override the scaled values.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Every 0d / 100 term evaluates to zero. The panel therefore sits at (0, 0), is 200 *
		// scale wide (400 px when scale is 2) and takes the full height.
		views.get("pnlhomemenu").vw.setLeft((int)(0d / 100 * width));
		views.get("pnlhomemenu").vw.setWidth((int)(200.0 * scale - 0d / 100 * width));
		views.get("pnlhomemenu").vw.setTop((int)(0d / 100 * height));
		views.get("pnlhomemenu").vw.setHeight((int)((100 - 0d) / 100 * height));
		// The image keeps its scaled width. getWidth returns an int, so width / 2 truncates: with
		// a 400 px panel and a 151 px image, left is 200.0 - 75 = 125.
		views.get("img_item_header_menu").vw.setLeft((int)((views.get("pnlhomemenu").vw.getWidth() / 2.0 - views.get("img_item_header_menu").vw.getWidth() / 2)));
		views.get("img_item_header_menu").vw.setTop((int)(10.0*scale));
		// The width leaves a 10 * scale margin on each side and must be set before the left is
		// computed from it. At scale 2 the width is 400 - 40 = 360 and the left is 200 - 180 = 20.
		views.get("fullname").vw.setWidth((int)((views.get("pnlhomemenu").vw.getWidth() - 20.0*scale)));
		views.get("fullname").vw.setLeft((int)((views.get("pnlhomemenu").vw.getWidth() / 2.0 - views.get("fullname").vw.getWidth() / 2)));
// A 5 * scale gap separates the name from the header image.
views.get("fullname").vw.setTop((int)((views.get("img_item_header_menu").vw.getTop() + views.get("img_item_header_menu").vw.getHeight() + 5.0*scale)));
		views.get("lbl_item_menu_01").vw.setWidth((int)((views.get("pnlhomemenu").vw.getWidth() - 20.0*scale)));
		views.get("lbl_item_menu_01").vw.setLeft((int)((views.get("pnlhomemenu").vw.getWidth() / 2.0 - views.get("lbl_item_menu_01").vw.getWidth() / 2)));
// The menu labels use a larger 10 * scale gap.
views.get("lbl_item_menu_01").vw.setTop((int)((views.get("fullname").vw.getTop() + views.get("fullname").vw.getHeight() + 10.0*scale)));
		// The width is copied from the previous label instead of being recomputed, so it still
		// equals the width of lbl_item_menu_01.
		views.get("lbl_item_menu_011").vw.setWidth((int)((views.get("lbl_item_menu_01").vw.getWidth())));
		views.get("lbl_item_menu_011").vw.setLeft((int)((views.get("pnlhomemenu").vw.getWidth() / 2.0 - views.get("lbl_item_menu_011").vw.getWidth() / 2)));
views.get("lbl_item_menu_011").vw.setTop((int)((views.get("lbl_item_menu_01").vw.getTop() + views.get("lbl_item_menu_01").vw.getHeight() + 10.0*scale)));
		views.get("lbl_item_menu_02").vw.setWidth((int)((views.get("lbl_item_menu_011").vw.getWidth())));
		views.get("lbl_item_menu_02").vw.setLeft((int)((views.get("pnlhomemenu").vw.getWidth() / 2.0 - views.get("lbl_item_menu_02").vw.getWidth() / 2)));
views.get("lbl_item_menu_02").vw.setTop((int)((views.get("lbl_item_menu_011").vw.getTop() + views.get("lbl_item_menu_011").vw.getHeight() + 10.0*scale)));
		views.get("lbl_item_menu_software").vw.setWidth((int)((views.get("lbl_item_menu_01").vw.getWidth())));
		views.get("lbl_item_menu_software").vw.setLeft((int)((views.get("pnlhomemenu").vw.getWidth() / 2.0 - views.get("lbl_item_menu_software").vw.getWidth() / 2)));
// The software label is stacked between items 02 and 03, so it is not in the order its name
// suggests.
views.get("lbl_item_menu_software").vw.setTop((int)((views.get("lbl_item_menu_02").vw.getTop() + views.get("lbl_item_menu_02").vw.getHeight() + 10.0*scale)));
		views.get("lbl_item_menu_03").vw.setWidth((int)((views.get("lbl_item_menu_01").vw.getWidth())));
		views.get("lbl_item_menu_03").vw.setLeft((int)((views.get("pnlhomemenu").vw.getWidth() / 2.0 - views.get("lbl_item_menu_03").vw.getWidth() / 2)));
views.get("lbl_item_menu_03").vw.setTop((int)((views.get("lbl_item_menu_software").vw.getTop() + views.get("lbl_item_menu_software").vw.getHeight() + 10.0*scale)));
		views.get("lbl_item_menu_04").vw.setWidth((int)((views.get("lbl_item_menu_01").vw.getWidth())));
		views.get("lbl_item_menu_04").vw.setLeft((int)((views.get("pnlhomemenu").vw.getWidth() / 2.0 - views.get("lbl_item_menu_04").vw.getWidth() / 2)));
views.get("lbl_item_menu_04").vw.setTop((int)((views.get("lbl_item_menu_03").vw.getTop() + views.get("lbl_item_menu_03").vw.getHeight() + 10.0*scale)));
		views.get("lbl_item_menu_05").vw.setWidth((int)((views.get("lbl_item_menu_01").vw.getWidth())));
		views.get("lbl_item_menu_05").vw.setLeft((int)((views.get("pnlhomemenu").vw.getWidth() / 2.0 - views.get("lbl_item_menu_05").vw.getWidth() / 2)));
views.get("lbl_item_menu_05").vw.setTop((int)((views.get("lbl_item_menu_04").vw.getTop() + views.get("lbl_item_menu_04").vw.getHeight() + 10.0*scale)));
		views.get("lbl_item_menu_06").vw.setWidth((int)((views.get("lbl_item_menu_01").vw.getWidth())));
		views.get("lbl_item_menu_06").vw.setLeft((int)((views.get("pnlhomemenu").vw.getWidth() / 2.0 - views.get("lbl_item_menu_06").vw.getWidth() / 2)));
// No label height is set, so the spacing follows the scaled heights. Nothing keeps the stack
// inside the panel's height.
views.get("lbl_item_menu_06").vw.setTop((int)((views.get("lbl_item_menu_05").vw.getTop() + views.get("lbl_item_menu_05").vw.getHeight() + 10.0*scale)));
		
	}
}
