// Stand-in for the Basic4Android runtime's IME object: raises <event>_heightchanged(newHeight,
// oldHeight) when the activity's visible height changes, as when the keyboard shows or hides.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;

public class IME {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void AddHeightChangedEvent(final BA ba) {
		ba.activity.findViewById(android.R.id.content).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
				if (oldB > oldT && b - t != oldB - oldT)
					ba.raiseEvent(null, eventName + "_heightchanged", b - t, oldB - oldT);
			}
		});
	}
}
