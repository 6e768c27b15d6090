/*
 * Builds the one AdPoolStore when the class initializes; InstanceProvider returns it.
 */
package app.adloader;

public abstract class PoolInstanceHolder {

    public static final AdPoolStore instance = new AdPoolStore();
}
