package com.module.common;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.app.willdone.client.AppRule;
import com.app.willdone.stub.server.StandInServer;
import com.base.core.cache.LoginBean;
import com.module.common.mvp.product.img.ProductImgActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The product's detail images, from the comma-separated list of show-detail. */
@RunWith(RobolectricTestRunner.class)
public class ProductImgTest {
    @Rule public AppRule app = new AppRule();

    /**
     * The role is chosen before the screen starts, because it decides which endpoint is asked. The
     * id goes in as "id" and the type as "bundle_data".
     */
    private ProductImgActivity open(int role, long id, int type) {
        app.loginAs(role);
        return app.start(ProductImgActivity.class, new Intent(app.app(), ProductImgActivity.class)
                .putExtra("id", id).putExtra("bundle_data", type));
    }

    /** A customer's product shows one row per image. */
    @Test
    public void showsOneRowPerImage() {
        ProductImgActivity screen = open(LoginBean.ROLE_CUSTOMER, 101L, 1);
        StandInServer.Request request = app.awaitRequest("customer/product/show-detail");
        // The extras reach the server as strings: id 101L is sent as pid "101" and type 1 as
        // productType "1".
        assertEquals("101", request.params.get("pid"));
        assertEquals("1", request.params.get("productType"));
        ListView images = screen.findViewById(R.id.lv_img);
        // The adapter appears only once the reply has been handled, so the row checks wait for it.
        app.await("rows", () -> images.getAdapter() != null);
        assertEquals(3, images.getAdapter().getCount());
        // Item 1 is the second image, so the rows keep the order of the comma-separated list.
        assertEquals("https://img.example.com/p/101-2.jpg", images.getAdapter().getItem(1));
        assertEquals(View.VISIBLE, images.getVisibility());
    }

    /** A supplier asks the supplier's endpoint; no images shows the empty page instead of the list. */
    @Test
    public void noImagesShowsEmptyPage() {
        ProductImgActivity screen = open(LoginBean.ROLE_SUPPLIER, 7L, 0);
        app.awaitRequest("supplier/production/show-detail");
        // With no images the empty page becomes visible and the list is GONE, not merely
        // INVISIBLE.
        app.await("empty page", () -> screen.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.lv_img).getVisibility());
    }
}
