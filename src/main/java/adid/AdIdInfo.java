/*
 * One ad unit of a platform: the platform's app id and the ad id of the unit.
 */
package adid;

public class AdIdInfo {
    private final String appId;
    private final String adId;

    public AdIdInfo(String appId, String adId) {
        this.appId = appId;
        this.adId = adId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAdId() {
        return adId;
    }
}
