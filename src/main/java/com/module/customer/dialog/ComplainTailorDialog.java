/*
 * Dialog with one text field for complaint content. Confirm passes the text to an
 * OnContentListener, and cancel only closes the dialog. Both buttons route to onClick, which
 * dismisses the dialog before it checks which button was pressed.
 */
package com.module.customer.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.dialog.BaseDialog;
import com.module.customer.R;

public class ComplainTailorDialog extends BaseDialog {
    @BindView(R.id.content_edit)
    EditText contentEdit;
    private OnContentListener listener;

    public ComplainTailorDialog(Context context, OnContentListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cus_dialog_complain;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View v) {
        // The listener runs after dismiss has been called. The content is passed as typed,
        // untrimmed and possibly empty, and with a null listener nothing receives it.
        dismiss();
        if (v.getId() == R.id.btn_confirm) {
            if (listener != null) {
                listener.content(contentEdit.getText().toString());
            }
        }
    }

    @Override
    protected void initViews(View view) {

    }

    public interface OnContentListener {
        void content(String content);
    }
}
