package com.module.supplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

/** Small UI steps the supplier tests repeat: lay out and click list rows, confirm pickers, let typed text settle. */
final class SupplierUi {

    /**
     * A discount as the detail answers it (the data file's detail-product path answers a service): its sub banners
     * come as JSON text in activityContent; the list is also given as the detail screen hands it to the edit screen.
     */
    static final String DISCOUNT_JSON = withActivityContent("{\"id\":902,\"productType\":3,\"templateId\":1,\"brandName\":\"空调清洗\","
            + "\"subTitle\":\"夏季特惠\",\"discount\":\"8\",\"discountDetail\":\"全场八折\",\"brandImg\":\"http://img.test/brand.jpg\","
            + "\"discountImgUrl\":\"http://img.test/d1.jpg\",\"cityId\":\"110100\",\"vaildStartDate\":1765929600000,"
            + "\"vaildEndDate\":1797465600000,\"subBannerList\":["
            + "{\"sub_banner_title\":\"品牌介绍\",\"sub_banner_key\":\"brand\",\"sub_banner_content\":[{\"sub_module_title\":\"品牌\","
            + "\"sub_module_content\":[{\"type\":\"text\",\"name\":\"介绍\",\"value\":\"十年品牌\"}]}]},"
            + "{\"sub_banner_title\":\"优惠须知\",\"sub_banner_key\":\"notice\",\"sub_banner_content\":[{\"sub_module_title\":\"须知\","
            + "\"sub_module_content\":[{\"type\":\"text\",\"name\":\"须知\",\"value\":\"需提前预约\"}]}]}]}");

    /** The grab list (the same path as the order list answers a plain list of orders for type 101). */
    static final String CONTEND_JSON = "[{\"orderId\":\"SO20251217003\",\"createTime\":1765929600000,\"custName\":\"王女士\","
            + "\"productName\":\"日常保洁\",\"orderStatus\":101,\"orderType\":2002,\"orderPrice\":200.0,"
            + "\"productModuleName\":\"家政服务\",\"productSubmoduleName\":\"日常保洁\"},"
            + "{\"orderId\":\"SO20251217004\",\"createTime\":1765929600000,\"custName\":\"李先生\","
            + "\"productName\":\"家电清洗\",\"orderStatus\":101,\"orderType\":2003,\"orderPrice\":150.0,"
            + "\"productModuleName\":\"家政服务\",\"productSubmoduleName\":\"家电清洗\"}]";

    private SupplierUi() {
    }

    private static String withActivityContent(String json) {
        JsonObject discount = new JsonParser().parse(json).getAsJsonObject();
        discount.addProperty("activityContent", discount.get("subBannerList").toString());
        return discount.toString();
    }

    /**
     * Static state that outlives a test. ButterKnife's click debouncing is a static flag that its own posted runnable sets back; a test that ends
     * before that runnable runs leaves every later ButterKnife click in this JVM ignored. Set it back.
     */
    static void resetStatics() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // AppHelper (a process-wide singleton) keeps the first activity's application as its context; each
            // test has a new application, so let it take this test's.
            java.lang.reflect.Field context = com.base.core.helper.AppHelper.class.getDeclaredField("context");
            context.setAccessible(true);
            context.set(com.base.core.helper.AppHelper.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a view and lets the main looper run (ButterKnife takes no second click before that). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static com.module.supplier.bean.DiscountDetailBean discount() {
        return new Gson().fromJson(DISCOUNT_JSON, com.module.supplier.bean.DiscountDetailBean.class);
    }

    /** The row view at an adapter position (XRecyclerView puts its refresh header at 0). */
    static View row(RecyclerView list, int adapterPosition) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adapterPosition);
        assertNotNull("no row at " + adapterPosition, holder);
        return holder.itemView;
    }

    static void clickRow(RecyclerView list, int adapterPosition) {
        row(list, adapterPosition).performClick();
    }

    /** Types text into a field and lets the app's delayed text watchers pass it on. */
    static void type(TextView field, String text) {
        field.setText(text);
        settle();
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Confirms the latest picker dialog (the stand-in pickers are AlertDialogs) with its current rows. */
    static void confirmPicker() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no picker shown", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An answer of the part's data file, read as a bean (to hand a screen what another screen would). */
    static <T> T answer(String key, Class<T> type) {
        try {
            JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/data/start.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("responses");
            return new Gson().fromJson(data.get(key), type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Chooses a row in a column of the latest picker dialog. */
    static void pickRow(int column, int row) {
        java.util.List<android.widget.ListView> columns = new java.util.ArrayList<>();
        collectLists(ShadowDialog.getLatestDialog().getWindow().getDecorView(), columns);
        android.widget.ListView list = columns.get(column);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    private static void collectLists(View view, java.util.List<android.widget.ListView> out) {
        if (view instanceof android.widget.ListView) {
            out.add((android.widget.ListView) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectLists(group.getChildAt(i), out);
            }
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
