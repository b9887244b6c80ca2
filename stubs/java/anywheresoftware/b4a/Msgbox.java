// Stand-in for the Basic4Android runtime's Msgbox: keeps the message boxes that are showing, so
// that an activity's pause can dismiss them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> showing = new ArrayList<Dialog>();

	public static void show(Dialog dialog) {
		showing.add(dialog);
		dialog.show();
	}

	public static void dismiss(boolean includeDialogs) {
		isDismissing = true;
		for (Dialog d : showing) {
			if (d.isShowing())
				d.dismiss();
		}
		showing.clear();
	}
}
