/*
 * Connects Step3Fragment to its layout with ButterKnife. The constructor looks up the image grid
 * and the next button, whose clicks call next(). unbind releases both, so the fragment's views can
 * be dropped.
 */
package com.module.supplier.mvp.servant.add.step3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class Step3Fragment_ViewBinding implements Unbinder {
    private Step3Fragment target;

    private View viewBtnNext;

    public Step3Fragment_ViewBinding(final Step3Fragment target, View source) {
        this.target = target;

        View view;
        target.certImgList = Utils.findRequiredViewAsType(source, R.id.cert_img_list, "field 'certImgList'", RecyclerView.class);
        // findRequiredView fails, with the given description, if the layout has no such button.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
        viewBtnNext = view;
        // The debouncing listener ignores a second tap that comes right after the first, so next
        // is not called twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        Step3Fragment target = this.target;
        // Calling unbind a second time is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.certImgList = null;

        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
