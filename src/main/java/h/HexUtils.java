package h;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

import com.velvito.animalsound.R;

/**
 * Simple methods for hex encoding/decoding and ASCII case transformation.
 */
public class HexUtils {
	/**
	 * Table index is a nibble value 0..15, so the order of these digits sets the encoding, and
	 * output is always lower case.
	 */
	public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
			'e', 'f' };

	/**
	 * @return lower-case hex string of the given byte buffer
	 */
	public static String toHex(byte[] bytes) {
		char[] out = new char[bytes.length * 2];
		for (int i = 0, j = 0; i < bytes.length; i++) {
			// Masking stops sign extension: byte -1 becomes 255 and gives "ff" instead of a
			// negative array index.
			int b = bytes[i] & 0xff;
			out[j++] = HEX_DIGITS[b >>> 4];
			out[j++] = HEX_DIGITS[b & 0xf];
		}
		return new String(out);
	}

	public static void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner savedStateRegistryOwner) {
		view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
	}

	/**
	 * @return the given hex string as byte buffer
	 * @throws IllegalArgumentException if the given string has odd number of characters
     */
	public static byte[] fromHex(String s) {
		int len = s.length();
		if (len % 2 != 0)
			throw new IllegalArgumentException("Hex string has odd number of characters");
		byte[] res = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			// A pair that is not valid base-16 text throws NumberFormatException.
			res[i / 2] = (byte) Integer.parseInt(s.substring(i, i + 2), 16);
		}
		return res;
	}

	/**
	 * Fast ASCII low-case transformation.
	 * @return low-case of the given string
	 */
	public static String toLowerAscii(String s) {
		for (int i = 0, n = s.length(); i < n; i++) {
			if (isUpperAscii(s.charAt(i))) {
				// A copy is made only once the first upper-case letter is found; a string with
				// none is returned as the same instance.
				char[] cs = s.toCharArray();
				for (; i < n; i++)
					if (isUpperAscii(cs[i]))
						cs[i] ^= 0x20;
				return String.valueOf(cs);
			}
		}
		return s;
	}

	/**
	 * Fast ASCII up-case transformation.
	 * @return up-case of the given string
	 */
	public static String toUpperAscii(String s) {
		for (int i = 0, n = s.length(); i < n; i++) {
			if (isLowerAscii(s.charAt(i))) {
				char[] cs = s.toCharArray();
				for (; i < n; i++)
					if (isLowerAscii(cs[i]))
						cs[i] ^= 0x20;
				return String.valueOf(cs);
			}
		}
		return s;
	}

	private static boolean isUpperAscii(char c) {
		return 'A' <= c && c <= 'Z';
	}

	private static boolean isLowerAscii(char c) {
		return 'a' <= c && c <= 'z';
	}

	/**
	 * Fast ascii string matching
	 * @return true if the two strings are equal up to case, false if not
     */
	public static boolean equalsIgnoreAsciiCase(CharSequence s1, CharSequence s2) {
		// A null s1 throws here, before the identity check, even when s2 is also null.
		int n = s1.length();
		if (s1 == s2) {
			return true;
		}
		if (n != s2.length()) {
			return false;
		} else {
			for (int i = 0; i < n; i++) {
				char c1 = s1.charAt(i);
				char c2 = s2.charAt(i);
				if (c1 != c2) {
					// unsigned char arithmetic: anything outside 'a'..'z' after folding wraps to >= 26
					char folded = (char) ((c1 | 0x20) - 'a');
					// Both chars must fold to the same letter index: 'A' (0x41|0x20=0x61) and 'a'
					// both give 0, while '@' and '`' both give 0x60-0x61, which wraps to 0xFFFF
					// and is rejected.
					if (folded >= 26 || folded != (char) ((c2 | 0x20) - 'a')) {
						return false;
					}
				}
			}

			return true;
		}
	}
}
