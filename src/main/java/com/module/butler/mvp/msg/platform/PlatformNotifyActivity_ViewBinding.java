/*
 * Connects the inflated layout to the activity: it fills the four view fields and routes clicks on
 * the three tab layouts to showPlatform, showTrain and showAdvise through debouncing listeners.
 * unbind undoes this in reverse, clearing the fields and then detaching the click listeners. The
 * binding keeps its own references to the clickable views so it can still reach them after the
 * activity's fields are nulled. A second unbind call throws, because the target reference is
 * cleared the first time.
 */
package com.module.butler.mvp.msg.platform;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;

public class PlatformNotifyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private PlatformNotifyActivity target;

    /**
     * Copies of the three clickable tab views, kept only so unbind can remove their listeners.
     */
    private View view_PlatformClick;
    private View view_TrainClick;
    private View view_AdviseClick;

    public PlatformNotifyActivity_ViewBinding(PlatformNotifyActivity target, View view) {
        this.target = target;

        // The description string names the field and the method, and ButterKnife uses it in the
        // error it raises when the id is missing from the layout.
        View view_Platform = Utils.findRequiredView(view, R.id.platform_layout, "field 'platformLayout' and method 'showPlatform'");
        target.platformLayout = Utils.castView(view_Platform, R.id.platform_layout, "field 'platformLayout'", ConstraintLayout.class);
        view_PlatformClick = view_Platform;
        // Clicks go through ButterKnife's debouncing listener before reaching showPlatform.
        view_Platform.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPlatform();
            }
        });

        View view_Train = Utils.findRequiredView(view, R.id.train_layout, "field 'trainLayout' and method 'showTrain'");
        target.trainLayout = Utils.castView(view_Train, R.id.train_layout, "field 'trainLayout'", ConstraintLayout.class);
        view_TrainClick = view_Train;
        view_Train.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTrain();
            }
        });


        View view_Advise = Utils.findRequiredView(view, R.id.advise_layout, "field 'adviseLayout' and method 'showAdvise'");
        target.adviseLayout = Utils.castView(view_Advise, R.id.advise_layout, "field 'adviseLayout'", ConstraintLayout.class);
        view_AdviseClick = view_Advise;
        view_Advise.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAdvise();
            }
        });

        // The list has no click method, so it is only looked up and cast.
        target.notifyListView = Utils.findRequiredViewAsType(view, R.id.notify_list, "field 'notifyListView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        PlatformNotifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails at the check above
        // instead of running twice.
        this.target = null;

        target.platformLayout = null;
        target.trainLayout = null;
        target.adviseLayout = null;
        target.notifyListView = null;

        // Detaching the listeners stops the anonymous classes, which reference the activity, from
        // outliving it.
        view_PlatformClick.setOnClickListener(null);
        view_PlatformClick = null;
        view_TrainClick.setOnClickListener(null);
        view_TrainClick = null;
        view_AdviseClick.setOnClickListener(null);
        view_AdviseClick = null;
    }
}
