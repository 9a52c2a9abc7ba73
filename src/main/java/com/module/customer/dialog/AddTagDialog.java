/*
 * Dialog with one text field. Confirm passes the typed text to an OnTagListener, and cancel only
 * closes the dialog. Both buttons route to a single onClick, and it dismisses the dialog before
 * anything else runs.
 */
package com.module.customer.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.dialog.BaseDialog;
import com.module.customer.R;

public class AddTagDialog extends BaseDialog {
    @BindView(R.id.tag_edit)
    EditText tagEdit;
    private OnTagListener listener;

    public AddTagDialog(Context context, OnTagListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cus_dialog_add_comment_tag;
    }

    @Override
    protected void initViews(View view) {

    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View v) {
        // Dismissing first means the listener runs while the dialog is closing. The text is passed
        // exactly as typed, untrimmed and possibly empty, and with a null listener it is dropped.
        dismiss();
        if (v.getId() == R.id.btn_confirm) {
            if (listener != null) {
                listener.tag(tagEdit.getText().toString());
            }
        }
    }

    public interface OnTagListener {
        void tag(String tag);
    }
}
