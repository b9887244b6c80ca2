/*
 * Tests the registration screen: its opening info box, option lists and today's date, the checks
 * that stop an incomplete form, a successful and a refused registration, a stopped server, the
 * date picker, and the links and back key. screen opens act_register and waits for the state list
 * to fill. fill and chooseAll act on act_register.mostCurrent, so they work only after screen.
 */
package com.evrimex.boshra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.Spinner;

import java.time.Instant;
import java.util.List;

import anywheresoftware.b4a.objects.SpinnerWrapper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends Screens {
	static act_register screen() {
		act_register a = open(act_register.class);
		// More than one item means the state list's options have been added after its first
		// placeholder item.
		await(() -> act_register.mostCurrent._sp_state.getObject().getCount() > 1);
		return a;
	}

	static void fill(String username, String password, String confirmation, String email, String phone) {
		// mostCurrent is the activity that screen opened last.
		act_register a = act_register.mostCurrent;
		a._ed_username.setText(username);
		a._ed_password.setText(password);
		a._ed_password_confirmation.setText(confirmation);
		a._ed_email.setText(email);
		a._ed_phone.setText(phone);
	}

	static void chooseAll() {
		act_register a = act_register.mostCurrent;
		for (SpinnerWrapper s : new SpinnerWrapper[] {a._sp_married, a._sp_gender, a._sp_education, a._sp_marja, a._sp_state})
			s.setSelectedIndex(1);
		// Choosing index 1 in each list sets that list's static id to 1, so a sum of 5 shows that
		// all five selection events have run.
		await(() -> act_register._id_married + act_register._id_genders + act_register._id_education + act_register._id_marja + act_register._id_state == 5);
	}

	@Test
	public void opensWithInfoTodayAndTheOptionLists() {
		act_register a = screen();
		View info = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
		withText(info, "توضیحات");
		// The info box's WebView is loaded with HTML data, and the test looks for a phrase in it.
		assertTrue(shadowOf(views(info, WebView.class).get(0)).getLastLoadDataWithBaseURL().data.contains("لازم به توجه است"));
		Spinner[] spinners = {a._sp_marja.getObject(), a._sp_gender.getObject(), a._sp_state.getObject(), a._sp_married.getObject(), a._sp_education.getObject()};
		// Item counts, including the placeholder item, in the same order as spinners.
		int[] counts = {5, 3, 7, 3, 5};
		for (int i = 0; i < spinners.length; i++) {
			assertEquals("انتخاب کنید", spinners[i].getItemAtPosition(0));
			assertEquals(counts[i], spinners[i].getCount());
		}
		assertEquals("آیت الله سیستانی", spinners[0].getItemAtPosition(1));
		Calendar today = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
		today.setTimeInMillis(Instant.now().toEpochMilli());
		// The expected label is today in the Persian calendar as year/month/day with a two-digit
		// month and day. MONTH counts from zero, hence the + 1, so month index 4 prints as 05.
		assertEquals(String.format(java.util.Locale.ROOT, "%d/%02d/%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), a._lbl_age_edit.getText());
	}

	@Test
	public void eachCheckStopsAnIncompleteForm() {
		screen();
		View send = act_register.mostCurrent._pnl_send.getObject();
		// Each row holds a username, a password, a confirmation and the expected message. The
		// checks run in this order, so each row passes the earlier checks and stops at the next
		// one. The last row fills everything but the lists, so it stops at the first list left
		// unchosen.
		String[][] cases = {
				{"", "", "", "لطفا نام کاربری را وارد نمایید !"},
				{"ab", "1", "1", "نام کاربری باید بیش از 3 حرف باشد !"},
				{"ali", "1", "2", "کلمه عبور با تکرار کلمه عبور باید یکسان باشد !"},
				{"ali", "1", "1", "لطفا تاهل را انتخاب نمایید !"}};
		for (String[] c : cases) {
			fill(c[0], c[1], c[2], "ali@a.ir", "0912");
			send.performClick();
			assertEquals(c[3], message());
			// _showlogin stays false while any check fails.
			assertFalse(act_register._showlogin);
		}
	}

	@Test
	public void aCompleteFormRegisters() throws Exception {
		screen();
		fill("ali", "secret", "secret", "ali@a.ir", "0912");
		act_register.mostCurrent._ed_firstname.setText("Ali");
		act_register.mostCurrent._ed_lastname.setText("Rezaei");
		chooseAll();
		act_register.mostCurrent._pnl_send.getObject().performClick();
		assertEquals("firstactivity", started());
		// The welcome toast joins the first and last names.
		assertEquals("Ali Rezaei خوش آمدید .", ShadowToast.getTextOfLatestToast());
		assertEquals("ali@a.ir", my_codes._getemail(null));
		assertEquals("secret", my_codes._getoldpassword(null));
		// The stored token is the one the API returned, 36 characters long.
		assertEquals(36, my_codes._gettoken(null).length());
		assertTrue(my_codes._islogined(null));
	}

	@Test
	public void aRefusedRegistrationShowsTheApiMessages() throws Exception {
		// The same username, email and phone are registered first, so the API refuses with all
		// three duplicate messages, one per line.
		post("user/register", "username=ali&password=p&password_confirmation=p&email=ali@a.ir&phone=0912&gender=1&state=1&marja=1&education=1&married=1");
		screen();
		fill("ali", "secret", "secret", "ali@a.ir", "0912");
		chooseAll();
		act_register.mostCurrent._pnl_send.getObject().performClick();
		assertEquals("\nاین شماره تلفن قبلا ثبت شده است.\nاین ایمیل قبلا ثبت شده است.\nاین نام کاربری قبلا ثبت شده است.", message());
		assertTrue(act_register.mostCurrent._lbl_send.getObject().isShown());
	}

	@Test
	public void withNoApiTheConnectionToast() {
		screen();
		api.stop(0);
		fill("ali", "secret", "secret", "ali@a.ir", "0912");
		chooseAll();
		act_register.mostCurrent._pnl_send.getObject().performClick();
		await(() -> "ظاهرا در ارتباط شما با اینترنت مشکلی وجود دارد !".equals(ShadowToast.getTextOfLatestToast()));
		// After the failure the send panel is enabled again.
		assertTrue(act_register.mostCurrent._pnl_send.getObject().isEnabled());
	}

	@Test
	public void theDatePickerSetsTheLabelAndAChoiceItsId() {
		act_register a = screen();
		// The label's default text is year/month/day, while the picker's NumberPickers run day,
		// month, year, so the indexes are reversed.
		String[] today = a._lbl_age_edit.getText().split("/");
		a._lbl_age_edit.getObject().performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		List<NumberPicker> dayMonthYear = views(picker.getWindow().getDecorView(), NumberPicker.class);
		assertEquals(Integer.parseInt(today[0]), dayMonthYear.get(2).getValue());
		assertEquals(Integer.parseInt(today[1]), dayMonthYear.get(1).getValue());
		assertEquals(Integer.parseInt(today[2]), dayMonthYear.get(0).getValue());
		dayMonthYear.get(2).setValue(1370);
		dayMonthYear.get(1).setValue(5);
		dayMonthYear.get(0).setValue(3);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Confirming writes the chosen values back with a zero-padded month and day: 5 becomes 05
		// and 3 becomes 03.
		await(() -> a._lbl_age_edit.getText().equals("1370/05/03"));
		a._sp_state.setSelectedIndex(3);
		// Choosing index 3 in the state list sets _id_state to 3.
		await(() -> act_register._id_state == 3);
	}

	@Test
	public void theMenuLabelTheBackKeyAndTheLinksOpenTheirScreens() {
		act_register a = screen();
		withText(a.getWindow().getDecorView(), "ورود").performClick();
		assertEquals("act_login", started());
		withText(a.getWindow().getDecorView(), "کلمه عبور را فراموش کرده اید؟").performClick();
		assertEquals("act_forget_password", started());
		// The back key opens home and finishes the screen, as the home link does.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("firstactivity", started());
		assertTrue(a.isFinishing());
		// A fresh screen is needed because the first one is finishing.
		act_register b = screen();
		withText(b.getWindow().getDecorView(), "خانه").performClick();
		assertEquals("firstactivity", started());
		assertTrue(b.isFinishing());
	}
}
