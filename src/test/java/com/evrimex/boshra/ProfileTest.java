/*
 * Tests the profile screen: it fills from the API, saves edits, shows refused edits, handles a
 * stopped server and an unknown token, and opens its date picker on the label's date. signedIn
 * registers an account and stores its login with a chosen old password. screen then opens
 * act_profile and waits until the reply has filled it, so tests call the two in that order.
 */
package com.evrimex.boshra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends Screens {
	/** Registers a user with the API stand-in and stores the login with this old password. */
	void signedIn(String oldPassword) throws Exception {
		// Gender, state, marja, education and married are sent as 2, 3, 4, 2 and 2.
		// opensFilledFromTheApi expects spinner indexes one less: 1, 2, 3, 1 and 1.
		String reply = post("user/register", "username=ali&password=secret&password_confirmation=secret&email=ali@a.ir&firstname=Ali&lastname=Rezaei&phone=0912&age=1370/05/12&gender=2&state=3&marja=4&education=2&married=2");
		// The token is read from data.token in the register reply, so the stored login matches an
		// account the API knows.
		my_codes._registerorlogin(null, "ali@a.ir", oldPassword, "ali", "", new JSONObject(reply).getJSONObject("data").getString("token"));
	}

	static act_profile screen() {
		act_profile a = open(act_profile.class);
		// The screen is ready once the username field is filled and the loading view is hidden.
		await(() -> act_profile.mostCurrent._ed_username.getText().equals("ali") && !act_profile.mostCurrent._pload.getObject().isShown());
		return a;
	}

	@Test
	public void opensFilledFromTheApi() throws Exception {
		signedIn("secret");
		act_profile a = screen();
		assertEquals("ali@a.ir", a._ed_email.getText());
		assertEquals("Ali", a._ed_firstname.getText());
		assertEquals("Rezaei", a._ed_lastname.getText());
		assertEquals("0912", a._ed_phone.getText());
		assertEquals("1370/05/12", a._lbl_age_edit.getText());
		// The password field opens empty even though a password is stored.
		assertEquals("", a._ed_password.getText());
		assertEquals(1, a._sp_gender.getSelectedIndex());
		assertEquals(2, a._sp_state.getSelectedIndex());
		assertEquals(3, a._sp_marja.getSelectedIndex());
		assertEquals("آیت الله وحید خراسانی", a._sp_marja.getObject().getSelectedItem());
		assertEquals(1, a._sp_education.getSelectedIndex());
		assertEquals(1, a._sp_married.getSelectedIndex());
	}

	@Test
	public void anUnknownTokenSignsOut() throws Exception {
		// An unknown token sends the user to login and clears both the stored login and the token.
		my_codes._registerorlogin(null, "ali@a.ir", "secret", "ali", "", "unknown");
		open(act_profile.class);
		assertEquals("act_login", started());
		assertFalse(my_codes._islogined(null));
		assertEquals("", my_codes._gettoken(null));
	}

	@Test
	public void anEditWithTheRightOldPasswordSaves() throws Exception {
		signedIn("secret");
		act_profile a = screen();
		a._ed_firstname.setText("Reza");
		a._ed_lastname.setText("Ahmadi");
		a._ed_password.setText("new1");
		a._ed_password_confirmation.setText("new1");
		a._pnl_send.getObject().performClick();
		assertEquals("firstactivity", started());
		assertEquals("Reza", my_codes._getfirstname(null));
		assertEquals("Ahmadi", my_codes._getlastname(null));
		// A saved password change becomes the stored old password.
		assertEquals("new1", my_codes._getoldpassword(null));
		assertTrue(a.isFinishing());
		// A later edit that leaves the password empty sends the stored one and keeps it.
		screen()._pnl_send.getObject().performClick();
		assertEquals("firstactivity", started());
		assertEquals("new1", my_codes._getoldpassword(null));
	}

	@Test
	public void aRefusedEditShowsWhy() throws Exception {
		// A wrong stored old password makes the API refuse the edit, and the toast ends with the
		// reply's Forbidden text.
		signedIn("wrong");
		act_profile a = screen();
		a._pnl_send.getObject().performClick();
		await(() -> "خطای رخ داده است ، مجددا تلاش نمایید !\nForbidden".equals(ShadowToast.getTextOfLatestToast()));
		// Storing the right password again means the next refusal comes from the mismatched
		// confirmation alone.
		my_codes._registerorlogin(null, "ali@a.ir", "secret", "ali", "", my_codes._gettoken(null));
		a._ed_password.setText("new1");
		a._ed_password_confirmation.setText("new2");
		a._pnl_send.getObject().performClick();
		assertEquals("\nکلمه عبور و تکرار آن یکسان نیستند.", message());
		// After the refusal the send label is shown again.
		assertTrue(a._lbl_send.getObject().isShown());
	}

	@Test
	public void withNoApiTheConnectionToastAndTheScreenCloses() throws Exception {
		signedIn("secret");
		act_profile a = screen();
		// With the server stopped, saving shows the connection toast and the screen finishes.
		api.stop(0);
		a._pnl_send.getObject().performClick();
		await(() -> "ظاهرا در ارتباط شما با اینترنت مشکلی وجود دارد !".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(a.isFinishing());
	}

	@Test
	public void theDatePickerOpensOnTheLabelsDate() throws Exception {
		signedIn("secret");
		act_profile a = screen();
		a._lbl_age_edit.getObject().performClick();
		List<NumberPicker> dayMonthYear = views(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), NumberPicker.class);
		// The dialog's NumberPickers are day, month and year in that order, so the label's
		// year/month/day is read in reverse.
		assertEquals(12, dayMonthYear.get(0).getValue());
		assertEquals(5, dayMonthYear.get(1).getValue());
		assertEquals(1370, dayMonthYear.get(2).getValue());
	}
}
