// Stand-in for the AVLoadingIndicatorView library (de.donmanfred, not served by any registry): a
// busy indicator on a platform ProgressBar, which has one look whatever the indicator id.
package de.donmanfred;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
	private int indicatorId;

	@Override
	protected ProgressBar createView(Context context) {
		ProgressBar bar = new ProgressBar(context);
		bar.setIndeterminate(true);
		return bar;
	}

	public void Initialize(BA ba, int indicatorId) {
		Initialize(ba, "");
		this.indicatorId = indicatorId;
	}

	public void setIndicatorId(int indicatorId) {
		this.indicatorId = indicatorId;
	}

	public void setIndicatorColor(int color) {
		getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
	}
}
