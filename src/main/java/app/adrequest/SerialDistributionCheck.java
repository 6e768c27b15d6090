/*
 * Returns true only when the load mode is SERIAL, the serial mode is DISTRIBUTION and the
 * inherited loadFromPool(pos) agrees.
 */
package app.adrequest;

import loadmode.AdLoadMode;
import loadmode.SerialMode;

public final class SerialDistributionCheck extends AdRequestCheck {
    public static boolean isSerialDistribution(AdLoadMode mode, SerialMode serialMode, int pos) {
        // Because && short-circuits, loadFromPool runs only after both mode checks pass.
        return mode == AdLoadMode.SERIAL && serialMode == SerialMode.DISTRIBUTION && loadFromPool(pos);
    }
}
