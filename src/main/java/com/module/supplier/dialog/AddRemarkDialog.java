/*
 * Dialog for entering a remark, with one text field and cancel and confirm buttons.
 * AddRemarkDialog_ViewBinding fills contentEdit and sends both button clicks to onClick. Cancel
 * closes the dialog without notifying anyone. Confirm with text closes it and passes the text to
 * the RemarkListener. Confirm with empty text shows a toast and leaves the dialog open.
 */
package com.module.supplier.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.dialog.BaseDialog;
import com.base.core.helper.ToastUtils;
import com.google.common.base.Strings;
import com.module.supplier.R;

public class AddRemarkDialog extends BaseDialog {

    @BindView(R.id.content_edit)
    EditText contentEdit;

    private RemarkListener listener;

    @Override
    protected int getLayoutId() {
        // Layout that supplies the content_edit, btn_cancel and btn_confirm ids, which the view
        // binding requires.
        return R.layout.sup_dialog_complain;
    }

    @Override
    protected void initViews(View view) {

    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        // The dialog closes on every click, except confirm with an empty remark, which keeps it
        // open so the toast below appears over it.
        if (view.getId() != R.id.btn_confirm || !Strings.isNullOrEmpty(contentEdit.getText().toString())) {
            dismiss();
        }
        if (view.getId() == R.id.btn_confirm) {
            // 确定
            if (Strings.isNullOrEmpty(contentEdit.getText().toString())) {
                ToastUtils.showToastIfNotEmpty(getContext(), "请输入处理意见");
                return;
            }
            // The listener may be null, in which case a confirmed remark is simply dropped after
            // the dialog closes.
            if (listener != null) {
                listener.onRemarkSubmitted(contentEdit.getText().toString());
            }
        }
    }

    /**
     * Being protected, this constructor can be called only from this package or a subclass; the
     * listener given here is kept for every later confirm.
     */
    protected AddRemarkDialog(Context context, RemarkListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface RemarkListener {
        void onRemarkSubmitted(String content);
    }

}
