// Stand-in for the MaterialDialogs library's builder (de.amberhome.materialdialogs, not served by
// any registry): an AlertDialog with a positive button whose custom panel is handed to
// <event>_customviewready(dialog, panel) before it shows.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class MaterialDialogBuilderWrapper {
	private BA ba;
	private String eventName;
	private int customViewHeight;
	private CharSequence positiveText;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** The custom panel's height in pixels; it is as wide as the dialog's content. */
	public void CustomView(boolean wrapInScrollView, int height) {
		customViewHeight = height;
	}

	public void PositiveText(CharSequence text) {
		positiveText = text;
	}

	public MaterialDialogWrapper Show() {
		Context context = ba.currentContext();
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(ba, "");
		int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
		panel.getObject().setLayoutParams(new ViewGroup.LayoutParams(width, customViewHeight));
		MaterialDialogWrapper dialog = new MaterialDialogWrapper();
		dialog.setObject(new AlertDialog.Builder(context).setView(panel.getObject()).setPositiveButton(positiveText, null).create());
		ba.raiseEvent2(dialog, true, eventName + "_customviewready", false, dialog, panel);
		dialog.getObject().show();
		return dialog;
	}
}
