/*
 * Splits a packed int into its three low bytes, so 0x123456 gives (18, 52, 86).
 */
package fabric.me.mfletcher.minergb.util;

import org.joml.Vector3i;

public class BitUtils {
    public static Vector3i getRGB(int color) {
        return new Vector3i(color >> 16 & 255, color >> 8 & 255, color & 255);
    }
}
