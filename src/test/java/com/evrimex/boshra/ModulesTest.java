/*
 * Drives the app's screens in Robolectric against the local API server that Screens starts: main
 * opening the home screen, the home panels opening their screens, and the login and
 * forgotten-password forms with their checks. Each test clicks views found by their shown text or
 * through the activity's wrapper fields. It then waits for the next started activity or message
 * box.
 */
package com.evrimex.boshra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ModulesTest extends Screens {
	/**
	 * A form body for user/register; a test posts it first so that the API knows the account
	 * before logging in.
	 */
	static final String USER = "username=ali&password=secret&password_confirmation=secret&email=ali@a.ir&firstname=Ali&lastname=Rezaei&phone=0912&age=1370/05/12&gender=1&state=1&marja=1&education=1&married=1";

	@Test
	public void mainOpensTheHomeWithItsFourPanels() {
		Robolectric.buildActivity(main.class).setup();
		// started() takes the next started intent, so each call has to match exactly one launch,
		// in order.
		assertEquals("firstactivity", started());
		View home = open(firstactivity.class).getWindow().getDecorView();
		for (String label : new String[] {"پروفایل", "ثبت نام", "ورود", "فراموشی کلمه عبور"})
			assertTrue(withText(home, label).getParent() instanceof anywheresoftware.b4a.BALayout);
	}

	@Test
	public void aPanelOpensItsScreen() throws Exception {
		View home = open(firstactivity.class).getWindow().getDecorView();
		// While nobody is logged in, the profile panel opens the login screen.
		String[][] panels = {{"پروفایل", "act_login"}, {"ثبت نام", "act_register"}, {"ورود", "act_login"}, {"فراموشی کلمه عبور", "act_forget_password"}};
		for (String[] p : panels) {
			((View) withText(home, p[0]).getParent()).performClick();
			assertEquals(p[1], started());
		}
		// Once a login is stored, the same profile panel opens act_profile instead.
		my_codes._registerorlogin(null, "ali@a.ir", "secret", "ali", "", "tok");
		((View) withText(home, "پروفایل").getParent()).performClick();
		assertEquals("act_profile", started());
	}

	@Test
	public void loginWithAKnownUserStoresItsToken() throws Exception {
		post("user/register", USER);
		act_login a = open(act_login.class);
		a._ed_username.setText("ali");
		a._ed_password.setText("secret");
		a._pnl_send.getObject().performClick();
		assertEquals("firstactivity", started());
		// After opening home, the login screen finishes itself.
		assertTrue(a.isFinishing());
		assertEquals("secret", my_codes._getoldpassword(null));
		// Opening the profile next checks that the stored token is accepted.
		ProfileTest.screen();
	}

	@Test
	public void loginRefusals() throws Exception {
		post("user/register", USER);
		act_login a = open(act_login.class);
		// Each click with a field missing shows its own message box, and message() closes it
		// before the next click.
		a._pnl_send.getObject().performClick();
		assertEquals("لطفا نام کاربری را وارد نمایید !", message());
		a._ed_username.setText("ali");
		a._pnl_send.getObject().performClick();
		assertEquals("لطفا کلمه عبور را وارد نمایید !", message());
		a._ed_password.setText("wrong");
		a._pnl_send.getObject().performClick();
		// A wrong password brings the API's error text, which starts with a newline.
		assertEquals("\nنام کاربری یا کلمه عبور اشتباه است.", message());
		// The send label is shown again after the refusal, so the form can be sent again.
		assertTrue(a._lbl_send.getObject().isShown());
		api.stop(0);
		a._pnl_send.getObject().performClick();
		// With the server stopped, the failure shows a toast rather than a message box, so the
		// test polls for the toast.
		await(() -> "ظاهرا در ارتباط شما با اینترنت مشکلی وجود دارد !".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(my_codes._islogined(null));
	}

	@Test
	public void loginLinksAndShowPassword() {
		act_login a = open(act_login.class);
		View screen = a.getWindow().getDecorView();
		withText(screen, "نمایش").performClick();
		// Each click on the show label flips the password field's mode.
		assertFalse(a._ed_password.getPasswordMode());
		withText(screen, "نمایش").performClick();
		assertTrue(a._ed_password.getPasswordMode());
		withText(screen, "ثبت نام").performClick();
		assertEquals("act_register", started());
		withText(screen, "کلمه عبور را فراموش کرده اید؟").performClick();
		assertEquals("act_forget_password", started());
		withText(screen, "خانه").performClick();
		assertEquals("firstactivity", started());
		assertTrue(a.isFinishing());
	}

	@Test
	public void forgetPassword() throws Exception {
		post("user/register", USER);
		act_forget_password a = open(act_forget_password.class);
		// The send button is the parent of its label.
		View screen = a.getWindow().getDecorView(), send = (View) withText(screen, "ارسال").getParent();
		send.performClick();
		assertEquals("لطفا ایمیل را وارد نمایید !", message());
		a._ed_email.setText("ali@a.ir");
		send.performClick();
		// A known email gets the confirmation message.
		assertEquals("لینک بازیابی کلمه عبور به ایمیل شما ارسال شد.", message());
		a._ed_email.setText("nobody@a.ir");
		send.performClick();
		// An unknown email gets the API's not-found text.
		assertEquals("\nکاربری با این ایمیل یافت نشد.", message());
		withText(screen, "ورود").performClick();
		assertEquals("act_login", started());
		withText(screen, "ثبت نام").performClick();
		assertEquals("act_register", started());
		withText(screen, "خانه").performClick();
		assertEquals("firstactivity", started());
	}
}
