/*
 * A ProgressBar that always runs indeterminate: each constructor switches indeterminate mode on
 * after the parent's setup.
 */
package com.base.core.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinning loading indicator, shown while a list's first page loads.
 */
public class LoadingIndicatorView extends ProgressBar {

    public LoadingIndicatorView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so this replaces an indeterminate value given in XML.
        setIndeterminate(true);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
