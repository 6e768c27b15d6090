/*
 * Hands every caller the same AdPoolStore held by PoolInstanceHolder.
 */
package app.adloader;

public abstract class InstanceProvider {
    public static AdPoolStore getInstance() {
        return PoolInstanceHolder.instance;
    }
}
