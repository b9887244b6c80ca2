package com.evrimex.boshra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app in Robolectric, its host here (mvn -q test -Dtest=Start). It launches
 * main, runs the looper until firstactivity shows, and prints that screen with its labels' texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Robolectric.buildActivity(main.class).setup();
		Intent next;
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		Activity screen = Robolectric.buildActivity(firstactivity.class, next).setup().get();
		while (!firstactivity.afterFirstLayout)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view instanceof TextView && view.isShown())
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
		}
	}
}
