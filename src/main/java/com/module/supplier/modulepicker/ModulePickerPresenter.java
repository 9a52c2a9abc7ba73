/*
 * Shows a three-level cascading picker of modules loaded from SupplierApi and reports the chosen
 * module, submodule and third-level item to a listener. The first show call fetches the tree on
 * ioScheduler and flattens it in buildModuleLists into three parallel lists stored under keys 0, 1
 * and 2 of a SparseArray. It then builds and shows the picker on the main thread, and later show
 * calls reuse that picker. supplierApi and ioScheduler must be injected before show, as
 * ModulePickerPresenter_Factory does, and the picker keeps the listener from the load that built
 * it.
 */
package com.module.supplier.modulepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;

import com.base.core.executor.TaskExecutor;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.ModuleBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ModulePickerPresenter {

    @Inject
    SupplierApi supplierApi;
    @Inject
    TaskExecutor ioScheduler;
    private io.reactivex.disposables.Disposable subscription;
    /**
     * Null until a load delivers data; once set, show reuses this picker and ignores any new
     * listener.
     */
    private OptionsPickerView<ModuleBean.ModuleItemBean> picker;

    /**
     * The three lists run in parallel: secondLevelItems.get(i) holds the children of
     * firstLevelItems.get(i), and thirdLevelItems.get(i).get(j) holds the children of that child.
     * A load replaces all three.
     */
    private List<ModuleBean.ModuleItemBean> firstLevelItems = new ArrayList<>();
    private List<List<ModuleBean.ModuleItemBean>> secondLevelItems = new ArrayList<>();
    private List<List<List<ModuleBean.ModuleItemBean>>> thirdLevelItems = new ArrayList<>();

    /**
     * The constructor is empty so Dagger can create the presenter; its fields are set afterwards
     * by ModulePickerPresenter_MembersInjector.
     */
    @Inject
    public ModulePickerPresenter() {
    }

    public void show(Context context, ModuleSelectListener listener) {
        // picker stays null until a load succeeds, so calling show again before then starts
        // another request.
        if (picker != null) {
            picker.show();
        } else {
            loadModules(context, listener);
        }
    }

    private void loadModules(Context context, ModuleSelectListener listener) {
        // flatMap runs buildModuleLists on the ioScheduler thread, and the result moves to the
        // main thread, where building and showing the view must happen. A failed response ends the
        // stream with an error, and null data ends it empty, so in both cases onNext never runs
        // and no picker appears.
        subscription = supplierApi.listCustomerModule()
                .flatMap(ModulePickerPresenter::buildModuleLists)
                .subscribeOn(Schedulers.from(ioScheduler))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(HandlerObserver.observer(new SimpleObserver<SparseArray<List>>(){

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull SparseArray<List> result) {
                        showPicker(result);
                    }

                    public void showPicker(SparseArray<List> result){
                        // The keys 0, 1 and 2 must match those used in buildModuleLists; the raw
                        // lists are assigned to the typed fields without checks.
                        firstLevelItems = result.get(0);
                        secondLevelItems = result.get(1);
                        thirdLevelItems = result.get(2);
                        // The callback receives the selected position on each wheel, and
                        // notifySelection turns those positions back into items.
                        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
                            notifySelection(listener, options1, options2, options3, v);
                        })
                                .setCancelColor(Color.parseColor("#595757"))
                                .setSubmitColor(Color.parseColor("#595757"));
                        picker = builder.build();
                        picker.setPicker(firstLevelItems, secondLevelItems, thirdLevelItems);
                        picker.show();
                    }

                    private void notifySelection(ModuleSelectListener listener, int options1, int options2, int options3, View v) {
                        // For example, positions 1, 0 and 2 select firstLevelItems[1], its first
                        // child, and that child's third child.
                        listener.onModuleSelect(
                                firstLevelItems.get(options1),
                                secondLevelItems.get(options1).get(options2),
                                thirdLevelItems.get(options1).get(options2).get(options3)
                        );
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                    }
                }));
    }

    //组装三级选择数据，没有下级时用空列表代替
    private static io.reactivex.ObservableSource<SparseArray<List>> buildModuleLists(ResponseBean<ModuleBean> response) throws Exception
    {
        // Only a successful response with non-null data produces a value; menuModules must also be
        // non-null, because size() is called on it.
        if (response.isSuccess()) {
            if (response.data != null) {
                SparseArray<List> result = new SparseArray<>(3);
                // count only presizes the lists; the loop itself runs to firstLevelItems.size().
                int count = response.data.menuModules.size();
                List<ModuleBean.ModuleItemBean> firstLevelItems = response.data.menuModules;
                List<List<ModuleBean.ModuleItemBean>> secondLevelItems = new ArrayList<>(count);
                List<List<List<ModuleBean.ModuleItemBean>>> thirdLevelItems = new ArrayList<>(count);
                for (int i=0; i < firstLevelItems.size(); i++) {
                    // A null children list becomes an immutable empty list, so later size() calls
                    // never see null.
                    secondLevelItems.add(firstLevelItems.get(i).children != null ? firstLevelItems.get(i).children : Collections.emptyList());
                    // Each top item gets its own third-level list, sized to its child count,
                    // before the inner loop fills it.
                    thirdLevelItems.add(new ArrayList<>(secondLevelItems.get(i).size()));
                    for (int j = 0; j < secondLevelItems.get(i).size(); j++) {
                        ModuleBean.ModuleItemBean child = secondLevelItems.get(i).get(j);
                        // Using an empty list here keeps thirdLevelItems the same shape as
                        // secondLevelItems. For example, two top items with 3 and 1 children give
                        // thirdLevelItems two entries holding 3 and 1 lists.
                        thirdLevelItems.get(i).add(child.children != null ? child.children : Collections.emptyList());
                    }
                }
                result.put(0, firstLevelItems);
                result.put(1, secondLevelItems);
                result.put(2, thirdLevelItems);
                // All three levels are emitted together as a single value.
                return io.reactivex.Observable.just(result);
            } else {
                return io.reactivex.Observable.empty();
            }
        } else {
            // A non-success response becomes an ApiException carrying its code and message, which
            // flatMap passes on as a stream error.
            throw new ApiException(response.code, response.msg);
        }

    }

    /**
     * Receives one item from each level, where each item is a child of the one before it.
     */
    public interface ModuleSelectListener {
        void onModuleSelect(ModuleBean.ModuleItemBean module,
                            ModuleBean.ModuleItemBean subModule,
                            ModuleBean.ModuleItemBean subSubModule);
    }

}
