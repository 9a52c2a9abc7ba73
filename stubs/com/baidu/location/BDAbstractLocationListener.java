// Stand-in for the Baidu location SDK (com.baidu.location, not served): the listener the app subclasses, written
// from its callers.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    /**
     * A location result has arrived (on the main thread).
     */
    public abstract void onReceiveLocation(BDLocation location);
}
