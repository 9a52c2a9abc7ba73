/*
 * Holds the pay-order form state: remark, cost price, order price, customer and an optional
 * upstream order id. It checks that state and sends it to the create-payment-order API. The
 * presenter writes these fields as the user types, and createOrder is called only after validate
 * has returned null.
 */
package com.module.butler.mvp.order.create.type.pay;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.OrderResultBean;
import com.module.common.bean.CustomerBean;

import javax.inject.Inject;

public class PayOrderModelImpl
        extends BaseModelImpl<ButlerApi>
        implements PayOrderContract.PayOrderModel {

    /**
     * The names follow the order of the values createOrder passes after them. The second list adds
     * upOrderId for orders linked to an earlier order.
     */
    private static final String[] orderFieldNames = {"remark","costPrice","orderPrice","userId"};
    private static final String[] upOrderFieldNames = {"remark","costPrice","orderPrice","userId","upOrderId"};

    String remark;
    String costPrice;
    String orderPrice;
    @Inject
    String upOrderId;
    @Inject
    CustomerBean customer;

    @Inject
    PayOrderModelImpl() {
        super();
    }

    /**
     * 创建订单
     */
    public void createOrder(HandlerObserver<OrderResultBean> observer) {
        // With no upstream order id, the four-field request is sent; otherwise upOrderId is added.
        // A null remark is sent as an empty string.
        if (Strings.isNullOrEmpty(upOrderId)) {
            subscribeResponse(api.createPayOrder(buildParams(orderFieldNames,Strings.nullToEmpty(remark),costPrice,orderPrice,customer.custId)),observer);
        } else {
            subscribeResponse(api.createPayOrder(buildParams(upOrderFieldNames,Strings.nullToEmpty(remark),costPrice,orderPrice,customer.custId,upOrderId)),observer);
        }
    }

    /**
     * 校验创建参数
     */
    public String validate() {
        String error = null;
        // A customer is required only when there is no upstream order id.
        if (Strings.isNullOrEmpty(upOrderId)) {
            if (customer == null) {
                error = "请选择客户";
            }
        }
        // The checks run in order, and later ones are skipped once an error is set, so the message
        // returned is that of the first rule that fails.
        if (error == null && Strings.isNullOrEmpty(costPrice)) {
            error = "请填写金额";
        }
        if (error == null) {
            double charge = Double.parseDouble(costPrice);
            if (charge < 0) {
                error = "服务金额不能小于0";
            } else {
                // The service charge is orderPrice minus costPrice and must be between 5 and 200
                // inclusive. For example, a cost of 100 with an order price of 110 gives 10 and
                // passes; an order price of 104 gives 4 and fails.
                charge = Double.parseDouble(orderPrice) - charge;
                if (charge < 5) {
                    error = "服务费不能少于5";
                } else if (charge > 200) {
                    error = "服务费不能超过200";
                }
            }
        }
        if (error == null) {
            if (Strings.isNullOrEmpty(remark)) {
                error = "请填写服务事由";
            }
        }
        // Null means every check passed.
        return error;
    }
}
