/*
 * Loads the sub-tailor list when created and deletes an entry on request, forwarding the results
 * to the view. onCreate subscribes to the model's list call and passes the result to
 * showSubTailors. changeSubTailor deletes by id, and on completion it tells the view to remove the
 * row at the given position and shows a toast.
 */
package com.module.butler.mvp.subtailor;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.ViewObserver;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.SubTailorBean;

import java.util.List;

import javax.inject.Inject;

public class SubTailorPresenter extends BasePresenterImpl<SubTailorContract.View2, SubTailorModel> implements SubTailorContract.Presenter<SubTailorModel> {

    @Inject
    SubTailorPresenter() {
    }

    @Override
    public void onCreate() {
        model.listSubTailor(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                // The anonymous observer is raw, so the payload arrives as Object and is cast back
                // to the list type declared by the model's call.
                showSubTailors((List<SubTailorBean>) o);
            }

            public void showSubTailors(List<SubTailorBean> subTailorList) {
                SubTailorPresenter.this.view.showSubTailors(subTailorList);
            }
        }));
    }

    /**
     * The position is captured when the request starts, so if rows shift before the answer
     * arrives, removeItem acts on whichever row then sits at that index.
     */
    public void changeSubTailor(long subTailorId, int position) {
        model.deleteSubTailor(subTailorId, HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Removal and the success toast both run only once the request succeeds (the
                // answer carries no data), so a failed request leaves the list unchanged.
                SubTailorPresenter.this.view.removeItem(position);
                // The toast uses the view's host activity as its context.
                ToastUtils.showToastIfNotEmpty(SubTailorPresenter.this.view.getHostActivity(), "更换成功");
            }
        }));
    }
}
