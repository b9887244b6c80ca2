/*
 * Lays out the password-recovery screen: a header with a menu label and a title, and a centred
 * form panel. The form panel holds a backing image, an email field with its label, a row of two
 * half-width labels, and a send panel filled by its label. Positions inside the form panel are
 * relative to that panel. Several steps read sizes assigned earlier, so the order of the
 * statements fixes the result.
 */
package com.evrimex.boshra.designerscripts;

//Designer Script
public class LS_lyt_forget_password{


public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
   int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pnl_menu").vw.setLeft((int)((0)));
views.get("pnl_menu").vw.setWidth((int)((1d * width) - (0)));
views.get("pnl_menu").vw.setTop((int)((0)));
views.get("pnl_menu").vw.setHeight((int)((0.18d * height) - (0)));
views.get("lbl_menu").vw.setWidth((int)((0.13d * width)));
views.get("lbl_menu").vw.setHeight((int)((0.12d * height)));
// Centres the label vertically in the header, halving its height with integer division.
views.get("lbl_menu").vw.setTop((int)((views.get("pnl_menu").vw.getHeight() / 2d - views.get("lbl_menu").vw.getHeight() / 2)));
views.get("lbl_menu").vw.setLeft((int)((1d * width) - views.get("lbl_menu").vw.getWidth() - (8d * scale)));
		views.get("pnl_main_forgetpassword").vw.setWidth((int)((0.8d * width)));
// A fixed height of five 45*scale rows, 337 at scale 1.5, independent of the screen height.
views.get("pnl_main_forgetpassword").vw.setHeight((int)((45d * scale * 5d)));
views.get("pnl_main_forgetpassword").vw.setLeft((int)((0.5d * width - views.get("pnl_main_forgetpassword").vw.getWidth() / 2)));
// Centres the panel: with width 480 and height 800, the left is 240 - 192 = 48 and the top is 400
// - 168 = 232, the halved height truncating to 168.
views.get("pnl_main_forgetpassword").vw.setTop((int)((0.5d * height - views.get("pnl_main_forgetpassword").vw.getHeight() / 2)));
		// The image's top comes from a fraction of the width, not the height. It is inset by 15%
		// of the width on each side, giving 240 by 289 in the example.
		views.get("img_main_forgetpassword").vw.setTop((int)((0.05d * width)));
views.get("img_main_forgetpassword").vw.setLeft((int)((0.15d * width)));
views.get("img_main_forgetpassword").vw.setWidth((int)(views.get("pnl_main_forgetpassword").vw.getWidth() - (0.3d * width)));
views.get("img_main_forgetpassword").vw.setHeight((int)(views.get("pnl_main_forgetpassword").vw.getHeight() - (0.1d * width)));
		views.get("lbl_title").vw.setLeft((int)((0)));
views.get("lbl_title").vw.setWidth((int)((1d * width) - (0)));
views.get("lbl_title").vw.setTop((int)((views.get("pnl_menu").vw.getHeight() / 2d - views.get("lbl_title").vw.getHeight() / 2)));
	// Reads lbl_email's width as scaling left it, because its 60*scale width is assigned only
	// further down. The email row then leaves room for that label on its right.
	views.get("pnl_email").vw.setWidth((int)((views.get("pnl_main_forgetpassword").vw.getWidth() - views.get("lbl_email").vw.getWidth() - (20d * scale))));
views.get("pnl_email").vw.setTop((int)((30d * scale)));
views.get("pnl_email").vw.setLeft((int)((15d * scale)));
// The edit box sits 16*scale inside each side of its panel and 1*scale inside the top and bottom.
views.get("ed_email").vw.setLeft((int)((16d * scale)));
views.get("ed_email").vw.setTop((int)((1d * scale)));
views.get("ed_email").vw.setWidth((int)(views.get("pnl_email").vw.getWidth() - (32d * scale)));
views.get("ed_email").vw.setHeight((int)(views.get("pnl_email").vw.getHeight() - (2d * scale)));
	views.get("lbl_email").vw.setWidth((int)((60d * scale)));
views.get("lbl_email").vw.setTop((int)(views.get("pnl_email").vw.getTop()));
// Right-aligns the label 5*scale from the form panel's right edge: 384 - 90 - 7.5, truncated to
// 286.
views.get("lbl_email").vw.setLeft((int)((views.get("pnl_main_forgetpassword").vw.getWidth() - views.get("lbl_email").vw.getWidth() - (5d * scale))));
	views.get("lbl_login").vw.setWidth((int)((views.get("pnl_main_forgetpassword").vw.getWidth() / 2d)));
views.get("lbl_login").vw.setTop((int)(((views.get("lbl_email").vw.getTop()) + views.get("lbl_email").vw.getHeight() + (30d * scale))));
views.get("lbl_login").vw.setLeft((int)((0d * scale)));
views.get("lbl_register").vw.setWidth((int)(views.get("lbl_login").vw.getWidth()));
// Starting at lbl_login's width works because lbl_login's left is 0, so the two labels split the
// panel into halves side by side.
views.get("lbl_register").vw.setLeft((int)(views.get("lbl_login").vw.getWidth()));
views.get("lbl_register").vw.setTop((int)(views.get("lbl_login").vw.getTop()));
		views.get("pnl_send").vw.setWidth((int)((0.5d * width)));
// Centres the send panel in the form panel: 192 - 120 = 72 in the example.
views.get("pnl_send").vw.setLeft((int)((views.get("pnl_main_forgetpassword").vw.getWidth() / 2d - views.get("pnl_send").vw.getWidth() / 2)));
views.get("pnl_send").vw.setTop((int)(((views.get("lbl_login").vw.getTop()) + views.get("lbl_login").vw.getHeight() + (10d * scale))));
views.get("lbl_send").vw.setTop((int)((0d * scale)));
// The label fills the send panel, so its height follows the panel's scaled height.
views.get("lbl_send").vw.setWidth((int)(views.get("pnl_send").vw.getWidth()));
views.get("lbl_send").vw.setHeight((int)(views.get("pnl_send").vw.getHeight()));
views.get("lbl_send").vw.setLeft((int)((0d * scale)));
}
}
