/*
 * Builds the order tab items and the list fragments behind them, and keeps track of which tab is
 * selected. requestModules creates both lists on the task executor and emits the items on the main
 * thread. The presenter then reads the fragments field directly, which works because emitModules
 * fills both lists before it emits. Items and fragments are built in the same order with the same
 * ids (0, 100, 101, 102, 109, 110), so tab i and page i describe the same status. selectModule
 * must not be called before the items exist.
 */
package com.module.customer.mvp.order;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.module.customer.R;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.mvp.order.fragment.OrderListFragment;
import com.module.customer.status.OrderStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderTypeModel extends BaseModelImpl<CustomerApi>
        implements OrderTypeContract.Model {

    /**
     * Null until emitModules runs. The presenter reads it directly once the items have been
     * emitted.
     */
    List<OrderListFragment> fragments;

    /**
     * The tab items in tab order; selectModule indexes into this list.
     */
    ArrayList<ModuleItemBean> moduleItems;

    /**
     * Compared by reference, which shows whether a tab position maps to a different item.
     */
    private ModuleItemBean selectedItem;

    @Inject
    OrderTypeModel() {

    }

    private void createFragments() {
        // 添加的先后顺序和 ModuleItems 中应该相同，因为要和 ViewPage 的 Tab 对应
        fragments = new ArrayList<>(7);
        // Each fragment gets its status id under the key "id". Adding, removing or reordering one
        // here needs the same change in createModuleItems, or tabs and pages fall out of step.
        OrderListFragment allFragment = new OrderListFragment();
        allFragment.setArguments(
                BundleBuilder.of("id", 0));
        fragments.add(allFragment);

        OrderListFragment toRespondFragment = new OrderListFragment();
        toRespondFragment.setArguments(
                BundleBuilder.of("id", 100));
        fragments.add(toRespondFragment);

        OrderListFragment toConfirmFragment = new OrderListFragment();
        toConfirmFragment.setArguments(
                BundleBuilder.of("id", 101));
        fragments.add(toConfirmFragment);

        OrderListFragment toPayFragment = new OrderListFragment();
        toPayFragment.setArguments(
                BundleBuilder.of("id", 102));
        fragments.add(toPayFragment);

        OrderListFragment toServeFragment = new OrderListFragment();
        toServeFragment.setArguments(
                BundleBuilder.of("id", 109));
        fragments.add(toServeFragment);

        OrderListFragment toCommentFragment = new OrderListFragment();
        toCommentFragment.setArguments(
                BundleBuilder.of("id", 110));
        fragments.add(toCommentFragment);
    }

    /**
     * Each item's name comes from OrderStatus for its own id. The list order sets the tab
     * order.
     */
    private void createModuleItems() {
        moduleItems = new ArrayList<>();
        // Each item pairs a status id with the normal and selected icons for its tab position,
        // order0 to order5.
        ModuleItemBean allItem = new ModuleItemBean();
        allItem.id = 0L;
        allItem.modName = OrderStatus.getStatusText(0);
        allItem.modImgId = R.mipmap.cus_tab_order0_normal;
        allItem.modImgSelectId = R.mipmap.cus_tab_order0_select;
        moduleItems.add(allItem);

        ModuleItemBean toRespondItem = new ModuleItemBean();
        toRespondItem.id = 100L;
        toRespondItem.modName = OrderStatus.getStatusText(100);
        toRespondItem.modImgId = R.mipmap.cus_tab_order1_normal;
        toRespondItem.modImgSelectId = R.mipmap.cus_tab_order1_select;
        moduleItems.add(toRespondItem);

        ModuleItemBean toConfirmItem = new ModuleItemBean();
        toConfirmItem.id = 101L;
        toConfirmItem.modName = OrderStatus.getStatusText(101);
        toConfirmItem.modImgId = R.mipmap.cus_tab_order2_normal;
        toConfirmItem.modImgSelectId = R.mipmap.cus_tab_order2_select;
        moduleItems.add(toConfirmItem);

        ModuleItemBean toPayItem = new ModuleItemBean();
        toPayItem.id = 102L;
        toPayItem.modName = OrderStatus.getStatusText(102);
        toPayItem.modImgId = R.mipmap.cus_tab_order3_normal;
        toPayItem.modImgSelectId = R.mipmap.cus_tab_order3_select;
        moduleItems.add(toPayItem);

        ModuleItemBean toServeItem = new ModuleItemBean();
        toServeItem.id = 109L;
        toServeItem.modName = OrderStatus.getStatusText(109);
        toServeItem.modImgId = R.mipmap.cus_tab_order4_normal;
        toServeItem.modImgSelectId = R.mipmap.cus_tab_order4_select;
        moduleItems.add(toServeItem);

        ModuleItemBean toCommentItem = new ModuleItemBean();
        toCommentItem.id = 110L;
        toCommentItem.modName = OrderStatus.getStatusText(110);
        toCommentItem.modImgId = R.mipmap.cus_tab_order5_normal;
        toCommentItem.modImgSelectId = R.mipmap.cus_tab_order5_select;
        moduleItems.add(toCommentItem);
    }

    public void requestModules(HandlerObserver<List<ModuleItemBean>> handler) {
        // A new Observable is created on each call, so every request rebuilds both lists with new
        // objects. The subscription is added to the model's disposables.
        addDisposable(Observable.<List<ModuleItemBean>>create(e -> emitModules(e))
                .subscribeOn(Schedulers.from(threadConfig))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(handler));
    }

    private void emitModules(ObservableEmitter e) throws Exception {
        createModuleItems();
        // The fragments must exist before onNext, because the presenter's onNext reads
        // model.fragments.
        createFragments();

        e.onNext(moduleItems);
        // The stream carries a single list and then completes.
        e.onComplete();
    }

    public boolean selectModule(int position) {
        // Throws if position is outside the list, or if the items were never built. Example: with
        // item 0 selected, selecting 1 stores item 1 and returns true; selecting 1 again returns
        // false.
        ModuleItemBean item = moduleItems.get(position);
        if (selectedItem != item) {
            selectedItem = item;
            return true;
        } else {
            return false;
        }
    }
}
