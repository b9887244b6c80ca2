// Stand-in for the Basic4Android runtime's ViewWrapper: the base of every view wrapper. Place and
// size read and write the view's BALayout parameters, in pixels; Initialize creates the view and
// wires <event>_click where the module has that handler.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.currentContext()));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	/** Creates the wrapped view; each wrapper that Initialize serves gives its own. */
	protected T createView(Context context) {
		throw new UnsupportedOperationException();
	}

	protected void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		getObject().setId(++lastId);
		if (ba.subExists(eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		}
	}

	private BALayout.LayoutParams place() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return place().left;
	}

	public void setLeft(int left) {
		place().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return place().top;
	}

	public void setTop(int top) {
		place().top = top;
		getObject().requestLayout();
	}

	/** The set width, or for a view that fills its parent, the parent's. */
	public int getWidth() {
		return size(getObject(), true);
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return size(getObject(), false);
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	private static int size(View v, boolean width) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int set = lp == null ? -1 : width ? lp.width : lp.height;
		if (set >= 0)
			return set;
		int laidOut = width ? v.getWidth() : v.getHeight();
		return laidOut > 0 || !(v.getParent() instanceof View) ? laidOut : size((View) v.getParent(), width);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
