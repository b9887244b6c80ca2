/*
 * Sizes and places the views of a four-item menu screen for the given screen size. Every view is
 * scaled first; then four panels are stacked top to bottom, each 70% of the screen width and 15%
 * of its height and centred horizontally, and one label is fitted inside each panel's area with a
 * fixed inset. Panels are placed in order because each panel's top is computed from the top and
 * height of the one above it.
 */
package com.evrimex.boshra.designerscripts;

public class LS_form_main{

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Scaling runs before the explicit set calls, so the sizes and positions set below replace
		// whatever scaleAll produced for these views.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Each name looked up here must exist in views, because LinkedHashMap.get returns null for a
// missing key and reading .vw would then throw.
views.get("pnl_menu_01").vw.setWidth((int)((width*0.7-0)));
views.get("pnl_menu_01").vw.setHeight((int)(0.15*height));
// Centring uses left = width/2 - panelWidth/2; for example, width 1000 gives a panel width of 700
// and a left of 150.
views.get("pnl_menu_01").vw.setLeft((int)((width*0.5-(views.get("pnl_menu_01").vw.getWidth()/2))));
views.get("pnl_menu_01").vw.setTop((int)(0.01*height));
// Panels 2 to 4 copy panel 1's width and height, so every panel is the same size.
views.get("pnl_menu_02").vw.setWidth((int)(views.get("pnl_menu_01").vw.getWidth()));
views.get("pnl_menu_02").vw.setHeight((int)(views.get("pnl_menu_01").vw.getHeight()));
views.get("pnl_menu_02").vw.setLeft((int)((width*0.5-(views.get("pnl_menu_02").vw.getWidth()/2))));
// The gap between panels is 3% of the height; with height 2000, panel 1 has top 20 and height 300,
// so panel 2 starts at 20 + 300 + 60 = 380.
views.get("pnl_menu_02").vw.setTop((int)(views.get("pnl_menu_01").vw.getTop()+views.get("pnl_menu_01").vw.getHeight()+0.03*height));
views.get("pnl_menu_03").vw.setWidth((int)(views.get("pnl_menu_01").vw.getWidth()));
views.get("pnl_menu_03").vw.setHeight((int)(views.get("pnl_menu_01").vw.getHeight()));
views.get("pnl_menu_03").vw.setLeft((int)((width*0.5-(views.get("pnl_menu_03").vw.getWidth()/2))));
views.get("pnl_menu_03").vw.setTop((int)(views.get("pnl_menu_02").vw.getTop()+views.get("pnl_menu_02").vw.getHeight()+0.03*height));
views.get("pnl_menu_04").vw.setWidth((int)(views.get("pnl_menu_01").vw.getWidth()));
views.get("pnl_menu_04").vw.setHeight((int)(views.get("pnl_menu_01").vw.getHeight()));
views.get("pnl_menu_04").vw.setLeft((int)((width*0.5-(views.get("pnl_menu_04").vw.getWidth()/2))));
views.get("pnl_menu_04").vw.setTop((int)(views.get("pnl_menu_03").vw.getTop()+views.get("pnl_menu_03").vw.getHeight()+0.03*height));
// Each label is offset by 5*scale at left and top and made 10*scale smaller than panel 1 in both
// directions, which leaves a 5*scale margin on all four sides within a panel-sized area.
views.get("lbl_menu_01").vw.setLeft((int)((5.00)*scale));
views.get("lbl_menu_01").vw.setTop((int)((5.00)*scale));
views.get("lbl_menu_01").vw.setWidth((int)(views.get("pnl_menu_01").vw.getWidth()-(10.00*scale)));
views.get("lbl_menu_01").vw.setHeight((int)(views.get("pnl_menu_01").vw.getHeight()-(10.00*scale)));
views.get("lbl_menu_02").vw.setLeft((int)((5.00)*scale));
views.get("lbl_menu_02").vw.setTop((int)((5.00)*scale));
views.get("lbl_menu_02").vw.setWidth((int)(views.get("pnl_menu_01").vw.getWidth()-(10.00*scale)));
views.get("lbl_menu_02").vw.setHeight((int)(views.get("pnl_menu_01").vw.getHeight()-(10.00*scale)));
views.get("lbl_menu_03").vw.setLeft((int)((5.00)*scale));
views.get("lbl_menu_03").vw.setTop((int)((5.00)*scale));
views.get("lbl_menu_03").vw.setWidth((int)(views.get("pnl_menu_01").vw.getWidth()-(10.00*scale)));
views.get("lbl_menu_03").vw.setHeight((int)(views.get("pnl_menu_01").vw.getHeight()-(10.00*scale)));
views.get("lbl_menu_04").vw.setLeft((int)((5.00)*scale));
views.get("lbl_menu_04").vw.setTop((int)((5.00)*scale));
views.get("lbl_menu_04").vw.setWidth((int)(views.get("pnl_menu_01").vw.getWidth()-(10.00*scale)));
views.get("lbl_menu_04").vw.setHeight((int)(views.get("pnl_menu_01").vw.getHeight()-(10.00*scale)));

	}
}
