/*
 * Reports "forge" as the current target platform name.
 */
package forge.architectury_inject_minergb_common_0a98b855115946fc8af38cb8df72cf83_8796067f2aa42d5f3d3fe7b3480ee6853e0e32ee38bb7dd2a4a0c6b5ae2d7be2minergbcommon120111devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
