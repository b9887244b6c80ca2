/*
 * Lays out the about screen for a given width, height and scale by writing the position and size
 * of each named view in place. After the library-wide scaling pass, it places a header bar with a
 * menu label and a title, a content panel holding an inset web view, and a bottom bar of eight
 * equally sized tiles in two rows. Later views read the top, left, width or height already
 * assigned to earlier ones, so reordering the statements changes the result. Every name looked up
 * must exist in the map, because a missing key yields null and the chained call then throws.
 */
package com.evrimex.boshra.designerscripts;

//Designer Script
public class LS_lyt_about{


public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
   int width, int height, float scale) {
// Scaling runs first so that each size set explicitly below overwrites the scaled value. Any
// dimension not set here, such as the heights of the title and the bottom bar, keeps what scaling
// produced.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pnl_menu").vw.setLeft((int)((0)));
views.get("pnl_menu").vw.setWidth((int)((1d * width) - (0)));
views.get("pnl_menu").vw.setTop((int)((0)));
// In the worked example used below (width 480, height 800, scale 1.5), the header height is 0.18 *
// 800 = 144.
views.get("pnl_menu").vw.setHeight((int)((0.18d * height) - (0)));
views.get("lbl_menu").vw.setWidth((int)((0.13d * width)));
views.get("lbl_menu").vw.setHeight((int)((0.12d * height)));
// Centres the label vertically in the header. Its own height is halved with integer division, so
// with a header of 144 and a label of 96 the top is 72 - 48 = 24.
views.get("lbl_menu").vw.setTop((int)((views.get("pnl_menu").vw.getHeight() / 2d - views.get("lbl_menu").vw.getHeight() / 2)));
// Right-aligns the label with an 8*scale margin: 480 - 62 - 12 = 406 in the example.
views.get("lbl_menu").vw.setLeft((int)((1d * width) - views.get("lbl_menu").vw.getWidth() - (8d * scale)));
		views.get("lbl_title").vw.setLeft((int)((0)));
views.get("lbl_title").vw.setWidth((int)((1d * width) - (0)));
// Uses the title's height as scaling left it, since no height is assigned to it here.
views.get("lbl_title").vw.setTop((int)((views.get("pnl_menu").vw.getHeight() / 2d - views.get("lbl_title").vw.getHeight() / 2)));
		views.get("pnl_about").vw.setLeft((int)((0.05d * width)));
views.get("pnl_about").vw.setWidth((int)((0.95d * width) - (0.05d * width)));
// Starts 5*scale below the header, at 151 in the example. The height on the next line runs to 90%
// of the screen height: 720 - 151.5, truncated to 568.
views.get("pnl_about").vw.setTop((int)(((views.get("pnl_menu").vw.getTop()) + views.get("pnl_menu").vw.getHeight() + (5d * scale))));
views.get("pnl_about").vw.setHeight((int)((0.9d * height) - (((views.get("pnl_menu").vw.getTop()) + views.get("pnl_menu").vw.getHeight() + (5d * scale)))));
		views.get("wb_about").vw.setLeft((int)((15d * scale)));
views.get("wb_about").vw.setTop((int)((15d * scale)));
// Insets the web view by 15*scale on every side, so its width and height each lose twice that
// margin.
views.get("wb_about").vw.setWidth((int)(views.get("pnl_about").vw.getWidth() - (30d * scale)));
views.get("wb_about").vw.setHeight((int)(views.get("pnl_about").vw.getHeight() - (30d * scale)));
	views.get("pnl_bottom").vw.setLeft((int)((0)));
views.get("pnl_bottom").vw.setWidth((int)((1d * width) - (0)));
// Pins the bar to the bottom edge using its scaled height.
views.get("pnl_bottom").vw.setTop((int)((1d * height) - views.get("pnl_bottom").vw.getHeight()));
		// The first tile is a quarter of the width minus a 3*scale gap, 115 in the example. The
		// other seven tiles copy its width and height.
		views.get("javabcity").vw.setWidth((int)((0.25d * width) - (3d * scale)));
// Half the bar height minus the gap, so the two rows of tiles fit inside the bar.
views.get("javabcity").vw.setHeight((int)((views.get("pnl_bottom").vw.getHeight() / 2d - (3d * scale))));
views.get("javabcity").vw.setTop((int)((0d * scale)));
views.get("javabcity").vw.setLeft((int)((1d * scale)));
views.get("javab").vw.setWidth((int)(views.get("javabcity").vw.getWidth()));
views.get("javab").vw.setHeight((int)(views.get("javabcity").vw.getHeight()));
views.get("javab").vw.setTop((int)(views.get("javabcity").vw.getTop()));
// Each following tile starts 3*scale to the right of the previous tile's right edge. In the
// example the lefts are 1, 120, 239 and 358, so the row ends at 473, inside 480.
views.get("javab").vw.setLeft((int)(((views.get("javabcity").vw.getLeft()) + views.get("javabcity").vw.getWidth() + (3d * scale))));
views.get("askquran").vw.setWidth((int)(views.get("javabcity").vw.getWidth()));
views.get("askquran").vw.setHeight((int)(views.get("javabcity").vw.getHeight()));
views.get("askquran").vw.setTop((int)(views.get("javabcity").vw.getTop()));
views.get("askquran").vw.setLeft((int)(((views.get("javab").vw.getLeft()) + views.get("javab").vw.getWidth() + (3d * scale))));
views.get("askdin").vw.setWidth((int)(views.get("javabcity").vw.getWidth()));
views.get("askdin").vw.setHeight((int)(views.get("javabcity").vw.getHeight()));
views.get("askdin").vw.setTop((int)(views.get("javabcity").vw.getTop()));
views.get("askdin").vw.setLeft((int)(((views.get("askquran").vw.getLeft()) + views.get("askquran").vw.getWidth() + (3d * scale))));
views.get("porseman").vw.setWidth((int)(views.get("javabcity").vw.getWidth()));
views.get("porseman").vw.setHeight((int)(views.get("javabcity").vw.getHeight()));
// The second row sits 6*scale below the first. Its first tile keeps its existing left, since none
// is assigned, and the other tiles chain rightwards from it.
views.get("porseman").vw.setTop((int)(((views.get("javabcity").vw.getTop()) + views.get("javabcity").vw.getHeight() + (6d * scale))));
views.get("payamak").vw.setWidth((int)(views.get("javabcity").vw.getWidth()));
views.get("payamak").vw.setHeight((int)(views.get("javabcity").vw.getHeight()));
views.get("payamak").vw.setTop((int)(views.get("porseman").vw.getTop()));
views.get("payamak").vw.setLeft((int)(((views.get("porseman").vw.getLeft()) + views.get("porseman").vw.getWidth() + (3d * scale))));
views.get("evrimex").vw.setWidth((int)(views.get("javabcity").vw.getWidth()));
views.get("evrimex").vw.setHeight((int)(views.get("javabcity").vw.getHeight()));
views.get("evrimex").vw.setTop((int)(views.get("porseman").vw.getTop()));
views.get("evrimex").vw.setLeft((int)(((views.get("payamak").vw.getLeft()) + views.get("payamak").vw.getWidth() + (3d * scale))));
views.get("online").vw.setWidth((int)(views.get("javabcity").vw.getWidth()));
views.get("online").vw.setHeight((int)(views.get("javabcity").vw.getHeight()));
views.get("online").vw.setTop((int)(views.get("porseman").vw.getTop()));
views.get("online").vw.setLeft((int)(((views.get("evrimex").vw.getLeft()) + views.get("evrimex").vw.getWidth() + (3d * scale))));
}
}
