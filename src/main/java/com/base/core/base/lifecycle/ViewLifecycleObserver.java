/*
 * Lifecycle observer contract with explicit start, resume, stop, destroy and activity-creation
 * callbacks.
 */
package com.base.core.base.lifecycle;

import androidx.lifecycle.LifecycleObserver;

public interface ViewLifecycleObserver extends LifecycleObserver {
    void onStart();

    void onResume();

    void onStop();

    void onDestroy();

    void onActivityCreate();
}
