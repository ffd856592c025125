/*
 * Unpacks bits 16–23, 8–15 and 0–7 as red, green and blue, so 0x12AB34 gives (18, 171, 52).
 */
package forge.me.mfletcher.minergb.util;

import org.joml.Vector3i;

public class BitUtils {

    public static Vector3i getRGB(int color) {
        return new Vector3i((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }

}
