/*
 * Holds the four fixed service modules, the selected module, and the paging state of the servant
 * list. loadServants advances the page and requests 10 records filtered by servantId and the
 * selected module's id. unwrapResponse records the total page count and fills province names and
 * tag lists from the local area and tag tables. hasMore compares the page against that total, and
 * previousPage undoes an advance after a failure. selectModule must run before the first
 * loadServants, because selectedModule starts null.
 */
package com.module.customer.mvp.store.servant.list;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTag;
import com.base.core.db.ServantTagDao;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.bean.ServantBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServantModel extends BaseModelImpl<CustomerApi> implements ServantContract.Model
{
    @Inject ServantTagDao tagDao;
    @Inject AreaCityDao areaDao;

    @Inject long servantId;

    /**
     * Holds the last page requested, counted from 1. A value of 0 means no page has been requested
     * since the last refresh.
     */
    private int pageIndex = 0;
    private int totalPages = 0;
    private ModuleItemBean selectedModule;
    private ArrayList<ModuleItemBean> mItems = new ArrayList<>();

    /**
     * Builds the modules with ids 1 to 4. Their list order defines the positions that selectModule
     * and the module strip use.
     */
    @Inject
    ServantModel()
    {
        ModuleItemBean item = new ModuleItemBean();
        item.id = 1L;
        item.modName = "钟点工";
        item.modImgId = R.mipmap.cus_icon_hourly_employee;
        mItems.add(item);

        item = new ModuleItemBean();
        item.id = 2L;
        item.modName = "保姆";
        item.modImgId = R.mipmap.cus_icon_baby_sitter;
        mItems.add(item);

        item = new ModuleItemBean();
        item.id = 3L;
        item.modName = "月嫂";
        item.modImgId = R.mipmap.cus_icon_maternity_matron;
        mItems.add(item);

        item = new ModuleItemBean();
        item.id = 4L;
        item.modName = "育婴师";
        item.modImgId = R.mipmap.cus_icon_nursery_teacher;
        mItems.add(item);
    }

    public List<ModuleItemBean> getModules()
    {
        return mItems;
    }

    /**
     * Returns true only when the position maps to a different module object. The first call always
     * returns true because selectedModule starts null. A position outside 0 to 3 throws
     * IndexOutOfBoundsException from the list.
     */
    public boolean selectModule(int pos)
    {
        ModuleItemBean item = mItems.get(pos);
        if (selectedModule != item)
        {
            selectedModule = item;
            return true;
        }

        return false;
    }

    public void loadServants(HandlerObserver<List<ServantBean.RecordBean>> observer, boolean refresh)
    {
        // A refresh resets the page to 0 and the increment makes it 1. After pages 1 and 2 have
        // loaded, a load-more requests page 3.
        if (refresh) pageIndex = 0;
        pageIndex++;

        subscribeResponse(api.listServants(servantId, selectedModule.id, pageIndex, 10)
                .flatMap(this::unwrapResponse), observer);
    }

    private ObservableSource<ResponseBean<List<ServantBean.RecordBean>>> unwrapResponse(
            ResponseBean<ServantBean> bean) throws Exception
    {
        // A failed response keeps only its code and message. totalPages is left unchanged and no
        // records are resolved.
        if (!bean.isSuccess()) return Observable.just(new ResponseBean<>(bean.code, bean.msg));
        // A successful response is assumed to carry non-null data, since bean.data is dereferenced
        // without a check.
        totalPages = bean.data.pages;
        ResponseBean<List<ServantBean.RecordBean>> beanResponse = new ResponseBean<>();

        beanResponse.code = bean.code;
        beanResponse.msg = bean.msg;
        beanResponse.data = bean.data.records;

        if (bean.data.records != null)
        {
            // Resolve province names and tag ids against the local database
            for (ServantBean.RecordBean record : bean.data.records)
            {
                try
                {
                    if (!Strings.isNullOrEmpty(record.province))
                    {
                        // The province value is trimmed and parsed as an integer city id. A code
                        // with no matching row leaves provinceName unset.
                        AreaCity areaCity = areaDao.getCityById(Integer.parseInt(record.province.trim()));
                        if (areaCity != null)
                        {
                            record.provinceName = areaCity.name;
                        }
                    }

                    if (!TextUtils.isEmpty(record.profileTab))
                    {
                        List<ServantTag> list = new ArrayList<>();
                        // profileTab holds comma-separated tag ids looked up in category 2. For
                        // example, "3, 7" looks up ids 3 and 7, and ids with no row are dropped
                        // from the list.
                        String[] ids = record.profileTab.split(",");

                        for (String id : ids)
                        {

                            ServantTag profileTag = tagDao.findByIdAndCategory(
                                    Integer.parseInt(id.trim()), 2);
                            if (profileTag != null)
                            {
                                list.add(profileTag);
                            }
                        }

                        record.profileTag = list;
                    }

                    // tag holds skill tag ids, resolved the same way but in category 1.
                    if (!TextUtils.isEmpty(record.tag))
                    {
                        List<ServantTag> list = new ArrayList<>();
                        String[] ids = record.tag.split(",");
                        for (String id : ids)
                        {
                            ServantTag skillTag = tagDao.findByIdAndCategory(
                                    Integer.parseInt(id.trim()), 1);
                            if (skillTag != null)
                            {
                                list.add(skillTag);
                            }
                        }

                        record.skillTag = list;
                    }

                }
                catch (NumberFormatException e)
                {
                    // A non-numeric id abandons the rest of that record's lookups, so later fields
                    // stay unresolved. The loop still continues with the next record.
                    e.printStackTrace();
                }
            }
        }

        return Observable.just(beanResponse);
    }

    /**
     * For example, with pageIndex 2 and totalPages 3 this returns true, and once page 3 is loaded
     * it returns false.
     */
    public boolean hasMore()
    {
        return pageIndex < totalPages;
    }

    /**
     * Undoes the increment from a failed request so the next load asks for the same page again.
     * After a failed refresh the page returns from 1 to 0.
     */
    public void previousPage()
    {
        pageIndex--;
    }
}
