// Stand-in for the MaterialDialogs library's dialog (de.amberhome.materialdialogs, not served by
// any registry): a platform AlertDialog.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
}
