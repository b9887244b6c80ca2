/*
 * Checks the my_codes helpers: the stored login and app password, digit conversion, digests, file
 * formats and shortened text, scrolling a real scroll view, and closing an activity. Values stored
 * by one helper are read back through the matching getters, so each assertion follows its setter.
 */
package com.evrimex.boshra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

public class MyCodesTest extends Screens {
	@Test
	public void storedLogin() throws Exception {
		assertFalse(my_codes._islogined(null));
		my_codes._registerorlogin(null, "ali@a.ir", "secret", "Ali", "Rezaei", "tok");
		assertTrue(my_codes._islogined(null));
		assertEquals("ali@a.ir", my_codes._getemail(null));
		assertEquals("secret", my_codes._getoldpassword(null));
		assertEquals("tok", my_codes._gettoken(null));
		my_codes._profilefirstnamelastname(null, "Reza", "Ahmadi");
		assertEquals("Reza", my_codes._getfirstname(null));
		assertEquals("Ahmadi", my_codes._getlastname(null));
		// Changing the name keeps the stored token.
		assertEquals("tok", my_codes._gettoken(null));
		my_codes._registerorloginsignout(null);
		assertFalse(my_codes._islogined(null));
		// After signing out, the stored email is empty.
		assertEquals("", my_codes._getemail(null));
	}

	@Test
	public void appPassword() throws Exception {
		assertFalse(my_codes._isloginedpassword(null));
		my_codes._passwordapp(null, "1234");
		assertTrue(my_codes._isloginedpassword(null));
		assertEquals("1234", my_codes._getpasswordapp(null));
		my_codes._clearloginpasswordapp(null);
		assertFalse(my_codes._isloginedpassword(null));
		// Clearing the app-password login keeps the stored password itself.
		assertEquals("1234", my_codes._getpasswordapp(null));
		// The mask is empty until _lengthpass stores one asterisk per character: five digits give
		// five asterisks.
		assertEquals("", my_codes._getlengthfor(null));
		my_codes._lengthpass(null, "12345");
		assertEquals("*****", my_codes._getlengthfor(null));
		assertFalse(my_codes._isloginedapp(null));
		my_codes._registerapp(null);
		assertTrue(my_codes._isloginedapp(null));
	}

	@Test
	public void textHelpers() throws Exception {
		assertEquals("0123456789", my_codes._convertnumber(null, "۰۱۲۳۴۵۶۷۸۹"));
		assertEquals("0123456789", my_codes._convertnumber(null, "٠١٢٣٤٥٦٧٨٩"));
		// Persian and Arabic-Indic digits both become ASCII digits, and other characters pass
		// through unchanged.
		assertEquals("a12", my_codes._convertnumber(null, "a۱٢"));
		assertEquals("9098b617171e5464c43a69093fed6963", my_codes._passwordmd(null, "abc"));
		assertEquals("d21f8bf4e11dc44edf260119b86bb003", my_codes._funstrrse(null, "۱۲"));
		// Digits are converted before hashing, so Arabic-Indic and ASCII input give the same
		// digest.
		assertEquals(my_codes._funstrrse(null, "12"), my_codes._funstrrse(null, "١٢"));
		assertEquals("png", my_codes._getformat(null, "my.photo.png"));
		// _getformat returns the text after the last dot, or the whole name when it has no dot.
		assertEquals("readme", my_codes._getformat(null, "readme"));
		assertEquals("abc ...", my_codes._shortentext(null, "abcdef", 3));
		// The text is cut to the given length, and " ..." is added only when the text is longer
		// than that.
		assertEquals("abc", my_codes._shortentext(null, "abc", 3));
	}

	@Test
	public void scrollToMovesARealScrollView() throws Exception {
		act_register form = open(act_register.class);
		// Waits until the content is taller than the scroll view, since a shorter content could
		// keep the scroll position from reaching 100.
		await(() -> form._scroll1.getObject().getChildAt(0).getHeight() > form._scroll1.getHeight());
		my_codes._scrollto(null, form._scroll1, 100);
		assertEquals(100, form._scroll1.getObject().getScrollY());
	}

	@Test
	public void closeActivitiesFinishesTheCurrentActivity() throws Exception {
		firstactivity home = open(firstactivity.class);
		// _closeactivities is given the activity's BA rather than null.
		my_codes._closeactivities(home.activityBA);
		assertTrue(home.isFinishing());
	}
}
