/*
 * Connects StoreActivity's view fields to the views found by id in a given root, and routes clicks
 * on the publish button to publish(). The constructor fills every field in one pass; unbind
 * reverses it by nulling the fields and removing the click listener, and can run only once per
 * binding.
 */
package com.module.customer.mvp.store.list;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;

public class StoreActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private StoreActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View btnPublicView;

    public StoreActivity_ViewBinding(final StoreActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is missing from the root or the
        // view has the wrong type.
        target.headImgLayout = Utils.findRequiredViewAsType(source, R.id.head_img_layout, "field 'headImgLayout'", FrameLayout.class);
        target.headSpace = Utils.findRequiredViewAsType(source, R.id.head_space, "field 'headSpace'", Space.class);
        target.topModuleView = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'topModuleView'", RecyclerView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_public, "field 'btnPublic' and method 'publish'");
        target.btnPublic = Utils.castView(view, R.id.btn_public, "field 'btnPublic'", TextView.class);
        btnPublicView = view;
        // The debouncing listener forwards clicks to publish, which opens HouseKeepMenuActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.publish();
            }
        });
        target.searchTypeSpinner = Utils.findRequiredViewAsType(source, R.id.search_type_spinner, "field 'searchTypeSpinner'", Spinner.class);
        target.storeView = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'storeView'", XRecyclerView.class);
        target.rvServant = Utils.findRequiredViewAsType(source, R.id.rv_servant, "field 'rvServant'", XRecyclerView.class);
    }

    @Override public void unbind() {
        StoreActivity target = this.target;
        // A second call throws because the first already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headImgLayout = null;
        target.headSpace = null;
        target.topModuleView = null;
        target.searchEdit = null;
        target.btnPublic = null;
        target.searchTypeSpinner = null;
        target.storeView = null;
        target.rvServant = null;

        btnPublicView.setOnClickListener(null);
        btnPublicView = null;
    }
}
