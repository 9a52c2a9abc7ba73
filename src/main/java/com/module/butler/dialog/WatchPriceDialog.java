/*
 * Lets the user enter a new price. Cancel and update both arrive in onClick, which closes the
 * dialog unless update is pressed with an empty field, and on a non-empty update gives the typed
 * text to the PriceListener.
 */
package com.module.butler.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.dialog.BaseDialog;
import com.base.core.helper.ToastUtils;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.R2;

public class WatchPriceDialog extends BaseDialog {

    @BindView(R2.id.old_price_text)
    TextView oldPriceText;
    @BindView(R2.id.new_price_edit)
    EditText newPriceEdit;
    @BindView(R2.id.pay_price_text)
    TextView payPriceText;
    private PriceListener listener;

    /**
     * Protected, so only this package or subclasses create it; the listener may be null.
     */
    protected WatchPriceDialog(Context context, PriceListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.but_dialog_watch_price;
    }

    @Override
    protected void initViews(View view) {

    }

    @OnClick({R2.id.btn_cancel,R2.id.btn_update})
    public void onClick(View view) {
        // Cancel dismisses at once; update dismisses only once a price has been entered.
        if(view.getId()!=R.id.btn_update||!Strings.isNullOrEmpty(newPriceEdit.getText().toString())){
            dismiss();
        }
        // Example: update with "" shows the toast and leaves the dialog open; update with "99.5"
        // has already dismissed and delivers "99.5" as text.
        if(view.getId()==R.id.btn_update){
            if(Strings.isNullOrEmpty(newPriceEdit.getText().toString())){
                ToastUtils.showToastIfNotEmpty(getContext(),"请输入价格");
                return;
            }
            if(listener!=null){
                // The text is passed unparsed, so any numeric check is left to the listener.
                listener.onPriceConfirm(newPriceEdit.getText().toString());
            }
        }
    }

    /**
     * Receives the price exactly as typed, never empty.
     */
    public interface PriceListener{
        void onPriceConfirm(String price);
    }
}
