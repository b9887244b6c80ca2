// Stand-in for the Basic4Android runtime's Spinner: a list of strings; a choice raises
// <event>_itemclick(position, value) where the module has that handler.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * Lacks the runtime's AddAll, Clear, GetItem and SelectedItem.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
	@Override
	protected Spinner createView(Context context) {
		Spinner s = new Spinner(context);
		s.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, new ArrayList<String>()));
		return s;
	}

	@Override
	protected void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		if (ba.subExists(eventName + "_itemclick")) {
			getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(getObject(), eventName + "_itemclick", position, parent.getItemAtPosition(position));
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		}
	}

	@SuppressWarnings("unchecked")
	public void Add(String item) {
		((ArrayAdapter<String>) getObject().getAdapter()).add(item);
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}

	public void setSelectedIndex(int index) {
		getObject().setSelection(index);
	}
}
