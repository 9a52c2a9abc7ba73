/*
 * Edits an order's quantity and amount paid. bindOrderPrice copies amount and prices from an
 * OrderPriceBean into fields and shows the amount and order price. Add and reduce then change
 * count and rewrite the pay field as count times unit price. Update parses the pay field and
 * reports it to the listener along with count and the stored prices.
 */
package com.module.butler.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.dialog.BaseDialog;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.bean.OrderPriceBean;

public class WatchPriceDialog2 extends BaseDialog {


    @BindView(R2.id.count_text)
    TextView countText;
    @BindView(R2.id.price_text)
    TextView priceText;
    @BindView(R2.id.pay_price_edit)
    EditText payPriceEdit;
    private PriceUpdateListener listener;
    /**
     * Current quantity; zero until bindOrderPrice sets it.
     */
    private int count;
    private double costPrice;
    private double goodsPrice;
    /**
     * Unit price that add and reduce multiply by count.
     */
    private double price;

    public WatchPriceDialog2(Context context, PriceUpdateListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.but_dialog_watch_price2;
    }

    @Override
    protected void initViews(View view) {

    }

    @OnClick(R2.id.btn_add)
    public void addAmount(){
        count++;
        // Example: with price 12.5, count going from 2 to 3 writes "37.5", replacing anything
        // typed in the pay field.
        payPriceEdit.setText(String.valueOf(count*price));
        countText.setText(String.valueOf(count));
    }

    @OnClick(R2.id.btn_reduce)
    public void addReduce(){
        // Keeps count at 1 or more; a count bound as 0 stays 0 until add is pressed.
        if(count<=1){
            return;
        }
        count--;
        payPriceEdit.setText(String.valueOf(count*price));
        countText.setText(String.valueOf(count));
    }

    @OnClick({R2.id.btn_cancel,R2.id.btn_update})
    public void onClick(View view) {
        // Both buttons dismiss first, so the dialog closes even when the parse below fails.
        dismiss();
        if(view.getId()==R.id.btn_update){
            if(listener==null){
                return;
            }
            double payPrice;
            // An empty field is reported as a pay amount of 0.
            if(Strings.isNullOrEmpty(payPriceEdit.getText().toString())){
                payPrice =0;
            }else{
                try {
                    payPrice = Double.parseDouble(payPriceEdit.getText().toString());
                } catch (NumberFormatException e) {
                    // Text that does not parse, such as "12..5", ends here with no callback, and
                    // the dialog is already closed.
                    return;
                }
            }
            listener.price(count,payPrice,costPrice,price,goodsPrice);
        }
    }


    public interface PriceUpdateListener{
        void price(int count,double payPrice,double costPrice,double price,double goodsPrice);
    }

    /**
     * Writes to countText and payPriceEdit, so it must run after binding; returns this for
     * chaining. The pay field first shows orderPrice, not count times price, until add or reduce
     * recomputes it.
     */
    public WatchPriceDialog2 bindOrderPrice(OrderPriceBean orderPriceBean){
        count = orderPriceBean.amount;
        costPrice = orderPriceBean.costPrice;
        goodsPrice = orderPriceBean.goodsPrice;
        price = orderPriceBean.price;
        countText.setText(String.valueOf(orderPriceBean.amount));
        payPriceEdit.setText(String.valueOf(orderPriceBean.orderPrice));
        return this;
    }
}
