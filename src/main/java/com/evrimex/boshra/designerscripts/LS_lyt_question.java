/*
 * Lays out one screen's views from the screen width, height and scale. After LayoutBuilder scales
 * every view, a header bar, a scroll area beneath it and a full-width bar pinned to the bottom are
 * placed, and each statement reads sizes set by earlier ones.
 */
package com.evrimex.boshra.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lyt_question {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// This must run first so that the explicit sizes below override the scaled ones.
LayoutBuilder.scaleAll(views);
views.get("pnl_menu").vw.setLeft(0);
views.get("pnl_menu").vw.setWidth((int)(1d * width - 0d));
views.get("pnl_menu").vw.setTop(0);
views.get("pnl_menu").vw.setHeight((int)(0.18d * height - 0d));
views.get("scroll1").vw.setLeft(0);
views.get("scroll1").vw.setWidth((int)(1d * width - 0d));
views.get("scroll1").vw.setTop((int)(views.get("pnl_menu").vw.getTop() + views.get("pnl_menu").vw.getHeight()));
views.get("scroll1").vw.setHeight((int)(1d * height - ((views.get("pnl_menu").vw.getTop() + views.get("pnl_menu").vw.getHeight()))));
views.get("lbl_menu").vw.setWidth((int)(0.13d  * width));
// lbl_menu's height is never set here, so this centring uses its scaled height, and getHeight()/2
// is integer division.
views.get("lbl_menu").vw.setTop((int)(views.get("pnl_menu").vw.getHeight()/2d - views.get("lbl_menu").vw.getHeight()/2));
views.get("lbl_menu").vw.setLeft((int)(1d * width - views.get("lbl_menu").vw.getWidth() - 8.0d * scale));
views.get("lbl_title").vw.setLeft(0);
views.get("lbl_title").vw.setWidth((int)(1d * width - 0d));
views.get("lbl_title").vw.setTop((int)(views.get("pnl_menu").vw.getHeight()/2d - views.get("lbl_title").vw.getHeight()/2));
views.get("pnl_send").vw.setWidth((int)(1d  * width));
views.get("pnl_send").vw.setLeft((int)(0.5d  * width - views.get("pnl_send").vw.getWidth()/2));
// Sits flush with the bottom edge using its scaled height: a screen height of 1920 and a bar
// height of 150 give a top of 1770.
views.get("pnl_send").vw.setTop((int)(1d  * height - views.get("pnl_send").vw.getHeight()));
views.get("lbl_send").vw.setTop((int)(0d * scale));
views.get("lbl_send").vw.setWidth (views.get("pnl_send").vw.getWidth());
views.get("lbl_send").vw.setHeight (views.get("pnl_send").vw.getHeight());
views.get("lbl_send").vw.setLeft ((int)(0d * scale));

}
}
