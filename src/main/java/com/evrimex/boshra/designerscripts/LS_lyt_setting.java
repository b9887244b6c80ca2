/*
 * Lays out a settings screen. After LayoutBuilder scales every view, a header bar and an info
 * label are placed, then a centred panel holding a background image, two password rows with their
 * labels and two side-by-side buttons. Views inside a panel are positioned from that panel's size,
 * not the screen's. Many statements read sizes or positions set by earlier ones, so their order
 * matters, and sizes never set here keep their scaled values.
 */
package com.evrimex.boshra.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lyt_setting {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnl_menu").vw.setLeft(0);
views.get("pnl_menu").vw.setWidth((int)(1d * width - 0d));
views.get("pnl_menu").vw.setTop(0);
views.get("pnl_menu").vw.setHeight((int)(0.18d * height - 0d));
views.get("lbl_menu").vw.setWidth((int)(0.13d  * width));
views.get("lbl_menu").vw.setHeight((int)(0.12d  * height));
views.get("lbl_menu").vw.setTop((int)(views.get("pnl_menu").vw.getHeight()/2d - views.get("lbl_menu").vw.getHeight()/2));
views.get("lbl_menu").vw.setLeft((int)(1d * width - views.get("lbl_menu").vw.getWidth() - 8.0d * scale));
views.get("lbl_info_setting").vw.setWidth((int)(0.98d  * width));
// Starts 5*scale below the header's bottom edge.
views.get("lbl_info_setting").vw.setTop((int)(views.get("pnl_menu").vw.getTop() + views.get("pnl_menu").vw.getHeight() + 5.0d * scale));
views.get("lbl_info_setting").vw.setLeft((int)(0.5d  * width - views.get("lbl_info_setting").vw.getWidth()/2));
views.get("pnl_main_login").vw.setWidth((int)(0.8d  * width));
// The panel height is a fixed 180*scale, independent of screen height.
views.get("pnl_main_login").vw.setHeight((int)(45.0d * scale*4 ));
views.get("pnl_main_login").vw.setLeft((int)(0.5d  * width - views.get("pnl_main_login").vw.getWidth()/2));
views.get("pnl_main_login").vw.setTop((int)(views.get("lbl_info_setting").vw.getTop() + views.get("lbl_info_setting").vw.getHeight() + 5.0d * scale));
views.get("img_main_login").vw.setTop((int)(0.05d  * width));
views.get("img_main_login").vw.setLeft((int)(0.15d  * width));
views.get("img_main_login").vw.setWidth((int)(views.get("pnl_main_login").vw.getWidth() -0.3d  * width));
// The image is inset by 0.15*width on the left and right and 0.05*width at the top and bottom: a
// width of 1080 and a panel width of 864 give a left of 162 and an image width of 540, leaving 162
// on the right as well.
views.get("img_main_login").vw.setHeight((int)(views.get("pnl_main_login").vw.getHeight() -0.1d  * width));
views.get("lbl_title").vw.setLeft(0);
views.get("lbl_title").vw.setWidth((int)(1d * width - 0d));
views.get("lbl_title").vw.setTop((int)(views.get("pnl_menu").vw.getHeight()/2d - views.get("lbl_title").vw.getHeight()/2));
// Reads lbl_password's width as scaling left it, because its explicit width of 100*scale is
// assigned only further down.
views.get("pnl_password").vw.setWidth((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_password").vw.getWidth() - 20.0d * scale));
views.get("pnl_password").vw.setTop((int)(10.0d * scale));
views.get("pnl_password").vw.setLeft((int)(10.0d * scale));
views.get("ed_password").vw.setLeft((int)(16.0d * scale));
views.get("ed_password").vw.setTop((int)(1.0d * scale));
views.get("ed_password").vw.setWidth((int)(views.get("pnl_password").vw.getWidth() - 32.0d * scale));
// Insets the editor by 16*scale on each side and by 1*scale at the top and bottom within
// pnl_password.
views.get("ed_password").vw.setHeight((int)(views.get("pnl_password").vw.getHeight() - 2.0d * scale));
views.get("lbl_password").vw.setWidth((int)(100.0d * scale));
views.get("lbl_password").vw.setTop ((int)(views.get("pnl_password").vw.getTop()));
// Right-aligns the label within pnl_main_login with a 10*scale margin, at the same top as its
// password row.
views.get("lbl_password").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_password").vw.getWidth() -10.0d * scale));
views.get("lbl_show_password").vw.setLeft((int)(views.get("ed_password").vw.getWidth() + 7.0d * scale));
views.get("lbl_show_password").vw.setTop((int)(views.get("pnl_password").vw.getHeight()/2d - views.get("lbl_show_password").vw.getHeight()/2));
views.get("pnl_password_confirmation").vw.setWidth((int)(views.get("pnl_password").vw.getWidth() ));
// The confirmation row copies the first row's width and left and sits 5*scale below it; its label
// gets the same top.
views.get("pnl_password_confirmation").vw.setTop((int)(views.get("pnl_password").vw.getTop() + views.get("pnl_password").vw.getHeight() + 5.0d * scale));
views.get("pnl_password_confirmation").vw.setLeft((int)(views.get("pnl_password").vw.getLeft() ));
views.get("ed_password_confirmation").vw.setLeft((int)(16.0d * scale));
views.get("ed_password_confirmation").vw.setTop((int)(1.0d * scale));
views.get("ed_password_confirmation").vw.setWidth((int)(views.get("pnl_password_confirmation").vw.getWidth() - 32.0d * scale));
views.get("ed_password_confirmation").vw.setHeight((int)(views.get("pnl_password_confirmation").vw.getHeight() - 2.0d * scale));
views.get("lbl_password_confirmation").vw.setWidth((int)(views.get("lbl_password").vw.getWidth() ));
views.get("lbl_password_confirmation").vw.setTop((int)(views.get("pnl_password").vw.getTop() + views.get("pnl_password").vw.getHeight() + 5.0d * scale));
views.get("lbl_password_confirmation").vw.setLeft((int)(views.get("lbl_password").vw.getLeft() ));
// Half the panel width minus 10*scale: a panel of 864 and a scale of 2 give 412, so pnl_send
// starts at 864 - 412 - 10 = 442, while pnl_delpass, equally wide at left 10, ends at 422, leaving
// a 20-pixel gap.
views.get("pnl_send").vw.setWidth((int)(views.get("pnl_main_login").vw.getWidth()/2d-10.0d * scale));
views.get("pnl_send").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("pnl_send").vw.getWidth() - 5.0d * scale));
views.get("pnl_send").vw.setTop((int)(views.get("pnl_password_confirmation").vw.getTop() + views.get("pnl_password_confirmation").vw.getHeight() + 10.0d * scale));
views.get("lbl_send").vw.setTop((int)(0d * scale));
views.get("lbl_send").vw.setWidth (views.get("pnl_send").vw.getWidth());
views.get("lbl_send").vw.setHeight (views.get("pnl_send").vw.getHeight());
views.get("lbl_send").vw.setLeft ((int)(0d * scale));
views.get("pnl_delpass").vw.setWidth((int)(views.get("pnl_send").vw.getWidth() ));
views.get("pnl_delpass").vw.setLeft((int)(5.0d * scale));
// Shares pnl_send's top, 10*scale below the confirmation row, so the two buttons sit on one line.
views.get("pnl_delpass").vw.setTop((int)(views.get("pnl_password_confirmation").vw.getTop() + views.get("pnl_password_confirmation").vw.getHeight() + 10.0d * scale));
views.get("lbl_delpass").vw.setTop((int)(0d * scale));
views.get("lbl_delpass").vw.setWidth (views.get("pnl_delpass").vw.getWidth());
views.get("lbl_delpass").vw.setHeight (views.get("pnl_delpass").vw.getHeight());
// lbl_delpass covers pnl_delpass exactly, as lbl_send does pnl_send.
views.get("lbl_delpass").vw.setLeft ((int)(0d * scale));

}
}
