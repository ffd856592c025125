/*
 * Reports the current platform target as the fixed string "fabric"; the neoforge counterpart
 * returns "neoforge".
 */
package fabric.architectury_inject_minergb_common_0a98b855115946fc8af38cb8df72cf83_cf2694bb07920f3c5936373a7066b707632ff345a8bf1d94bdd922613de7b6d6minergbcommon120611devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "fabric";
    }
}
