// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): a screen that sets its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /**
     * Whether the design size is a width (true) or a height (false).
     */
    boolean isBaseOnWidth();

    /**
     * The design size in dp.
     */
    float getSizeInDp();
}
