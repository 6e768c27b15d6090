/*
 * Base of the checks JMSDKHelper runs before building a request; loadFromPool starts the next
 * queued controller of an ad type (AdRequestHandler.loadFromPool).
 */
package app.adrequest;

public abstract class AdRequestCheck {
    protected static boolean loadFromPool(int adType) {
        return AdRequestHandler.loadFromPool(adType);
    }
}
