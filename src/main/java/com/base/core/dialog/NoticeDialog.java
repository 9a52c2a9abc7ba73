/*
 * A notice dialog with title, content, cancel and confirm views that all start hidden; each button
 * runs its listener when one is set and otherwise just dismisses.
 */
package com.base.core.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.R;

public class NoticeDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private DialogInterface.OnClickListener negativeClickListener;
    private DialogInterface.OnClickListener positiveClickListener;

    protected NoticeDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    public void initViews(View view) {
        // All four views start gone, so a caller must make visible each one it uses.
        tvTitle.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_confirm)
    void onPositiveClick() {
        if (positiveClickListener != null) {
            // The listener gets this dialog and 1, and closing the dialog becomes its job, since
            // dismiss is called only when no listener is set.
            positiveClickListener.onClick(this, 1);
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.tv_cancel)
    void onNegativeClick() {
        if (negativeClickListener != null) {
            // Same pattern as the confirm button, with 0 as the second argument.
            negativeClickListener.onClick(this, 0);
        } else {
            dismiss();
        }
    }

    @Override
    public void onShow() {

    }
}
