/*
 * Loads servants one page at a time, ten per request, and fills in display data for each record
 * before the page reaches the presenter. fetchServants advances currentPage before it sends the
 * request. unwrapResponse stores the page count, looks up the province name and the tags in the
 * local DAOs, and then wraps the records. hasMore compares the two counters. A failed request
 * steps currentPage back, so the same page is requested next time.
 */
package com.module.supplier.mvp.employee.servant;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTag;
import com.base.core.db.ServantTagDao;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.ServantBean;
import com.module.supplier.api.SupplierApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServantChoiceModelImpl
        extends BaseModelImpl<SupplierApi>
        implements ServantChoiceContract.ServantChoiceModel {
    /**
     * The page most recently requested, counted from 1; 0 before any request or just before a
     * refresh.
     */
    private int currentPage = 0;
    /**
     * Starts at 0, so hasMore is false until a successful response sets the real page count.
     */
    private int totalPages = 0;

    @Inject
    String targetId;

    @Inject
    AreaCityDao areaCityDao;

    @Inject
    ServantTagDao servantTagDao;

    @Inject
    ServantChoiceModelImpl() {

    }

    public void fetchServants(final HandlerObserver<List<ServantBean.RecordBean>> handlerObserver,
                       boolean onRefresh) {
        // Example: a refresh made while on page 4 resets to 0 and requests page 1; the next
        // load-more requests page 2.
        if (onRefresh) this.currentPage = 0;
        this.currentPage++;
        // doOnError comes before flatMap, so it undoes the increment only for errors from the
        // request itself. An unsuccessful response is undone inside unwrapResponse, so the page
        // never steps back twice for one failure.
        subscribeResponse(
                api.listEmployeeServant(
                        currentPage,
                        10)
                        .doOnError(throwable -> this.currentPage--)
                        .flatMap(this::unwrapResponse),
                handlerObserver);
    }

    // unwraps the paged response and resolves the province name and tags of each servant
    private ObservableSource unwrapResponse(ResponseBean<ServantBean> response) throws Exception {

        if (!response.isSuccess()) {
            // the page was not loaded, so request it again next time
            this.currentPage--;
            throw new ApiException(response.code, response.msg);
        }
        this.totalPages = response.data.pages;
        ResponseBean<List<ServantBean.RecordBean>> responseWrapper = new ResponseBean<>();
        responseWrapper.code = response.code;
        responseWrapper.msg = response.msg;
        // The wrapper holds the same list object that the loop below changes, so the filled fields
        // reach the presenter.
        responseWrapper.data = response.data.records;

        // A null records list skips the filling and returns a wrapper whose data is null.
        if (response.data.records != null) {
            for (ServantBean.RecordBean servant : response.data.records) {
                try {
                    // The inner catch covers only the province lookup. A bornProvince that does
                    // not parse, including null, leaves bornProName unset and still lets the tag
                    // lookups run.
                    try {
                        AreaCity city = areaCityDao.getCityById(Integer.parseInt(servant.bornProvince));
                        if (city != null) {
                            servant.bornProName = city.name;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // isEmpty is true for both null and "", so a servant without profile ids keeps
                    // whatever profileTag it already had.
                    if (!TextUtils.isEmpty(servant.profileTab)) {
                        List<ServantTag> profileTags = new ArrayList<>();
                        String[] profileTabArray = servant.profileTab.split(",");
                        // An id that is not a number, such as " 7" with a space, escapes to the
                        // outer catch. That ends the filling for this record only, and the page is
                        // still returned.
                        for (String profileTab : profileTabArray) {
                            // Lookups for profile ids use category 2; ids with no match are
                            // dropped, so "3,9" with no tag 9 yields one entry.
                            ServantTag profileTag = servantTagDao.findByIdAndCategory(
                                    Integer.parseInt(profileTab), 2);
                            if (profileTag != null) profileTags.add(profileTag);
                        }
                        // If the profile loop throws, this assignment and the whole skill block
                        // below are skipped for this servant, because control jumps to the outer
                        // catch.
                        servant.profileTag = profileTags;
                    }

                    if (!TextUtils.isEmpty(servant.tag)) {
                        List<ServantTag> skills = new ArrayList<>();
                        // Skill ids use category 1. Example: tag "4,6", where only 4 is found,
                        // gives a skillTag list holding one entry.
                        for (String tagId : servant.tag.split(",")) {
                            ServantTag skill = servantTagDao.findByIdAndCategory(Integer.parseInt(tagId), 1);
                            if (skill != null) skills.add(skill);
                        }
                        servant.skillTag = skills;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return Observable.just(responseWrapper);
    }

    public boolean hasMore() {
        // Example: pages 2 with currentPage 2 gives false, and load-more is turned off.
        return this.currentPage < this.totalPages;
    }
}
