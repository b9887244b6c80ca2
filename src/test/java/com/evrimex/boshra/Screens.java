package com.evrimex.boshra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ApiServer;

/** Runs the app's screens against the API stand-in, started on a free port for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
	HttpServer api;

	@Before
	public void startApi() throws IOException {
		api = ApiServer.start(0);
		BA.applicationContext = RuntimeEnvironment.getApplication();
		main.initializeProcessGlobals();
		main._urlsite = "http://127.0.0.1:" + api.getAddress().getPort() + "/";
	}

	@After
	public void stopApi() {
		api.stop(0);
	}

	/** Creates the activity and runs the looper until its layout is loaded. */
	static <T extends Activity> T open(Class<T> screen) {
		final T a = Robolectric.buildActivity(screen).setup().get();
		await(() -> ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildCount() > 0);
		return a;
	}

	/** Runs the main looper until done, while requests are answered on other threads. */
	static void await(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The activity class that the app started next, after running the looper until it did. */
	static String started() {
		final Intent[] next = new Intent[1];
		await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return next[0].getComponent().getShortClassName().replace(".", "");
	}

	/** The message of the newest message box, after running the looper until one shows, then closes it. */
	static String message() {
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().length() > 0);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.dismiss();
		return shadowOf(d).getMessage().toString();
	}

	/** The shown views under root, in drawing order. */
	static List<View> views(View root) {
		List<View> all = new ArrayList<View>();
		if (root.getVisibility() == View.VISIBLE)
			all.add(root);
		for (int i = 0; root.getVisibility() == View.VISIBLE && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
			all.addAll(views(((ViewGroup) root).getChildAt(i)));
		return all;
	}

	/** The shown views of that type under root. */
	static <V> List<V> views(View root, Class<V> type) {
		List<V> found = new ArrayList<V>();
		for (View v : views(root)) {
			if (type.isInstance(v))
				found.add(type.cast(v));
		}
		return found;
	}

	/** The shown text view under root that displays this text. */
	static TextView withText(View root, String text) {
		for (TextView v : views(root, TextView.class)) {
			if (v.getText().toString().equals(text))
				return v;
		}
		throw new AssertionError("no view shows " + text);
	}

	/** Sends a form to the API stand-in and returns the reply's body. */
	String post(String path, String form) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(main._urlsite + path).openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
