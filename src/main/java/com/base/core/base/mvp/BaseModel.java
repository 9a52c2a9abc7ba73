/*
 * Model hooks the presenter calls: activate on view creation, release on teardown.
 */
package com.base.core.base.mvp;

public interface BaseModel {

    void activate();

    void release();
}
