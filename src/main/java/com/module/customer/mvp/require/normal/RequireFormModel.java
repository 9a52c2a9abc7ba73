/*
 * Loads and submits a requirement form for one product. loadForm queries the form by productId and
 * type. On success the response is unwrapped, which fills three nested area lists from the local
 * database and parses the form JSON into formItems, prefilling some entries and dropping hidden
 * ones. validate and submit both read formItems, so they depend on a completed loadForm; submit
 * posts the items with amount, productId and type.
 */
package com.module.customer.mvp.require.normal;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
import com.base.core.helper.IdCardHelper;
import com.base.net.bean.ParamsBuilder;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.module.common.bean.AreaCityBean;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.RequireFormBean;
import com.module.customer.bean.RequirePublishBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RequireFormModel extends BaseModelImpl<CustomerApi> implements PublishContract.PublishModel {

    @Inject long productId;
    @Inject int type;
    @Inject ArrayList<String> defaultValues;
    @Inject AreaCityDao areaDb;

    /**
     * Form entries left after hidden ones are removed; only unwrapResponse assigns this, and
     * submit and validate read it.
     */
    private List<RequireFormBean.FormItemBean> formItems;
    /**
     * Order quantity sent as "amount"; it starts at 1.
     */
    int amount = 1;

    /**
     * Built in parallel: districts.get(i) holds the districts of cities.get(i), and
     * towns.get(i).get(j) holds the towns of districts.get(i).get(j).
     */
    List<AreaCityBean> cities;
    List<List<AreaCityBean>> districts;
    List<List<List<AreaCityBean>>> towns;

    @Inject
    RequireFormModel() {
    }

    public void loadForm(HandlerObserver<List<RequireFormBean.FormItemBean>> observer) {
        Observable source = api.queryForm(productId,type)
                .flatMap(this::unwrapResponse);
        subscribeResponse(source, observer);
    }

    /**
     * Runs inside flatMap for each response. A failed response throws ApiException, so the
     * observer receives an error instead of a list.
     */
    private ObservableSource unwrapResponse(ResponseBean<RequireFormBean> bean) throws Exception {
        if(!bean.isSuccess()) throw new ApiException(bean.code, bean.msg);
        // Rebuilds all three area lists on every load with one DAO query per city and one per
        // district. For example, 3 cities with 4 districts each cost 1 + 3 + 12 = 16 queries, and
        // a reload replaces the earlier lists.
        List<AreaCity> cityRows = areaDb.getCitiesByLevel(1);
        cities = new ArrayList<>(cityRows.size());
        districts = new ArrayList<>(cityRows.size());
        towns = new ArrayList<>(cityRows.size());
        for (int i=0; i<cityRows.size(); i++) {
            AreaCity city = cityRows.get(i);
            cities.add(new AreaCityBean(city));
            List<AreaCity> districtRows = areaDb.getCitiesByParentId(city.id);
            districts.add(new ArrayList<>(districtRows.size()));
            towns.add(new ArrayList<>(districtRows.size()));
            for (int j=0; j<districtRows.size(); j++) {
                AreaCity district = districtRows.get(j);
                districts.get(i).add(new AreaCityBean(district));
                List<AreaCity> townRows = areaDb.getCitiesByParentId(district.id);
                towns.get(i).add(new ArrayList<>(townRows.size()));
                for (AreaCity town : townRows) {
                    towns.get(i).get(j).add(new AreaCityBean(town));
                }
            }
        }
        // Lenient mode lets Gson accept JSON that strict parsing would reject.
        Gson gson = new GsonBuilder().setLenient().create();
        formItems = gson.fromJson(bean.data.contentJson, new TypeToken<List<RequireFormBean.FormItemBean>>(){}.getType());
        // product 2 of type 0 prefills the first two items from the intent's default values
        boolean serviceWildcard = productId == 2 && type == 0;
        for (int i=0; i<formItems.size(); i++) {
            RequireFormBean.FormItemBean item = formItems.get(i);
            // Indices pair up: item 0 takes valueName from defaultValues[0] and value from [1],
            // and item 1 takes [2] and [3]. A list with fewer than four entries throws
            // IndexOutOfBoundsException here.
            if(serviceWildcard && item.id == 0) {
                item.valueName = defaultValues.get(0);
                item.value = defaultValues.get(1);
            } else if(serviceWildcard && item.id == 1) {
                item.valueName = defaultValues.get(2);
                item.value = defaultValues.get(3);
            }
            // Removes the item in place and steps i back so the element shifted into slot i is
            // still checked. With isShow values 1, 0, 1, the middle item goes and the third, now
            // at index 1, is visited next; prefilling runs before this check, so a hidden item is
            // filled and then dropped.
            if(item.isShow == 0) {
                formItems.remove(i);
                i--;
                continue;
            }
        }

        // Rewraps the filtered list in a new response that keeps the original code and message.
        ResponseBean<List<RequireFormBean.FormItemBean>> response
                = new ResponseBean<>(bean.code, bean.msg);
        response.data = formItems;
        return Observable.just(response);
    }

    public void submit(HandlerObserver<RequirePublishBean> observer) {
        // Serializes formItems as they stand at call time, so changes made to the item objects
        // after loading are sent.
        Observable source = api.createOrder(ParamsBuilder.create()
                .put("amount", amount)
                .put("productId", productId)
                .put("type", type)
                .put("contentJson", new Gson().toJson(formItems))
                .build());
        subscribeResponse(source, observer);
    }

    @Override
    public String validate() {
        // Returns the first problem in list order. A required item with an empty value yields its
        // placeholder, and a required "certno" item that fails IdCardHelper yields a fixed
        // message. Items with isRequired 0 are never checked, and null means every required item
        // passed.
        for (RequireFormBean.FormItemBean item : formItems) {
            if(item.isRequired == 0) continue;
            if(Strings.isNullOrEmpty(item.value)) {
                return item.placeholder;
            } else if("certno".equals(item.validateType) && !IdCardHelper.isValid(item.value)) {
                return "身份证号格式错误";
            }
        }
        return null;
    }
}
