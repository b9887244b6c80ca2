// Stand-in for the Basic4Android runtime's BALayout: a view group that places each child at an
// absolute left, top, width and height in pixels.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	/** The screen density, which Common.Density holds. */
	public static void setDeviceScale(float scale) {
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}

	public BALayout(Context context) {
		super(context);
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int right = 0, bottom = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
			right = Math.max(right, lp.left + lp.width);
			bottom = Math.max(bottom, lp.top + lp.height);
		}
		ViewGroup.LayoutParams own = getLayoutParams();
		setMeasuredDimension(size(widthSpec, own == null ? -1 : own.width, right), size(heightSpec, own == null ? -1 : own.height, bottom));
	}

	private static int size(int spec, int own, int content) {
		if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY)
			return MeasureSpec.getSize(spec);
		return own >= 0 ? own : Math.max(content, MeasureSpec.getSize(spec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			child.layout(lp.left, lp.top, lp.left + lp.width, lp.top + lp.height);
		}
	}
}
