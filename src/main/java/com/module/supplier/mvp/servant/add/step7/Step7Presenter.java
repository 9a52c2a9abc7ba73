/*
 * Connects the step 7 view to the model. When the activity is created it observes the shared
 * servant live data and loads each emitted servant into the model and the form. Setters and
 * selectArea write user choices into the model's servant object. submit validates, sends the
 * update, and on completion publishes the servant back to the live data, closes the screen and
 * posts refresh events.
 */
package com.module.supplier.mvp.servant.add.step7;

import com.base.core.base.lifecycle.EmptyLifecycleObserver;
import com.base.core.base.lifecycle.ViewLifecycleObserver;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.common.bean.AreaCityBean;
import com.module.common.eventbus.RefreshProductEvent;
import com.module.common.eventbus.RefreshServantEvent;
import com.module.supplier.bean.ServantInfoBean;
import com.module.supplier.livedata.ServantLiveData;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

import javax.inject.Inject;

public class Step7Presenter
        extends BasePresenterImpl<Step7Contract.View2, Step7Model>
        implements Step7Contract.Presenter<Step7Model> {

    /**
     * Source of the servant being edited, and where the updated servant is published after a
     * successful submit.
     */
    @Inject
    ServantLiveData servantLiveData;

    @Inject
    Step7Presenter() {
    }

    @Override
    public ViewLifecycleObserver createViewObserver() {
        return new EmptyLifecycleObserver() {
            @Override
            public void onActivityCreate() {
                // Observed with the view's lifecycle owner; every value it emits refills the model
                // and the form.
                servantLiveData.observe(viewLifecycleOwner, servantInfoBean -> fillServant(servantInfoBean));
            }

            /**
             * 填充家政信息
             */
            private void fillServant(ServantInfoBean servantInfo) {
                // Assigned first because loadServantInfo reads this field rather than taking a
                // parameter.
                model.servantInfo = servantInfo;
                model.loadServantInfo(HandlerObserver.observer(new SimpleObserver() {
                    @Override
                    public void onNext(Object o) {
                        showDetails((ServantInfoBean) o);
                    }

                    public void showDetails(ServantInfoBean result) {
                        // Nulls become empty strings. The area text joins the three names with no
                        // separator, so names "A", null and "C" give "AC".
                        view.showServantInfo(
                                Strings.nullToEmpty(result.salary),
                                Strings.nullToEmpty(result.workTimeStart),
                                Strings.nullToEmpty(result.workTimeEnd),
                                Strings.nullToEmpty(result.provinceName)
                                        + Strings.nullToEmpty(result.cityName)
                                        + Strings.nullToEmpty(result.countryName),
                                Strings.nullToEmpty(result.address)
                        );
                    }
                }));
            }
        };
    }

    /**
     * 设置薪资
     *
     * @param salary 薪资
     */
    public void setSalary(String salary) {
        // This and the two time setters edit the object the model already holds, so they rely on
        // fillServant having set it.
        model.servantInfo.salary = salary;
    }

    /**
     * 设置工作开始时间
     *
     * @param workTimeStart 工作开始时间
     */
    public void setWorkTimeStart(String workTimeStart) {
        model.servantInfo.workTimeStart = workTimeStart;
    }

    /**
     * 设置工作结束时间
     *
     * @param workTimeEnd 工作结束时间
     */
    public void setWorkTimeEnd(String workTimeEnd) {
        model.servantInfo.workTimeEnd = workTimeEnd;
    }

    /**
     * 加载地区选择
     */
    public void loadAreaOptions() {
        // Passes the model's lists as they are; they stay null until the model's background load
        // has finished.
        view.showAreaOptions(model.provinces, model.cities, model.countries);
    }

    /**
     * 选择地区
     */
    public void selectArea(int provinceIndex, int cityIndex, int countryIndex) {
        // The picker indices point into the same nested lists it was given. For example, indices
        // 1, 0 and 2 select provinces.get(1), cities.get(1).get(0) and
        // countries.get(1).get(0).get(2).
        AreaCityBean province = model.provinces.get(provinceIndex);
        AreaCityBean city = model.cities.get(provinceIndex).get(cityIndex);
        AreaCityBean country = model.countries.get(provinceIndex).get(cityIndex).get(countryIndex);

        // Ids are stored as strings to fit the servant's fields; validate checks province and
        // updateServant sends all three.
        model.servantInfo.province = String.valueOf(province.id);
        model.servantInfo.provinceName = province.name;
        model.servantInfo.city = String.valueOf(city.id);
        model.servantInfo.cityName = city.name;
        model.servantInfo.country = String.valueOf(country.id);
        model.servantInfo.countryName = country.name;

        // skipNulls leaves out any missing name, so "X", null and "Z" join to "XZ".
        String workArea = Joiner.on("").skipNulls().join(
                Arrays.asList(
                        model.servantInfo.provinceName,
                        model.servantInfo.cityName,
                        model.servantInfo.countryName
                )
        );
        view.showWorkArea(workArea);
    }

    /**
     * 提交家政信息
     */
    public void submit() {
        // When showToastIfNotEmpty reports true for the validation message, nothing is sent.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validate())) {
            return;
        }
        model.updateServant(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onComplete() {
                // The servant is published before the screen closes, then both refresh events are
                // posted so their subscribers reload.
                super.onComplete();
                servantLiveData.setValue(model.servantInfo);
                view.close();
                EventBus.getDefault().post(new RefreshServantEvent());
                EventBus.getDefault().post(new RefreshProductEvent());
            }
        }));
    }

}
