/*
 * Places one screen's views from the screen width, height and scale once LayoutBuilder has scaled
 * them all. A header bar, a scroll area filling the rest, a full-width bottom bar and a view
 * centred on screen follow, with later statements reading sizes set by earlier ones.
 */
package com.evrimex.boshra.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lyt_register {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Explicit sizes below override the scaled ones only because they come after this call; untouched
// sizes keep the scaled values.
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
views.get("lbl_menu").vw.setHeight((int)(0.12d  * height));
// Vertically centres the label in the header: a header of 345 and a label of 230 give 172.5 - 115
// = 57.5, truncated to 57.
views.get("lbl_menu").vw.setTop((int)(views.get("pnl_menu").vw.getHeight()/2d - views.get("lbl_menu").vw.getHeight()/2));
views.get("lbl_menu").vw.setLeft((int)(1d * width - views.get("lbl_menu").vw.getWidth() - 8.0d * scale));
views.get("lbl_title").vw.setLeft(0);
views.get("lbl_title").vw.setWidth((int)(1d * width - 0d));
views.get("lbl_title").vw.setTop((int)(views.get("pnl_menu").vw.getHeight()/2d - views.get("lbl_title").vw.getHeight()/2));
views.get("pnl_send").vw.setWidth((int)(1d  * width));
views.get("pnl_send").vw.setLeft((int)(0.5d  * width - views.get("pnl_send").vw.getWidth()/2));
views.get("pnl_send").vw.setTop((int)(1d  * height - views.get("pnl_send").vw.getHeight()));
views.get("lbl_send").vw.setTop((int)(0d * scale));
// lbl_send is sized to cover pnl_send exactly, starting at its top-left corner.
views.get("lbl_send").vw.setWidth (views.get("pnl_send").vw.getWidth());
views.get("lbl_send").vw.setHeight (views.get("pnl_send").vw.getHeight());
views.get("lbl_send").vw.setLeft ((int)(0d * scale));
views.get("pload").vw.setLeft((int)(0.5d  * width - views.get("pload").vw.getWidth()/2));
// pload is centred on screen using its scaled size.
views.get("pload").vw.setTop((int)(0.5d  * height - views.get("pload").vw.getHeight()/2));

}
}
