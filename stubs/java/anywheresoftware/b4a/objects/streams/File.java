// Stand-in for the Basic4Android runtime's File: the assets folder's name and path joining. The
// app's assets are packaged, so there is no virtual assets folder.
package anywheresoftware.b4a.objects.streams;

public class File {
	public static String virtualAssetsFolder = null;

	public static String getDirAssets() {
		return "AssetsDir";
	}

	public static String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).toString();
	}
}
