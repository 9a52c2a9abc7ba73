/*
 * Loads servant records page by page, 10 per page, and attaches tag objects looked up from a local
 * tag table. The page and totalPages fields are shared between requestServants, the response
 * unwrapping and hasMore, so hasMore is only meaningful after a response has arrived. A refresh
 * restarts at page 1, and each failed request steps page back so the next call asks for the same
 * page again.
 */
package com.module.supplier.mvp.servant;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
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

public class ServantModel extends BaseModelImpl<SupplierApi>
        implements ServantContract.Model {

    @Inject
    ServantTagDao tagDao;
    /**
     * Number of the last page requested; 0 means nothing has been requested since a refresh.
     */
    private int page = 0;
    private int totalPages = 0;

    @Inject
    ServantModel() {

    }

    public void requestServants(HandlerObserver<List<ServantBean.RecordBean>> observer, boolean isRefresh) {
        if (isRefresh) {
            page = 0;
        }
        // Refresh resets to 0 before this step, so the first request asks for page 1.
        page++;
        // doOnError sits upstream of flatMap, so it sees only transport errors, and an
        // ApiException from unwrapResponse is not decremented a second time.
        subscribeResponse(api.listServant(page, 10)
                .doOnError(throwable -> page--)
                .flatMap(serverResult -> unwrapResponse(serverResult)), observer);
    }

    private ObservableSource<ResponseBean<List<ServantBean.RecordBean>>> unwrapResponse(ResponseBean<ServantBean> response) throws Exception {
        if (!response.isSuccess()) {
            page--;
            throw new ApiException(response.code, response.msg);
        }
        totalPages = response.data.pages;
        ResponseBean<List<ServantBean.RecordBean>> res = new ResponseBean<>();
        res.code = response.code;
        res.msg = response.msg;
        // The same record objects are handed on and have their tag lists set below in place.
        res.data = response.data.records;
        if (response.data.records != null) {
            // One non-numeric id ends tagging for its own record only, and the page is still emitted.
            for (ServantBean.RecordBean record : response.data.records) {
                try {
                    if (!TextUtils.isEmpty(record.profileTab)) {
                        List<ServantTag> servantTags = new ArrayList<>();
                        String[] profileTags = record.profileTab.split(",");
                        for (String tag : profileTags) {
                            // Category 2 results fill profileTag; ids with no matching row are
                            // dropped, so "3,5" with only 3 stored gives a one-element list.
                            ServantTag servantTag = tagDao.findByIdAndCategory(Integer.parseInt(tag), 2);
                            if (servantTag != null) {
                                servantTags.add(servantTag);
                            }
                        }
                        // Set only after the whole loop, so a parse failure midway, as with "3,x",
                        // leaves profileTag at its earlier value rather than a partial list.
                        record.profileTag = servantTags;
                    }
                    //筛选技能标签
                    if (!TextUtils.isEmpty(record.tag)) {
                        List<ServantTag> servantTags = new ArrayList<>();
                        String[] tags = record.tag.split(",");
                        for (String tag : tags) {
                            // Category 1 results fill skillTag, following the same skip-missing
                            // rule as the profile tags.
                            ServantTag servantTag = tagDao.findByIdAndCategory(Integer.parseInt(tag), 1);
                            if (servantTag != null) {
                                servantTags.add(servantTag);
                            }
                        }
                        record.skillTag = servantTags;
                    }
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            }
        }
        return Observable.just(res);
    }

    public boolean hasMore() {
        // For example, after page 2 of a 3-page result this is true, and after page 3 it is false.
        return page < totalPages;
    }
}
