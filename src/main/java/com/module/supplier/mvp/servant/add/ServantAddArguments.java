/*
 * Reads the launch extras of the add-servant screen.
 */
package com.module.supplier.mvp.servant.add;

import android.os.Bundle;

public abstract class ServantAddArguments {

    static Bundle getArguments(ServantAddActivity activity) {
        // Intent.getExtras returns null when the screen was started without extras.
        return activity.getIntent().getExtras();
    }
}
