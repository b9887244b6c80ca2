// Stand-in for the Basic4Android runtime's EditText: wires <event>_focuschanged(hasFocus) where the
// module has that handler.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText createView(Context context) {
		return new EditText(context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		// Only FocusChanged is wired in this stub, while Basic4Android's EditText also raises
		// TextChanged and EnterPressed events.
		if (ba.subExists(eventName + "_focuschanged")) {
			getObject().setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					ba.raiseEvent(v, eventName + "_focuschanged", hasFocus);
				}
			});
		}
	}

	public boolean getPasswordMode() {
		return getObject().getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}

	public void setPasswordMode(boolean hidden) {
		getObject().setInputType(InputType.TYPE_CLASS_TEXT | (hidden ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
	}
}
