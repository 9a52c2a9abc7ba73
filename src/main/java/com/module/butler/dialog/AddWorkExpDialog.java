/*
 * Asks for a work-experience text. Clicks on cancel and confirm reach onClick, which closes the
 * dialog and, on confirm with non-empty text, passes the text to the WorkExpListener field.
 */
package com.module.butler.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.dialog.BaseDialog;
import com.base.core.helper.ToastUtils;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.R2;

public class AddWorkExpDialog extends BaseDialog {

    /**
     * Set by the view binding; null before binding and again after unbind.
     */
    @BindView(R2.id.content_edit)
    EditText contentEdit;
    private WorkExpListener listener;
    protected AddWorkExpDialog() {
        super(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.but_dialog_work_exp;
    }

    @Override
    protected void initViews(View view) {

    }

    @OnClick({R2.id.btn_cancel, R2.id.btn_confirm})
    public void onClick(View view) {
        // Either button dismisses, except confirm with an empty edit, which keeps the dialog open
        // so the toast below appears over it. Only confirm reads the edit.
        if (view.getId() != R.id.btn_confirm || !Strings.isNullOrEmpty(contentEdit.getText().toString())) {
            dismiss();
        }
        // Example: confirm with "" shows the toast and returns with the dialog still open, while
        // confirm with "3 years" has already dismissed above and then passes "3 years" on.
        if (view.getId() == R.id.btn_confirm) {
            if(Strings.isNullOrEmpty(contentEdit.getText().toString())){
                ToastUtils.showToastIfNotEmpty(getContext(),"请输入工作经验");
                return;
            }
            // With no listener the confirmed text is dropped without notice.
            if(listener!=null){
                listener.onWorkExpConfirm(contentEdit.getText().toString());
            }
        }
    }


    /**
     * The text it receives is never empty, because onClick returns first on empty input.
     */
    public interface WorkExpListener{
        void onWorkExpConfirm(String workExp);
    }


}
