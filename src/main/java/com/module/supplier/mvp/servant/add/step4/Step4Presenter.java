/*
 * Drives the step-four form. When ServantLiveData delivers a servant, the presenter puts it in the
 * model, loads area names and fills the view. Picker selections and typed fields are written into
 * model.servant, and each one sets model.modified. goNext validates; it navigates at once when
 * nothing changed, and otherwise saves, publishes the saved servant to the LiveData and then
 * navigates.
 */
package com.module.supplier.mvp.servant.add.step4;

import com.base.core.base.lifecycle.EmptyLifecycleObserver;
import com.base.core.base.lifecycle.ViewLifecycleObserver;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.IdCardHelper;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.common.bean.AreaCityBean;
import com.module.supplier.bean.ServantInfoBean;
import com.module.supplier.livedata.ServantLiveData;

import java.util.Arrays;

import javax.inject.Inject;

public class Step4Presenter extends BasePresenterImpl<Step4Contract.View2, Step4Model>
        implements Step4Contract.Presenter<Step4Model> {
    @Inject
    ServantLiveData liveData;

    @Inject
    Step4Presenter() {
    }

    @Override
    public ViewLifecycleObserver createViewObserver() {
        return new EmptyLifecycleObserver() {
            @Override
            public void onActivityCreate() {
                // Observes with the view lifecycle owner, so updates stop when the fragment's view
                // is destroyed.
                liveData.observe(viewLifecycleOwner, (ServantInfoBean bean) -> onServantLoaded(bean));
            }

            private void onServantLoaded(ServantInfoBean servant) {
                // The model must hold the servant before loadServant, which reads that field.
                model.servant = servant;
                model.loadServant(HandlerObserver.observer(new SimpleObserver() {
                    @Override
                    public void onNext(Object object) {
                        showServant((ServantInfoBean) object);
                    }

                    public void showServant(ServantInfoBean bean) {
                        //未保存年龄时通过身份证号计算年龄
                        if (bean.age == 0) {
                            bean.age = IdCardHelper.getAgeByIdCard(bean.idcardNo);
                            model.modified = true;
                        }

                        // Birth place is shown as province name plus city name, with null parts as
                        // empty text; a height of 0 shows as an empty field.
                        view.showServantInfo(
                                Strings.nullToEmpty(bean.bornProName)
                                        + Strings.nullToEmpty(bean.bornCityName),
                                Strings.nullToEmpty(bean.bornAddress),
                                String.valueOf(bean.age),
                                servant.mobile,
                                Strings.nullToEmpty(bean.education),
                                bean.height == 0 ? "" : String.valueOf(bean.height),
                                Strings.nullToEmpty(bean.brief)
                        );
                    }
                }));
            }
        };
    }

    public void openBirthPlacePicker() {
        // The lists are null until the model's background load finishes.
        view.showAreaPicker(model.provinces, model.cities, model.districts);
    }

    public void applyBirthPlace(int position1, int position2, int position3) {
        // Positions index the aligned lists: a pick of (1, 0, 2) takes provinces.get(1),
        // cities.get(1).get(0) and districts.get(1).get(0).get(2).
        AreaCityBean province = model.provinces.get(position1);
        AreaCityBean city = model.cities.get(position1).get(position2);
        AreaCityBean county = model.districts.get(position1).get(position2).get(position3);

        model.servant.bornProvince = String.valueOf(province.id);
        model.servant.bornProName = province.name;
        model.servant.bornCity = String.valueOf(city.id);
        model.servant.bornCityName = city.name;
        model.servant.bornCountryName = county.name;

        // Joins the three names with no separator and skips any null, so a null county name gives
        // just province plus city.
        view.showBirthPlace(
                Joiner.on("")
                        .skipNulls()
                        .join(Arrays.asList(model.servant.bornProName, model.servant.bornCityName, model.servant.bornCountryName))
        );

        model.modified = true;
    }

    public void setAge(String age) {
        // Empty or null text is stored as 0, which validate treats as missing.
        model.servant.age = Strings.isNullOrEmpty(age) ? 0 : Integer.parseInt(age);
        model.modified = true;
    }

    public void setMobile(String mobile) {
        model.servant.mobile = mobile;
        model.modified = true;
    }

    public void openEducationPicker() {
        view.showEducationPicker(model.educations);
        model.modified = true;
    }

    public void applyEducation(int position) {
        // Stores the option text itself, not its index.
        model.servant.education = model.educations.get(position);
        view.showEducation(model.servant.education);
        model.modified = true;
    }

    public void setHeight(String height) {
        model.servant.height = Strings.isNullOrEmpty(height) ? 0 : Integer.parseInt(height);
        model.modified = true;
    }

    public void setBrief(String brief) {
        model.servant.brief = brief;
        model.modified = true;
    }

    public void goNext() {
        // A non-null message from validate is shown as a toast and stops here; null passes.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validate())) {
            return;
        }

        // With nothing changed there is no request; the user goes straight to the next step.
        if (!model.modified) {
            view.navigateToStep5();
            return;
        }

        model.saveServant(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onComplete() {
                // super.onComplete runs first so the base observer's own completion handling
                // happens before navigation.
                super.onComplete();

                // Publishing only after a successful save lets other observers of the LiveData see
                // the saved record.
                liveData.setValue(model.servant);
                view.navigateToStep5();
            }

            @Override
            public void onNext(Object data) {

            }
        }));
    }
}
