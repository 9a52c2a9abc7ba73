package com.module.butler;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.module.butler.mvp.order.create.normal.PublishActivity;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {
    @Rule public AppRule app = new AppRule();

    static void dump(View v, String indent) {
        System.out.println(indent + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-")
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    @Test
    public void debug() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        Intent intent = new Intent(app.app(), PublishActivity.class).putExtra("id", 7L).putExtra("bundle_data", 0)
                .putExtra("bundle_data2", new ArrayList<>(Arrays.asList("", "深度保洁", "全屋深度清洁")));
        PublishActivity activity = app.start(PublishActivity.class, intent);
        app.awaitRequest("customer/order/query-form");
        RecyclerView rv = activity.findViewById(R.id.rv_form);
        Ui.layout(rv);
        System.out.println("ADAPTER " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
        dump(activity.getWindow().getDecorView(), "");
    }
}
