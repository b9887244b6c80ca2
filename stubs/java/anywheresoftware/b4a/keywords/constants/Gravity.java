// Stand-in for the Basic4Android runtime's Gravity constants.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
}
