/*
 * Checks HexUtils by its results: hex encoding in both directions, case changes limited to ASCII,
 * ASCII case-insensitive equality, and attaching a saved-state registry owner to a view. It runs
 * under Robolectric because the last test needs a real MainActivity as the owner.
 */
package h;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.velvito.animalsound.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 14: the hex and ASCII helpers. */
@RunWith(RobolectricTestRunner.class)
public class HexUtilsTest {
    @Test
    public void hexRoundTripsAndRefusesOddLength() {
        byte[] bytes = {0, 15, 16, -1, -128, 127};
        // Each byte becomes two lowercase digits, read as unsigned: -1 gives ff and -128 gives 80.
        assertEquals("000f10ff807f", HexUtils.toHex(bytes));
        // Decoding accepts digits in either case.
        assertArrayEquals(bytes, HexUtils.fromHex("000F10ff807f"));
        // Three digits cannot make whole bytes, so an odd length throws.
        assertThrows(IllegalArgumentException.class, () -> HexUtils.fromHex("abc"));
    }

    @Test
    public void caseChangesTouchOnlyAsciiLettersAndKeepUnchangedStrings() {
        // é lies outside ASCII, so it is left as it is.
        assertEquals("abc-xyz é1", HexUtils.toLowerAscii("AbC-XyZ é1"));
        assertEquals("ABC-XYZ é1", HexUtils.toUpperAscii("AbC-XyZ é1"));
        String lower = "already lower";
        // assertSame: a string with nothing to change comes back as the same object, not as a
        // copy.
        assertSame(lower, HexUtils.toLowerAscii(lower));
        String upper = "ALREADY UPPER";
        assertSame(upper, HexUtils.toUpperAscii(upper));
    }

    @Test
    public void equalsIgnoreAsciiCaseFoldsLettersOnly() {
        assertTrue(HexUtils.equalsIgnoreAsciiCase("Hello World", "hELLO wORLD"));
        // '@' (0x40) and '`' (0x60) differ by 0x20, just as a letter's two cases do, yet neither
        // is a letter, so they must not count as equal.
        assertFalse(HexUtils.equalsIgnoreAsciiCase("@", "`"));
        assertFalse(HexUtils.equalsIgnoreAsciiCase("abc", "abd"));
        assertFalse(HexUtils.equalsIgnoreAsciiCase("abc", "abcd"));
    }

    @Test
    public void savedStateRegistryOwnerIsFoundOnTheView() {
        MainActivity owner = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = new View(owner);
        // The owner must then be found through the androidx lookup, so the helper has to store it
        // where ViewTreeSavedStateRegistryOwner reads it.
        HexUtils.setSavedStateRegistryOwner(view, owner);
        assertSame(owner, ViewTreeSavedStateRegistryOwner.get(view));
    }
}
