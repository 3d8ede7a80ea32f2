/*
 * Reports the platform this build targets; getCurrentTarget returns the fixed string neoforge.
 */
package architectury_inject_sunflowers_qol_apicommon_74d79aabd898489a883a9b3073ae3ec2_70f23238883649f5645df14a5bb25239a1ec1fa6d2cd1e294e32a84ce3603729apicommon110devjar;

public final class PlatformMethods {
 public static String getCurrentTarget() {
  return "neoforge";
 }
}
