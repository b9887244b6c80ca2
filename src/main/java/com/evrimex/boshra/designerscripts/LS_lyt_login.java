/*
 * Lays out the login screen: a header with a menu label and a title, and a centred form panel. The
 * form panel holds a backing image, username and password rows with right-aligned captions, a
 * show-password label inside the password row, forget-password and register labels, and a send
 * panel filled by its label. The rows stack downward, each reading the top and height of the one
 * above, so they must be placed in this order.
 */
package com.evrimex.boshra.designerscripts;

//Designer Script
public class LS_lyt_login{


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
// Centres the label vertically in the header, halving its own height with integer division.
views.get("lbl_menu").vw.setTop((int)((views.get("pnl_menu").vw.getHeight() / 2d - views.get("lbl_menu").vw.getHeight() / 2)));
views.get("lbl_menu").vw.setLeft((int)((1d * width) - views.get("lbl_menu").vw.getWidth() - (8d * scale)));
		views.get("pnl_main_login").vw.setWidth((int)((0.8d * width)));
// A fixed form height of seven 40*scale rows, 420 at scale 1.5. Centred on a screen 800 high, its
// top is 400 - 210 = 190.
views.get("pnl_main_login").vw.setHeight((int)((40d * scale * 7d)));
views.get("pnl_main_login").vw.setLeft((int)((0.5d * width - views.get("pnl_main_login").vw.getWidth() / 2)));
views.get("pnl_main_login").vw.setTop((int)((0.5d * height - views.get("pnl_main_login").vw.getHeight() / 2)));
		// Takes the image's top from a fraction of the width, and insets it by 15% of the width on
		// each side.
		views.get("img_main_login").vw.setTop((int)((0.05d * width)));
views.get("img_main_login").vw.setLeft((int)((0.15d * width)));
views.get("img_main_login").vw.setWidth((int)(views.get("pnl_main_login").vw.getWidth() - (0.3d * width)));
views.get("img_main_login").vw.setHeight((int)(views.get("pnl_main_login").vw.getHeight() - (0.1d * width)));
		views.get("lbl_title").vw.setLeft((int)((0)));
views.get("lbl_title").vw.setWidth((int)((1d * width) - (0)));
views.get("lbl_title").vw.setTop((int)((views.get("pnl_menu").vw.getHeight() / 2d - views.get("lbl_title").vw.getHeight() / 2)));
	// Both the username and password rows take their width from lbl_password. It is read before
	// its 70*scale width is assigned, so the rows use its scaled width, not lbl_username's.
	views.get("pnl_username").vw.setWidth((int)((views.get("pnl_main_login").vw.getWidth() - views.get("lbl_password").vw.getWidth() - (20d * scale))));
views.get("pnl_username").vw.setTop((int)((30d * scale)));
views.get("pnl_username").vw.setLeft((int)((15d * scale)));
views.get("ed_username").vw.setLeft((int)((16d * scale)));
views.get("ed_username").vw.setTop((int)((1d * scale)));
// Keeps the edit box 16*scale inside each side of its row and 1*scale inside the top and bottom.
views.get("ed_username").vw.setWidth((int)(views.get("pnl_username").vw.getWidth() - (32d * scale)));
views.get("ed_username").vw.setHeight((int)(views.get("pnl_username").vw.getHeight() - (2d * scale)));
	views.get("lbl_username").vw.setWidth((int)((70d * scale)));
views.get("lbl_username").vw.setTop((int)(views.get("pnl_username").vw.getTop()));
// Right-aligns the caption 15*scale from the form's right edge: 384 - 105 - 22.5, truncated to
// 256, with width 480 and scale 1.5.
views.get("lbl_username").vw.setLeft((int)((views.get("pnl_main_login").vw.getWidth() - views.get("lbl_username").vw.getWidth() - (15d * scale))));
		views.get("pnl_password").vw.setWidth((int)((views.get("pnl_main_login").vw.getWidth() - views.get("lbl_password").vw.getWidth() - (20d * scale))));
// Sits 10*scale below the username row.
views.get("pnl_password").vw.setTop((int)(((views.get("pnl_username").vw.getTop()) + views.get("pnl_username").vw.getHeight() + (10d * scale))));
views.get("pnl_password").vw.setLeft((int)((15d * scale)));
views.get("ed_password").vw.setLeft((int)((15d * scale)));
views.get("ed_password").vw.setTop((int)((1d * scale)));
// The width is 50*scale short of the row, more than the 32*scale on the username box. This leaves
// space on the right for the show-password label.
views.get("ed_password").vw.setWidth((int)(views.get("pnl_password").vw.getWidth() - (50d * scale)));
views.get("ed_password").vw.setHeight((int)(views.get("pnl_password").vw.getHeight() - (2d * scale)));
	views.get("lbl_password").vw.setWidth((int)((70d * scale)));
views.get("lbl_password").vw.setTop((int)(views.get("pnl_password").vw.getTop()));
views.get("lbl_password").vw.setLeft((int)((views.get("pnl_main_login").vw.getWidth() - views.get("lbl_password").vw.getWidth() - (15d * scale))));
	// Placed just past the edit box, whose right edge is at its width plus 15*scale. It is centred
	// vertically in the row, with its own height halved by integer division.
	views.get("lbl_show_password").vw.setLeft((int)((views.get("ed_password").vw.getWidth() + (16d * scale))));
views.get("lbl_show_password").vw.setTop((int)((views.get("pnl_password").vw.getHeight() / 2d - views.get("lbl_show_password").vw.getHeight() / 2)));
		// The forget-password label takes half the screen width less 20*scale, 210 in the example,
		// starting 15*scale from the form's left.
		views.get("lbl_forget_password").vw.setWidth((int)((0.5d * width - (20d * scale))));
views.get("lbl_forget_password").vw.setTop((int)(((views.get("lbl_password").vw.getTop()) + views.get("lbl_password").vw.getHeight() + (10d * scale))));
views.get("lbl_forget_password").vw.setLeft((int)((15d * scale)));
views.get("lbl_register").vw.setWidth((int)((0.3d * width - (15d * scale))));
// Right-aligns the register label on the same line. Its width is 144 - 22.5, truncated to 121, and
// its left is 384 - 121 - 22.5, truncated to 240, so the two labels span 22 to 232 and 240 to 361
// without overlapping.
views.get("lbl_register").vw.setLeft((int)((views.get("pnl_main_login").vw.getWidth() - views.get("lbl_register").vw.getWidth() - (15d * scale))));
views.get("lbl_register").vw.setTop((int)(views.get("lbl_forget_password").vw.getTop()));
		views.get("pnl_send").vw.setWidth((int)((0.5d * width)));
views.get("pnl_send").vw.setLeft((int)((views.get("pnl_main_login").vw.getWidth() / 2d - views.get("pnl_send").vw.getWidth() / 2)));
// The send panel sits 10*scale under the forget-password label and is centred horizontally in the
// form, with its label filling it.
views.get("pnl_send").vw.setTop((int)(((views.get("lbl_forget_password").vw.getTop()) + views.get("lbl_forget_password").vw.getHeight() + (10d * scale))));
views.get("lbl_send").vw.setTop((int)((0d * scale)));
views.get("lbl_send").vw.setWidth((int)(views.get("pnl_send").vw.getWidth()));
views.get("lbl_send").vw.setHeight((int)(views.get("pnl_send").vw.getHeight()));
views.get("lbl_send").vw.setLeft((int)((0d * scale)));
}
}
