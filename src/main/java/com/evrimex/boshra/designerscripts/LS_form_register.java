/*
 * Lays out the registration form as a two-column grid. Input fields and pickers run down the left
 * of pnl_main_login, and captions are right-aligned against its right edge, one row per field. The
 * rows are followed by a row with two links and by star markers beside each caption. Each row's
 * top is read from the row above, every field copies ed_username's width and left, and every
 * caption copies lbl_firstname's width, so these reference views must be set before any row that
 * copies them.
 */
package com.evrimex.boshra.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_register {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// Scales all views before the explicit placement, so dimensions not set below, such as
		// every row height and lbl_firstname's width, keep their scaled values.
		LayoutBuilder.scaleAll(views);
		views.get("pnl_main_login").vw.setTop((int)(10.0 * scale));
		// The panel is 0.8 of the screen width; its height is not set here and stays as scaled.
		views.get("pnl_main_login").vw.setWidth((int)(0.8 * width));
		// Centres the panel; for width 720 the panel is 576 wide and its left is 360 - 288 = 72.
		views.get("pnl_main_login").vw.setLeft((int)(0.5 * width - views.get("pnl_main_login").vw.getWidth() / 2));
		// Field column width: at width 720 and scale 2 this is 360 - 40 = 320, and every later
		// field and picker copies it.
		views.get("ed_username").vw.setWidth((int)(0.5 * width - 20.0 * scale));
		views.get("ed_username").vw.setTop((int)(10.0 * scale));
		views.get("ed_username").vw.setLeft((int)(5.0 * scale));
		// lbl_firstname is not positioned in this method, so every caption takes the width it has
		// after scaling.
		views.get("lbl_username").vw.setWidth((int)(views.get("lbl_firstname").vw.getWidth()));
		views.get("lbl_username").vw.setTop((int)(views.get("ed_username").vw.getTop()));
		// Right-aligns the caption 25*scale from the panel's right edge. With a 576-wide panel, a
		// 150-wide caption and scale 2, its left is 576 - 150 - 50 = 376. This needs the panel
		// width set above.
		views.get("lbl_username").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_username").vw.getWidth() - 25.0 * scale));
		views.get("ed_password").vw.setWidth((int)(views.get("ed_username").vw.getWidth()));
		// Each row starts 10*scale below the bottom of the row above. The order of these blocks is
		// what lets each one read the previous row's final top rather than a scaled default.
		views.get("ed_password").vw.setTop((int)(views.get("ed_username").vw.getTop() + views.get("ed_username").vw.getHeight() + 10.0 * scale));
		views.get("ed_password").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		views.get("lbl_password").vw.setWidth((int)(views.get("lbl_firstname").vw.getWidth()));
		views.get("lbl_password").vw.setTop((int)(views.get("ed_password").vw.getTop()));
		// Uses the same right alignment as lbl_username, so all captions share one right edge at
		// the panel width minus 25*scale.
		views.get("lbl_password").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_password").vw.getWidth() - 25.0 * scale));
		views.get("ed_password_confirmation").vw.setWidth((int)(views.get("ed_username").vw.getWidth()));
		views.get("ed_password_confirmation").vw.setTop((int)(views.get("ed_password").vw.getTop() + views.get("ed_password").vw.getHeight() + 10.0 * scale));
		views.get("ed_password_confirmation").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		views.get("lbl_password_confirmation").vw.setWidth((int)(views.get("lbl_firstname").vw.getWidth()));
		views.get("lbl_password_confirmation").vw.setTop((int)(views.get("ed_password_confirmation").vw.getTop()));
		views.get("lbl_password_confirmation").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_password_confirmation").vw.getWidth() - 25.0 * scale));
		views.get("ed_email").vw.setWidth((int)(views.get("ed_username").vw.getWidth()));
		views.get("ed_email").vw.setTop((int)(views.get("ed_password_confirmation").vw.getTop() + views.get("ed_password_confirmation").vw.getHeight() + 10.0 * scale));
		views.get("ed_email").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		views.get("lbl_email").vw.setWidth((int)(views.get("lbl_firstname").vw.getWidth()));
		views.get("lbl_email").vw.setTop((int)(views.get("ed_email").vw.getTop()));
		views.get("lbl_email").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_email").vw.getWidth() - 25.0 * scale));
		views.get("ed_phone").vw.setWidth((int)(views.get("ed_username").vw.getWidth()));
		views.get("ed_phone").vw.setTop((int)(views.get("ed_email").vw.getTop() + views.get("ed_email").vw.getHeight() + 10.0 * scale));
		views.get("ed_phone").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		views.get("lbl_phone").vw.setWidth((int)(views.get("lbl_firstname").vw.getWidth()));
		views.get("lbl_phone").vw.setTop((int)(views.get("ed_phone").vw.getTop()));
		views.get("lbl_phone").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_phone").vw.getWidth() - 25.0 * scale));
		views.get("ed_age").vw.setWidth((int)(views.get("ed_username").vw.getWidth()));
		views.get("ed_age").vw.setTop((int)(views.get("ed_phone").vw.getTop() + views.get("ed_phone").vw.getHeight() + 10.0 * scale));
		views.get("ed_age").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		// lbl_age_edit takes exactly the slot of ed_age, with the same width, top and left, so the
		// two occupy one row.
		views.get("lbl_age_edit").vw.setWidth((int)(views.get("ed_username").vw.getWidth()));
		views.get("lbl_age_edit").vw.setTop((int)(views.get("ed_phone").vw.getTop() + views.get("ed_phone").vw.getHeight() + 10.0 * scale));
		views.get("lbl_age_edit").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		views.get("lbl_age").vw.setWidth((int)(views.get("lbl_firstname").vw.getWidth()));
		views.get("lbl_age").vw.setTop((int)(views.get("ed_age").vw.getTop()));
		views.get("lbl_age").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_age").vw.getWidth() - 25.0 * scale));
		views.get("sp_married").vw.setWidth((int)(views.get("ed_username").vw.getWidth()));
		// sp_married is placed from ed_age rather than lbl_age_edit, so the row below the shared
		// age slot follows ed_age's height.
		views.get("sp_married").vw.setTop((int)(views.get("ed_age").vw.getTop() + views.get("ed_age").vw.getHeight() + 10.0 * scale));
		views.get("sp_married").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		views.get("lbl_married").vw.setWidth((int)(views.get("lbl_firstname").vw.getWidth()));
		views.get("lbl_married").vw.setTop((int)(views.get("sp_married").vw.getTop()));
		views.get("lbl_married").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_married").vw.getWidth() - 25.0 * scale));
		views.get("sp_gender").vw.setWidth((int)(views.get("ed_username").vw.getWidth()));
		// The picker rows for gender, education, marja and state continue the same chain. A row
		// inserted here must become the source of the next row's top.
		views.get("sp_gender").vw.setTop((int)(views.get("sp_married").vw.getTop() + views.get("sp_married").vw.getHeight() + 10.0 * scale));
		views.get("sp_gender").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		views.get("lbl_gender").vw.setWidth((int)(views.get("lbl_firstname").vw.getWidth()));
		views.get("lbl_gender").vw.setTop((int)(views.get("sp_gender").vw.getTop()));
		views.get("lbl_gender").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_gender").vw.getWidth() - 25.0 * scale));
		views.get("sp_education").vw.setWidth((int)(views.get("ed_username").vw.getWidth()));
		views.get("sp_education").vw.setTop((int)(views.get("sp_gender").vw.getTop() + views.get("sp_gender").vw.getHeight() + 10.0 * scale));
		views.get("sp_education").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		views.get("lbl_education").vw.setWidth((int)(views.get("lbl_firstname").vw.getWidth()));
		views.get("lbl_education").vw.setTop((int)(views.get("sp_education").vw.getTop()));
		views.get("lbl_education").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_education").vw.getWidth() - 25.0 * scale));
		views.get("sp_marja").vw.setWidth((int)(views.get("ed_username").vw.getWidth()));
		views.get("sp_marja").vw.setTop((int)(views.get("sp_education").vw.getTop() + views.get("sp_education").vw.getHeight() + 10.0 * scale));
		views.get("sp_marja").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		views.get("lbl_marja").vw.setWidth((int)(views.get("lbl_firstname").vw.getWidth()));
		views.get("lbl_marja").vw.setTop((int)(views.get("sp_marja").vw.getTop()));
		views.get("lbl_marja").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_marja").vw.getWidth() - 25.0 * scale));
		views.get("sp_state").vw.setWidth((int)(views.get("ed_username").vw.getWidth()));
		views.get("sp_state").vw.setTop((int)(views.get("sp_marja").vw.getTop() + views.get("sp_marja").vw.getHeight() + 10.0 * scale));
		views.get("sp_state").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		views.get("lbl_state").vw.setWidth((int)(views.get("lbl_firstname").vw.getWidth()));
		views.get("lbl_state").vw.setTop((int)(views.get("sp_state").vw.getTop()));
		views.get("lbl_state").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_state").vw.getWidth() - 25.0 * scale));
		// After the last row the gap widens to 20*scale. lbl_forget_password stays in the field
		// column, while lbl_login below is right-aligned on the same top.
		views.get("lbl_forget_password").vw.setWidth((int)(0.5 * width - 20.0 * scale));
		views.get("lbl_forget_password").vw.setTop((int)(views.get("lbl_state").vw.getTop() + views.get("lbl_state").vw.getHeight() + 20.0 * scale));
		views.get("lbl_forget_password").vw.setLeft((int)(views.get("ed_username").vw.getLeft()));
		views.get("lbl_login").vw.setWidth((int)(0.3 * width - 15.0 * scale));
		// lbl_login's width is set just before, so this right alignment uses the new width rather
		// than the scaled one.
		views.get("lbl_login").vw.setLeft((int)(views.get("pnl_main_login").vw.getWidth() - views.get("lbl_login").vw.getWidth() - 25.0 * scale));
		views.get("lbl_login").vw.setTop((int)(views.get("lbl_forget_password").vw.getTop()));
		views.get("lbl_star_3").vw.setTop((int)(views.get("lbl_username").vw.getTop()));
		// The star's width is added and then subtracted, which cancels, so the star's left lands
		// on the caption's right edge and its top matches the caption's. With the caption at left
		// 376 and width 150, the star sits at 526.
		views.get("lbl_star_3").vw.setLeft((int)((views.get("lbl_username").vw.getLeft() + views.get("lbl_username").vw.getWidth())+ views.get("lbl_star_3").vw.getWidth()-views.get("lbl_star_3").vw.getWidth()));
		views.get("lbl_star_4").vw.setTop((int)(views.get("lbl_password").vw.getTop()));
		// Each following star repeats this rule for its own caption: the same top, and a left at
		// that caption's right edge.
		views.get("lbl_star_4").vw.setLeft((int)((views.get("lbl_password").vw.getLeft() + views.get("lbl_password").vw.getWidth())+ views.get("lbl_star_4").vw.getWidth()-views.get("lbl_star_4").vw.getWidth()));
		
		views.get("lbl_star_5").vw.setTop((int)(views.get("lbl_password_confirmation").vw.getTop()));
		views.get("lbl_star_5").vw.setLeft((int)((views.get("lbl_password_confirmation").vw.getLeft() + views.get("lbl_password_confirmation").vw.getWidth())+ views.get("lbl_star_5").vw.getWidth()-views.get("lbl_star_5").vw.getWidth()));
		
		views.get("lbl_star_6").vw.setTop((int)(views.get("lbl_email").vw.getTop()));
		views.get("lbl_star_6").vw.setLeft((int)((views.get("lbl_email").vw.getLeft() + views.get("lbl_email").vw.getWidth())+ views.get("lbl_star_6").vw.getWidth()-views.get("lbl_star_6").vw.getWidth()));
		
		views.get("lbl_star_7").vw.setTop((int)(views.get("lbl_phone").vw.getTop()));
		views.get("lbl_star_7").vw.setLeft((int)((views.get("lbl_phone").vw.getLeft() + views.get("lbl_phone").vw.getWidth())+ views.get("lbl_star_7").vw.getWidth()-views.get("lbl_star_7").vw.getWidth()));
		
		views.get("lbl_star_8").vw.setTop((int)(views.get("lbl_age").vw.getTop()));
		views.get("lbl_star_8").vw.setLeft((int)((views.get("lbl_age").vw.getLeft() + views.get("lbl_age").vw.getWidth())+ views.get("lbl_star_8").vw.getWidth()-views.get("lbl_star_8").vw.getWidth()));
		
		views.get("lbl_star_9").vw.setTop((int)(views.get("lbl_married").vw.getTop()));
		views.get("lbl_star_9").vw.setLeft((int)((views.get("lbl_married").vw.getLeft() + views.get("lbl_married").vw.getWidth())+ views.get("lbl_star_9").vw.getWidth()-views.get("lbl_star_9").vw.getWidth()));
		
		views.get("lbl_star_10").vw.setTop((int)(views.get("lbl_gender").vw.getTop()));
		views.get("lbl_star_10").vw.setLeft((int)((views.get("lbl_gender").vw.getLeft() + views.get("lbl_gender").vw.getWidth())+ views.get("lbl_star_10").vw.getWidth()-views.get("lbl_star_10").vw.getWidth()));
		
		views.get("lbl_star_11").vw.setTop((int)(views.get("lbl_education").vw.getTop()));
		views.get("lbl_star_11").vw.setLeft((int)((views.get("lbl_education").vw.getLeft() + views.get("lbl_education").vw.getWidth())+ views.get("lbl_star_11").vw.getWidth()-views.get("lbl_star_11").vw.getWidth()));
		
		views.get("lbl_star_12").vw.setTop((int)(views.get("lbl_marja").vw.getTop()));
		views.get("lbl_star_12").vw.setLeft((int)((views.get("lbl_marja").vw.getLeft() + views.get("lbl_marja").vw.getWidth())+ views.get("lbl_star_12").vw.getWidth()-views.get("lbl_star_12").vw.getWidth()));
		// lbl_star_13 marks lbl_state, the last caption, so the state row must be placed on the
		// lines above first.
		views.get("lbl_star_13").vw.setTop((int)(views.get("lbl_state").vw.getTop()));
		views.get("lbl_star_13").vw.setLeft((int)((views.get("lbl_state").vw.getLeft() + views.get("lbl_state").vw.getWidth())+ views.get("lbl_star_13").vw.getWidth()-views.get("lbl_star_13").vw.getWidth()));
		
		
	}
}
