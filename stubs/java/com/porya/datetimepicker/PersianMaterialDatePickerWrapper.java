// Stand-in for the PersianMaterialDatePicker library (com.porya.datetimepicker, not served by any
// registry): a Jalali (Persian calendar) date picker dialog. Before Initialize it holds today's
// Jalali date. Months are counted from 0 going in and from 1 in <event>_ondateset(year, month,
// day); cancelling raises <event>_oncancel and any closing <event>_ondismiss.
package com.porya.datetimepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import anywheresoftware.b4a.BA;

import java.time.LocalDate;

public class PersianMaterialDatePickerWrapper {
	private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
	private BA ba;
	private String eventName;
	private int year, month, day;
	private int accentColor;
	private String okText = "OK", cancelText = "Cancel", title = "";
	private Typeface typeface;

	public PersianMaterialDatePickerWrapper() {
		int[] today = toJalali(LocalDate.now());
		year = today[0];
		month = today[1] - 1;
		day = today[2];
	}

	/** The Jalali year, month (1 to 12) and day of a Gregorian date. */
	private static int[] toJalali(LocalDate date) {
		int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
		int gy = date.getYear(), gm = date.getMonthValue();
		int gy2 = gm > 2 ? gy + 1 : gy;
		long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + date.getDayOfMonth() + daysBeforeMonth[gm - 1];
		long jy = -1595 + 33 * (days / 12053);
		days %= 12053;
		jy += 4 * (days / 1461);
		days %= 1461;
		if (days > 365) {
			jy += (days - 1) / 365;
			days = (days - 1) % 365;
		}
		if (days < 186)
			return new int[] {(int) jy, 1 + (int) days / 31, 1 + (int) days % 31};
		return new int[] {(int) jy, 7 + (int) (days - 186) / 30, 1 + (int) (days - 186) % 30};
	}

	/** The Gregorian date of a Jalali year, month (1 to 12) and day. */
	private static LocalDate toGregorian(int jy, int jm, int jd) {
		// Nowruz, the first of Farvardin, falls between March 19 and 22.
		LocalDate date = LocalDate.of(jy + 621, 3, 18);
		while (toJalali(date)[0] < jy)
			date = date.plusDays(1);
		return date.plusDays((jm <= 7 ? (jm - 1) * 31 : 186 + (jm - 7) * 30) + jd - 1);
	}

	private static int monthLength(int jy, int jm) {
		if (jm < 12)
			return jm <= 6 ? 31 : 30;
		return (int) (toGregorian(jy + 1, 1, 1).toEpochDay() - toGregorian(jy, 12, 1).toEpochDay());
	}

	public int getPersianYear() {
		return year;
	}

	public int getPersianMonth() {
		return month;
	}

	public int getPersianDay() {
		return day;
	}

	public void Initialize(BA ba, String eventName, int year, int month, int day) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.year = year;
		this.month = month;
		this.day = day;
	}

	public void setAccentColor(int color) {
		accentColor = color;
	}

	public void setOkText(String text) {
		okText = text;
	}

	public void setCancelText(String text) {
		cancelText = text;
	}

	public void setTitle(String text) {
		title = text;
	}

	public void setTypeface(String assetFile) {
		typeface = Typeface.createFromAsset(BA.applicationContext.getAssets(), assetFile);
	}

	public void Show(String tag) {
		Context context = ba.currentContext();
		final NumberPicker y = picker(context, 1300, 1500, year);
		final NumberPicker m = picker(context, 1, 12, month + 1);
		m.setDisplayedValues(MONTHS);
		final NumberPicker d = picker(context, 1, monthLength(year, month + 1), day);
		NumberPicker.OnValueChangeListener keepDay = new NumberPicker.OnValueChangeListener() {
			public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
				d.setMaxValue(monthLength(y.getValue(), m.getValue()));
			}
		};
		y.setOnValueChangedListener(keepDay);
		m.setOnValueChangedListener(keepDay);
		LinearLayout row = new LinearLayout(context);
		row.addView(d, new LinearLayout.LayoutParams(0, -2, 1));
		row.addView(m, new LinearLayout.LayoutParams(0, -2, 1));
		row.addView(y, new LinearLayout.LayoutParams(0, -2, 1));
		AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(row)
				.setPositiveButton(okText, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						year = y.getValue();
						month = m.getValue() - 1;
						day = d.getValue();
						ba.raiseEvent(PersianMaterialDatePickerWrapper.this, eventName + "_ondateset", year, month + 1, day);
					}
				})
				.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						ba.raiseEvent(PersianMaterialDatePickerWrapper.this, eventName + "_oncancel");
					}
				}).create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				ba.raiseEvent(PersianMaterialDatePickerWrapper.this, eventName + "_ondismiss");
			}
		});
		dialog.show();
		for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
			Button b = dialog.getButton(which);
			b.setTextColor(accentColor);
			if (typeface != null)
				b.setTypeface(typeface);
		}
	}

	private static NumberPicker picker(Context context, int min, int max, int value) {
		NumberPicker p = new NumberPicker(context);
		p.setMinValue(min);
		p.setMaxValue(max);
		p.setValue(value);
		return p;
	}
}
