package com.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.module.customer.bean.MemberPayInfo;
import com.module.customer.mvp.pay.PayActivity;
import com.module.customer.mvp.vip.VipActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Paying for an order or a membership (up to the hand-off to the payment SDK), and VIP. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void logIn() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
    }

    // An order's pay screen shows the order, asks get-link for WeChat and hands the link to the WeChat SDK;
    // no payment result arrives here, so no success is shown.
    @Test
    public void orderPaymentAsksLinkForWechat() {
        PayActivity pay = app.start(PayActivity.class,
                new Intent(app.app(), PayActivity.class).putExtra("id", "O20260101001"));
        assertEquals("O20260101001", app.awaitRequest("customer/order/order-detail").params.get("id"));
        AppRule.await("the order", () -> ((TextView) pay.findViewById(R.id.pay_amount_text)).getText().toString().contains("399"));
        Ui.click(pay.findViewById(R.id.pay_wechat));
        Ui.click(pay.findViewById(R.id.btn_pay));
        Map<String, String> link = app.awaitRequest("pay/get-link").params;
        assertEquals("3", link.get("payMethod"));
        assertEquals("O20260101001", link.get("orderId"));
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue("no payment result is shown", shown instanceof android.app.ProgressDialog);
        }
        assertTrue(!pay.isFinishing());
    }

    // Alipay asks get-link with its method (4) and hands the link to the Alipay SDK's PayTask on a thread.
    @Test
    public void orderPaymentAsksLinkForAlipay() {
        PayActivity pay = app.start(PayActivity.class,
                new Intent(app.app(), PayActivity.class).putExtra("id", "O20260101001"));
        app.awaitRequest("customer/order/order-detail");
        AppRule.await("the order", () -> ((TextView) pay.findViewById(R.id.pay_amount_text)).getText().toString().contains("399"));
        Ui.click(pay.findViewById(R.id.pay_ali));
        Ui.click(pay.findViewById(R.id.btn_pay));
        assertEquals("4", app.awaitRequest("pay/get-link").params.get("payMethod"));
    }

    // A membership is paid through get-member-link with the grade and price codes.
    @Test
    public void memberPaymentAsksMemberLink() {
        MemberPayInfo member = new MemberPayInfo();
        member.memberName = "VIP会员";
        member.gradeCode = "G1";
        member.modelCode = "M12";
        member.price = 998;
        PayActivity pay = app.start(PayActivity.class,
                new Intent(app.app(), PayActivity.class).putExtra("bundle_data", member));
        assertTrue(((TextView) pay.findViewById(R.id.pay_amount_text)).getText().toString().contains("998"));
        Ui.click(pay.findViewById(R.id.pay_wechat));
        Ui.click(pay.findViewById(R.id.btn_pay));
        Map<String, String> link = app.awaitRequest("pay/get-member-link").params;
        assertEquals("3", link.get("payMethod"));
        assertEquals("G1", link.get("gradeCode"));
        assertEquals("M12", link.get("modlCode"));
    }

    // VIP shows the member levels from member-privilege and buys the shown one through the pay screen.
    @Test
    public void vipLeadsToPay() {
        VipActivity vip = app.start(VipActivity.class);
        app.awaitRequest("customer/user/member-privilege");
        ViewPager pages = vip.findViewById(R.id.vip_page);
        AppRule.await("the levels", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1, false);
        AppRule.idle();
        Ui.lastStarted();
        Ui.click(vip.findViewById(R.id.btn_buy));
        MemberPayInfo info = (MemberPayInfo) Ui.started(PayActivity.class).getSerializableExtra("bundle_data");
        assertEquals("G2", info.gradeCode);
        assertEquals("M12B", info.modelCode);
        assertEquals(2998, info.price, 0.001);
    }
}
