/*
 * Sizes and positions the question form's views for the given screen width, height and scale: a
 * help panel holding a web view, and a main panel holding an email row, a question editor and a
 * send button. Several views are placed from sizes set on earlier lines, so the statement order
 * matters. Every name used must be a key in the map, or the .vw access throws a
 * NullPointerException.
 */
package com.evrimex.boshra.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_question {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Scales every view in the map first. The setters below then override the dimensions they
		// touch, while any dimension left unset, such as the heights of pnl_email and
		// pnl_send_home, keeps its scaled value.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
//Pannel Help and About Us
		
		views.get("pnl_help_question").vw.setTop((int)(3.0 * scale));
		views.get("pnl_help_question").vw.setWidth((int)(0.95 * width));
		views.get("pnl_help_question").vw.setHeight((int)(0.8 * height - 3.0 * scale));
		// Centres the panel horizontally using the width it was just given; for width 1000 the
		// panel is 950 wide and its left is 500 - 475 = 25.
		views.get("pnl_help_question").vw.setLeft((int)(0.5 * width - views.get("pnl_help_question").vw.getWidth() / 2));
		
		views.get("wb_about").vw.setLeft((int)(3.0 * scale));
		views.get("wb_about").vw.setTop((int)(3.0 * scale));
		// Insets the web view by 3*scale on each side of the help panel, hence the 6*scale taken
		// from the panel's width and height.
		views.get("wb_about").vw.setWidth((int)(views.get("pnl_help_question").vw.getWidth() - 6.0 * scale));
		views.get("wb_about").vw.setHeight((int)(views.get("pnl_help_question").vw.getHeight() - 6.0 * scale));
		
//		Main Pannel
		views.get("pnl_main_question").vw.setWidth((int)(0.95 * width));
		views.get("pnl_main_question").vw.setLeft((int)(0.5 * width - views.get("pnl_main_question").vw.getWidth() / 2));
		views.get("pnl_main_question").vw.setTop((int)(3.0 * scale + 3.0 * scale));
		views.get("pnl_main_question").vw.setHeight((int)(0.8 * height));
		
		// lbl_email takes its top first, as pnl_question is placed below it.
		views.get("lbl_email").vw.setTop((int)(5.0 * scale));
		views.get("pnl_question").vw.setLeft((int)(5.0 * scale));
		// Starts 5*scale under lbl_email's bottom edge, which is why lbl_email's top is set just
		// before; the label's height used here is its scaled one.
		views.get("pnl_question").vw.setTop((int)(views.get("lbl_email").vw.getTop() + views.get("lbl_email").vw.getHeight() + 5.0 * scale));
		views.get("pnl_question").vw.setWidth((int)(views.get("pnl_main_question").vw.getWidth() - 10.0 * scale));
		views.get("pnl_question").vw.setHeight((int)(views.get("pnl_main_question").vw.getHeight() - views.get("lbl_email").vw.getHeight() - 50.0 * scale));
		
		views.get("img_main_login").vw.setTop((int)(0.05 * width));
		views.get("img_main_login").vw.setWidth((int)(views.get("pnl_question").vw.getWidth() - 0.35 * width));
		// Centres the image across pnl_question's width, so pnl_question's width must already be
		// set above.
		views.get("img_main_login").vw.setLeft((int)(views.get("pnl_question").vw.getWidth() / 2.0 - views.get("img_main_login").vw.getWidth() / 2));
//		Email Getting Pannel
		
		views.get("lbl_email").vw.setWidth((int)(0.3 * width - 15.0 * scale));
		views.get("lbl_email").vw.setLeft((int)(10.0 * scale));
		
		views.get("pnl_email").vw.setWidth((int)(0.65 * width - 5.0 * scale));
		views.get("pnl_email").vw.setTop((int)(5.0 * scale));
		// Depends on lbl_email's width set a few lines earlier; with the label's 10*scale left
		// offset this leaves a 5*scale gap between the label and the panel.
		views.get("pnl_email").vw.setLeft((int)(views.get("lbl_email").vw.getWidth() + 15.0 * scale));
		
		views.get("ed_email").vw.setTop((int)(1.0 * scale));
		views.get("ed_email").vw.setLeft((int)(16.0 * scale));
		views.get("ed_email").vw.setWidth((int)(views.get("pnl_email").vw.getWidth() - 32.0 * scale));
		// pnl_email's height is never set in this method, so the editor's height follows the
		// panel's scaled height.
		views.get("ed_email").vw.setHeight((int)(views.get("pnl_email").vw.getHeight() - 2.0 * scale));
		
		views.get("user_email").vw.setTop((int)(5.0 * scale));
		views.get("user_email").vw.setLeft((int)(5.0 * scale));
		views.get("user_email").vw.setWidth((int)(views.get("pnl_email").vw.getWidth() - 10.0 * scale));
		views.get("user_email").vw.setHeight((int)(views.get("pnl_email").vw.getHeight() - 10.0 * scale));
//		Question Field
		
		views.get("ed_question").vw.setHeight((int)(views.get("pnl_question").vw.getHeight() - 50.0 * scale));
		views.get("ed_question").vw.setWidth((int)(views.get("pnl_question").vw.getWidth() - 20.0 * scale));
		views.get("ed_question").vw.setTop((int)(10.0 * scale));
		views.get("ed_question").vw.setLeft((int)(10.0 * scale));
//		Send Pannel
		
		views.get("pnl_send_home").vw.setTop((int)(views.get("pnl_question").vw.getTop() + views.get("pnl_question").vw.getHeight() - views.get("pnl_send_home").vw.getHeight() / 2.0));
		views.get("pnl_send_home").vw.setLeft((int)(0.5 * width - views.get("pnl_send_home").vw.getWidth() / 2));
//		Send Label
		
		views.get("lbl_send_home").vw.setTop((int)(0.0 * scale));
		views.get("lbl_send_home").vw.setWidth((int)(views.get("pnl_send_home").vw.getWidth()));
		views.get("lbl_send_home").vw.setHeight((int)(views.get("pnl_send_home").vw.getHeight()));
		views.get("lbl_send_home").vw.setLeft((int)(0.0 * scale));
	}
}
