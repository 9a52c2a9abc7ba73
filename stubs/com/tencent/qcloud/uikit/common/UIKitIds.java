// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// the kit's view ids, looked up by name in the app's resource table (the kit has no R of its own here;
// the names are defined in res/values/common_uikit_ids.xml).
package com.tencent.qcloud.uikit.common;

import android.content.Context;

public final class UIKitIds {

    public static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
