/*
 * Builds one AdRequestQueues when the class initializes; QueueProvider returns this same object.
 */
package app.adloader;

public abstract class InstanceHolder {

    public static final AdRequestQueues instance=new AdRequestQueues();
}
