/*
 * Binds the activity's eight view fields by looking up each id in the source view and casting it
 * to the field's declared type. unbind nulls every field and the stored target, so a second call
 * throws instead of running twice.
 */
package com.module.customer.mvp.store.servant.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;

public class ServantActivity_ViewBinding implements Unbinder {
  private ServantActivity target;

  /**
   * Each lookup fails at bind time if the id is missing from the layout or has the wrong view
   * type. The quoted field name is used only in that failure's message.
   */
  public ServantActivity_ViewBinding(ServantActivity target, View source) {
    this.target = target;

    target.headImgLayout = Utils.findRequiredViewAsType(source, R.id.head_img_layout, "field 'headImgLayout'", FrameLayout.class);
    target.headSpace = Utils.findRequiredViewAsType(source, R.id.head_space, "field 'headSpace'", Space.class);
    target.topModuleView = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'topModuleView'", RecyclerView.class);
    target.filterAutoSort = Utils.findRequiredViewAsType(source, R.id.auto_sort, "field 'filterAutoSort'", TextView.class);
    target.filterBirthPlace = Utils.findRequiredViewAsType(source, R.id.birth_place, "field 'filterBirthPlace'", TextView.class);
    target.filterAge = Utils.findRequiredViewAsType(source, R.id.age, "field 'filterAge'", TextView.class);
    target.filterFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filterFilter'", TextView.class);
    target.servantView = Utils.findRequiredViewAsType(source, R.id.rv_servant, "field 'servantView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ServantActivity target = this.target;
    // The stored target is cleared before the fields, so any later unbind call hits this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImgLayout = null;
    target.headSpace = null;
    target.topModuleView = null;
    target.filterAutoSort = null;
    target.filterBirthPlace = null;
    target.filterAge = null;
    target.filterFilter = null;
    target.servantView = null;
  }
}
