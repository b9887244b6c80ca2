// Stand-in for the Basic4Android runtime's ServiceHelper. This app has no starter service, so an
// activity never waits for one.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean unused) {
			return true;
		}
	}
}
