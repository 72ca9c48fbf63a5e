/*
 * Package-private contract declaring one no-argument, no-result method, disposeLocation, for
 * implementers to provide.
 */
package au.com.elbetra.locationengine;

interface DisposableLocationObserver {
    public void disposeLocation();
}
