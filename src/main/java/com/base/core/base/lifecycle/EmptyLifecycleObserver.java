package com.base.core.base.lifecycle;

/**
 * ViewLifecycleObserver whose callbacks do nothing; subclasses override only the ones they need.
 */
public class EmptyLifecycleObserver implements ViewLifecycleObserver {

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivityCreate() {
    }
}
