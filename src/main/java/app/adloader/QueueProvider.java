/*
 * Returns the one AdRequestQueues created in InstanceHolder, so all callers share it.
 */
package app.adloader;

public abstract class QueueProvider {

    public static AdRequestQueues getInstance() {
        return InstanceHolder.instance;
    }
}
