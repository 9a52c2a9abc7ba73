/*
 * Reads the servant id from the activity's launch intent extra "id", returning -1 when it is
 * absent.
 */
package com.module.customer.mvp.store.servant.list;

public abstract class ServantActivityModule
{
    static long getServantId(ServantActivity activity)
    {
        return activity.getIntent().getLongExtra("id", -1L);
    }
}
