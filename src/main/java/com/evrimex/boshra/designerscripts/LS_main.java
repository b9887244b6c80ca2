/*
 * Lays out the main screen. After LayoutBuilder scales every view, a header bar takes the top 18%
 * of the height and a scroll area fills the rest. A menu label, a title and a logo are then
 * positioned against the header's size.
 */
package com.evrimex.boshra.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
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
// lbl_menu's height is not set here, so its scaled height is used for the centring.
views.get("lbl_menu").vw.setTop((int)(views.get("pnl_menu").vw.getHeight()/2d - views.get("lbl_menu").vw.getHeight()/2));
views.get("lbl_menu").vw.setLeft((int)(1d * width - views.get("lbl_menu").vw.getWidth() - 8.0d * scale));
views.get("lbl_title").vw.setLeft(0);
views.get("lbl_title").vw.setWidth((int)(1d * width - 0d));
views.get("lbl_title").vw.setTop((int)(views.get("pnl_menu").vw.getHeight()/2d - views.get("lbl_title").vw.getHeight()/2));
views.get("logo").vw.setTop((int)(views.get("pnl_menu").vw.getHeight()/2d - views.get("logo").vw.getHeight()/2));
// Centres the logo on the header using its scaled size: a header 1080 wide and a logo 300 wide
// give a left of 540 - 150 = 390.
views.get("logo").vw.setLeft((int)(views.get("pnl_menu").vw.getWidth()/2d - views.get("logo").vw.getWidth()/2));

}
}
