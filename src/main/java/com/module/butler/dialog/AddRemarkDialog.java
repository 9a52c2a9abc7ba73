package com.module.butler.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.dialog.BaseDialog;
import com.base.core.helper.ToastUtils;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.R2;

/**
 * Dialog that collects a free-text remark and passes it to a RemarkListener when confirm is
 * tapped.
 */
public class AddRemarkDialog extends BaseDialog {
    @BindView(R2.id.content_edit)
    EditText contentEdit;
    private RemarkListener listener;

    public AddRemarkDialog(Context context, RemarkListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.but_dialog_remark;
    }

    @Override
    protected void initViews(View view) {
    }

    @OnClick({R2.id.btn_cancel, R2.id.btn_confirm})
    public void onClick(View view) {
        // Both buttons close the dialog, except confirm with an empty remark, which keeps it open
        // so the toast below appears over it. Only confirm goes on to read the text.
        if (view.getId() != R.id.btn_confirm || !Strings.isNullOrEmpty(contentEdit.getText().toString())) {
            dismiss();
        }
        if (view.getId() == R.id.btn_confirm) {
            // Only null or "" is rejected, so whitespace-only text is passed on.
            if(Strings.isNullOrEmpty(contentEdit.getText().toString())){
                ToastUtils.showToastIfNotEmpty(getContext(),"请输入处理意见");
                return;
            }
            // With no listener, a non-empty confirm only closes the dialog.
            if(listener!=null){
                listener.content(contentEdit.getText().toString());
            }
        }
    }

    public interface RemarkListener{
        void content(String content);
    }
}
