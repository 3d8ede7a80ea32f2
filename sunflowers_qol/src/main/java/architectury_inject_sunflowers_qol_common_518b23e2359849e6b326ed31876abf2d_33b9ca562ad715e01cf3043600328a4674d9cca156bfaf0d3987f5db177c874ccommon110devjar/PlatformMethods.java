/*
 * Reports the name of the target platform, which is always the fixed string "fabric".
 */
package architectury_inject_sunflowers_qol_common_518b23e2359849e6b326ed31876abf2d_33b9ca562ad715e01cf3043600328a4674d9cca156bfaf0d3987f5db177c874ccommon110devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
