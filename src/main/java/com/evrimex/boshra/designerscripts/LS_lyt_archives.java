/*
 * Lays out the archive screen: a header with menu and share labels and a title, a scroll view
 * filling the rest of the screen, and stacked question and answer panels, each holding an inset
 * web view, plus a loading view centred on the screen. Each view reads the finished geometry of
 * views assigned before it. The question panel must therefore be placed before the answer panel,
 * and each panel before its web view.
 */
package com.evrimex.boshra.designerscripts;

//Designer Script
public class LS_lyt_archives{


public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
   int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pnl_menu").vw.setLeft((int)((0)));
views.get("pnl_menu").vw.setWidth((int)((1d * width) - (0)));
views.get("pnl_menu").vw.setTop((int)((0)));
views.get("pnl_menu").vw.setHeight((int)((0.18d * height) - (0)));
		views.get("scroll1").vw.setLeft((int)((0)));
views.get("scroll1").vw.setWidth((int)((1d * width) - (0)));
views.get("scroll1").vw.setTop((int)(views.get("pnl_menu").vw.getTop() + views.get("pnl_menu").vw.getHeight()));
// Fills from the bottom of the header to the bottom of the screen: with height 800 the top is 144
// and the height is 656.
views.get("scroll1").vw.setHeight((int)(1d * height - (views.get("pnl_menu").vw.getTop() + views.get("pnl_menu").vw.getHeight())));
		views.get("pnl_question").vw.setLeft((int)((0.05d * width)));
views.get("pnl_question").vw.setWidth((int)((0.95d * width) - (0.05d * width)));
// The question panel starts 1% of the height below the header and ends at 58%: top 152 and height
// 464 - 152 = 312 for a height of 800.
views.get("pnl_question").vw.setTop((int)(((views.get("pnl_menu").vw.getTop()) + views.get("pnl_menu").vw.getHeight() + (0.01d * height))));
views.get("pnl_question").vw.setHeight((int)((0.58d * height) - (((views.get("pnl_menu").vw.getTop()) + views.get("pnl_menu").vw.getHeight() + (0.01d * height)))));
		views.get("wv_question").vw.setLeft((int)((15d * scale)));
views.get("wv_question").vw.setTop((int)((15d * scale)));
views.get("wv_question").vw.setWidth((int)(views.get("pnl_question").vw.getWidth() - (30d * scale)));
// Insets the web view by 15*scale on each side of its panel.
views.get("wv_question").vw.setHeight((int)(views.get("pnl_question").vw.getHeight() - (30d * scale)));
	views.get("pnl_answer").vw.setLeft((int)((0.05d * width)));
views.get("pnl_answer").vw.setWidth((int)((0.95d * width) - (0.05d * width)));
views.get("pnl_answer").vw.setTop((int)(((views.get("pnl_question").vw.getTop()) + views.get("pnl_question").vw.getHeight() + (0.01d * height))));
// The answer panel starts 1% below the question panel and ends at 99%: top 472 and height 792 -
// 472 = 320 in the same example.
views.get("pnl_answer").vw.setHeight((int)((0.99d * height) - (((views.get("pnl_question").vw.getTop()) + views.get("pnl_question").vw.getHeight() + (0.01d * height)))));
		views.get("wv_answer").vw.setLeft((int)((15d * scale)));
views.get("wv_answer").vw.setTop((int)((15d * scale)));
views.get("wv_answer").vw.setWidth((int)(views.get("pnl_answer").vw.getWidth() - (30d * scale)));
views.get("wv_answer").vw.setHeight((int)(views.get("pnl_answer").vw.getHeight() - (30d * scale)));
	views.get("lbl_menu").vw.setWidth((int)((0.13d * width)));
// Unlike the other screens, this one sets no height for lbl_menu, so the centring uses its scaled
// height.
views.get("lbl_menu").vw.setTop((int)((views.get("pnl_menu").vw.getHeight() / 2d - views.get("lbl_menu").vw.getHeight() / 2)));
views.get("lbl_menu").vw.setLeft((int)((1d * width) - views.get("lbl_menu").vw.getWidth() - (8d * scale)));
		views.get("lbl_title").vw.setLeft((int)((0)));
views.get("lbl_title").vw.setWidth((int)((1d * width) - (0)));
views.get("lbl_title").vw.setTop((int)((views.get("pnl_menu").vw.getHeight() / 2d - views.get("lbl_title").vw.getHeight() / 2)));
		// Centres the loading view on the screen using its own scaled width and height.
		views.get("pload").vw.setLeft((int)((0.5d * width - views.get("pload").vw.getWidth() / 2)));
views.get("pload").vw.setTop((int)((0.5d * height - views.get("pload").vw.getHeight() / 2)));
	views.get("lbl_share").vw.setWidth((int)((0.13d * width)));
views.get("lbl_share").vw.setTop((int)((views.get("pnl_menu").vw.getHeight() / 2d - views.get("lbl_share").vw.getHeight() / 2)));
// Mirrors lbl_menu: the share label sits 8*scale from the left edge, while the menu label sits
// 8*scale from the right.
views.get("lbl_share").vw.setLeft((int)((8d * scale)));
}
}
