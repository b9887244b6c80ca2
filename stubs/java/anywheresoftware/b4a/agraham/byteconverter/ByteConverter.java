// Stand-in for the ByteConverter library (not served by any registry): bytes to hexadecimal.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
	/** Two lower-case hex digits a byte. */
	public String HexFromBytes(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes)
			sb.append(String.format("%02x", b));
		return sb.toString();
	}
}
