/*
 * The eCPM a platform reports for a loaded ad.
 */
package price

class EcpmResult(val ecpm: Double)
