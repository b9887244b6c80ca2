/*
 * Lays out one screen's views from the screen width, height and scale. Every view is first scaled
 * by LayoutBuilder. Then a header bar, a scroll area beneath it, a full-width bottom bar and a
 * centred view are placed, and each statement reads sizes set by earlier ones.
 */
package com.evrimex.boshra.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lyt_profile {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// This must run first, because the explicit sizes below override the scaled ones, while sizes
// never set here, such as pnl_send's height, keep theirs.
LayoutBuilder.scaleAll(views);
views.get("pnl_menu").vw.setLeft(0);
views.get("pnl_menu").vw.setWidth((int)(1d * width - 0d));
views.get("pnl_menu").vw.setTop(0);
views.get("pnl_menu").vw.setHeight((int)(0.18d * height - 0d));
views.get("scroll1").vw.setLeft(0);
views.get("scroll1").vw.setWidth((int)(1d * width - 0d));
views.get("scroll1").vw.setTop((int)(views.get("pnl_menu").vw.getTop() + views.get("pnl_menu").vw.getHeight()));
// Fills the space under the header: a height of 1920 gives a header of 345 (345.6 truncated by the
// int cast), so 1575 here.
views.get("scroll1").vw.setHeight((int)(1d * height - ((views.get("pnl_menu").vw.getTop() + views.get("pnl_menu").vw.getHeight()))));
views.get("lbl_menu").vw.setWidth((int)(0.13d  * width));
views.get("lbl_menu").vw.setHeight((int)(0.12d  * height));
views.get("lbl_menu").vw.setTop((int)(views.get("pnl_menu").vw.getHeight()/2d - views.get("lbl_menu").vw.getHeight()/2));
// Right-aligned with an 8*scale margin: width 1080, label width 140 and scale 2 give 1080 - 140 -
// 16 = 924.
views.get("lbl_menu").vw.setLeft((int)(1d * width - views.get("lbl_menu").vw.getWidth() - 8.0d * scale));
views.get("lbl_title").vw.setLeft(0);
views.get("lbl_title").vw.setWidth((int)(1d * width - 0d));
views.get("lbl_title").vw.setTop((int)(views.get("pnl_menu").vw.getHeight()/2d - views.get("lbl_title").vw.getHeight()/2));
views.get("pnl_send").vw.setWidth((int)(1d  * width));
views.get("pnl_send").vw.setLeft((int)(0.5d  * width - views.get("pnl_send").vw.getWidth()/2));
views.get("pnl_send").vw.setTop((int)(1d  * height - views.get("pnl_send").vw.getHeight()));
views.get("lbl_send").vw.setTop((int)(0d * scale));
views.get("lbl_send").vw.setWidth (views.get("pnl_send").vw.getWidth());
views.get("lbl_send").vw.setHeight (views.get("pnl_send").vw.getHeight());
views.get("lbl_send").vw.setLeft ((int)(0d * scale));
views.get("pload").vw.setLeft((int)(0.5d  * width - views.get("pload").vw.getWidth()/2));
views.get("pload").vw.setTop((int)(0.5d  * height - views.get("pload").vw.getHeight()/2));

}
}
