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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderTypeModel extends BaseModelImpl<CustomerApi>
        implements OrderTypeContract.Model {

    /**
     * Filled by createFragments on the threadConfig thread and read by the presenter after
     * emission.
     */
    List<OrderListFragment> fragments;

    ArrayList<ModuleItemBean> moduleItems;

    /**
     * Null until the first selection; compared by identity.
     */
    private ModuleItemBean selectedItem;

    @Inject
    OrderTypeModel() {

    }

    /**
     * Six fragments with ids 0, 100, 101, 102, 109 and 110, the same ids and order as the module
     * items, so index i matches in both lists. 7 is only the initial capacity.
     */
    private void createFragments() {
        // 添加的先后顺序和 ModuleItems 中应该相同，因为要和 ViewPage 的 Tab 对应
        fragments = new ArrayList<>(7);
        OrderListFragment orderListFragment = new OrderListFragment();
        orderListFragment.setArguments(
                BundleBuilder.of("id", 0));
        fragments.add(orderListFragment);

        OrderListFragment orderListFragment0 = new OrderListFragment();
        orderListFragment0.setArguments(
                BundleBuilder.of("id", 100));
        fragments.add(orderListFragment0);

        OrderListFragment orderListFragment1 = new OrderListFragment();
        orderListFragment1.setArguments(
                BundleBuilder.of("id", 101));
        fragments.add(orderListFragment1);

        OrderListFragment orderListFragment2 = new OrderListFragment();
        orderListFragment2.setArguments(
                BundleBuilder.of("id", 102));
        fragments.add(orderListFragment2);

        OrderListFragment orderListFragment3 = new OrderListFragment();
        orderListFragment3.setArguments(
                BundleBuilder.of("id", 109));
        fragments.add(orderListFragment3);

        OrderListFragment orderListFragment4 = new OrderListFragment();
        orderListFragment4.setArguments(
                BundleBuilder.of("id", 110));
        fragments.add(orderListFragment4);
    }

    /**
     * Each item's name comes from OrderStatus for its own id. The list order sets the tab
     * order.
     */
    private void createModuleItems() {
        moduleItems = new ArrayList<>();
        ModuleItemBean itemBean = new ModuleItemBean();
        itemBean.id = 0L;
        itemBean.modName = OrderStatus.getStatusText(0);
        itemBean.modImgId = R.mipmap.cus_tab_order0_normal;
        itemBean.modImgSelectId = R.mipmap.cus_tab_order0_select;
        moduleItems.add(itemBean);

        ModuleItemBean itemBean0 = new ModuleItemBean();
        itemBean0.id = 100L;
        itemBean0.modName = OrderStatus.getStatusText(100);
        itemBean0.modImgId = R.mipmap.cus_tab_order1_normal;
        itemBean0.modImgSelectId = R.mipmap.cus_tab_order1_select;
        moduleItems.add(itemBean0);

        ModuleItemBean itemBean1 = new ModuleItemBean();
        itemBean1.id = 101L;
        itemBean1.modName = OrderStatus.getStatusText(101);
        itemBean1.modImgId = R.mipmap.cus_tab_order2_normal;
        itemBean1.modImgSelectId = R.mipmap.cus_tab_order2_select;
        moduleItems.add(itemBean1);

        ModuleItemBean itemBean2 = new ModuleItemBean();
        itemBean2.id = 102L;
        itemBean2.modName = OrderStatus.getStatusText(102);
        itemBean2.modImgId = R.mipmap.cus_tab_order3_normal;
        itemBean2.modImgSelectId = R.mipmap.cus_tab_order3_select;
        moduleItems.add(itemBean2);

        ModuleItemBean itemBean3 = new ModuleItemBean();
        itemBean3.id = 109L;
        itemBean3.modName = OrderStatus.getStatusText(109);
        itemBean3.modImgId = R.mipmap.cus_tab_order4_normal;
        itemBean3.modImgSelectId = R.mipmap.cus_tab_order4_select;
        moduleItems.add(itemBean3);

        ModuleItemBean itemBean4 = new ModuleItemBean();
        itemBean4.id = 110L;
        itemBean4.modName = OrderStatus.getStatusText(110);
        itemBean4.modImgId = R.mipmap.cus_tab_order5_normal;
        itemBean4.modImgSelectId = R.mipmap.cus_tab_order5_select;
        moduleItems.add(itemBean4);
    }

    /**
     * Builds the lists on the threadConfig executor and delivers them on the main thread. The
     * subscription is tracked through addDisposable.
     */
    public void requestModules(HandlerObserver<List<ModuleItemBean>> handler) {
        addDisposable((Disposable) Observable.<List<ModuleItemBean>>create(e -> emitModules(e))
                .subscribeOn(Schedulers.from(threadConfig))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(handler));
    }

    /**
     * Both lists are built before onNext, so the presenter finds model.fragments set.
     */
    private void emitModules(ObservableEmitter e) throws Exception {
        createModuleItems();
        createFragments();

        e.onNext(moduleItems);
        e.onComplete();
    }

    /**
     * Throws if position is outside the module list, and fails if requestModules has not emitted
     * yet. For example, selecting 0 twice gives true, then false.
     */
    public boolean selectModule(int position) {
        ModuleItemBean item = moduleItems.get(position);
        if (selectedItem != item) {
            selectedItem = item;
            return true;
        } else {
            return false;
        }
    }
}
