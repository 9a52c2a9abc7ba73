/*
 * Shows certificate images in a two-column grid and lets the user add more through an image picker
 * that can also take photos. A tap on any grid item asks for camera permission and, if it is
 * granted, opens the picker with a limit that keeps the list at four images or fewer. The chosen
 * paths come back in onActivityResult and go to the presenter, which updates the list and calls
 * showImages again. The next button hands control to the presenter's submit, which later calls
 * navigateToStep4.
 */
package com.module.supplier.mvp.servant.add.step3;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.mvp.BaseMVPFragment;
import com.base.core.glide.GlideImageEngine;
import com.base.core.glide.GlideUtils;
import com.base.core.util.DimenUtil;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.supplier.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import javax.inject.Inject;

public class Step3Fragment extends BaseMVPFragment<Step3Contract.View2, Step3Model, Step3Presenter>
        implements Step3Contract.View2 {

    @BindView(R.id.cert_img_list)
    RecyclerView certImgList;

    @Inject
    public Step3Fragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sup_frag_servant_add_3;
    }

    @OnClick(R.id.btn_next)
    public void next() {
        presenter.submit();
    }


    @Override
    public void showImages(List<String> images) {
        certImgList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // showImages runs again after every pick, so the divider is added only on the first call;
        // without this check the spacing would grow each time.
        if (certImgList.getItemDecorationCount() == 0) {
            certImgList.addItemDecoration(DividerDecoration.builder(getActivity()).size(DimenUtil.dp2px(getActivity(), 10)).build());
        }
        // A new adapter is bound on each call, so the grid always shows exactly the list passed
        // in.
        CertImageAdapter adapter = new CertImageAdapter(images);
        adapter.bindToRecyclerView(certImgList);
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            onImageItemClick(adapter, clickedAdapter, view, position);
        });
    }

    private void onImageItemClick(CertImageAdapter adapter, BaseQuickAdapter clickedAdapter, View view, int position) {
        // This is the room left under a cap of four images. For example, one image plus the add
        // slot gives 5 - 1 - 1 = 3, and four images give 0, so the picker does not open.
        int maxSelectCount = 5 - 1 - adapter.getImageCount();
        if (maxSelectCount > 0) {
            // The picker opens only after camera permission is granted, because capture is turned
            // on.
            new RxPermissions(getActivity())
                    .request(Manifest.permission.CAMERA)
                    .subscribe(granted -> pickImages(maxSelectCount, granted));
        }
    }

    private void pickImages(int maxSelectCount, Boolean granted) throws Exception {
        if (granted) {
            // Request code 1 must match the check in onActivityResult. Captured photos go through
            // the file provider named after the app package.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(maxSelectCount)
                    .theme(R.style.supThemeSelect)
                    .spanCount(4)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getActivity().getPackageName() + ".androidNFileProvider"))
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageEngine())
                    .forResult(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<String> mSelected;
            mSelected = Matisse.obtainPathResult(data);
            Log.d("Robin", "mSelected: " + mSelected);
            // A cancelled or empty pick leaves the list unchanged.
            if (mSelected != null && !mSelected.isEmpty()) {
                presenter.onImagesSelected(mSelected);
            }
        }
    }


    @Override
    public void navigateToStep4() {
        Navigation.findNavController(certImgList).navigate(R.id.nav_step3_to_step4);
    }

    /**
     * Each item is a remote URL, a local path or an empty add slot. Both the placeholder and the
     * error drawable are the add image, so an entry that cannot be loaded looks like the add slot.
     */
    private static class CertImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        CertImageAdapter(List<String> data) {
            super(R.layout.sup_view_item_servant_cert_add, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            loadImage(helper, item);
        }

        protected void loadImage(BaseViewHolder helper, String item) {
            GlideUtils.with(mContext)
                    .load(item)
                    .placeholder(R.drawable.sup_img_add)
                    .error(R.drawable.sup_img_add)
                    .into((ImageView) helper.getView(R.id.img));
        }

        // The last item is the empty "add" slot unless the list is full.
        int getImageCount() {
            // For example, three images plus the slot give four items and a count of 3, while four
            // images with no slot give a count of 4.
            if (TextUtils.isEmpty(getItem(getItemCount() - 1))) {
                return getItemCount() - 1;
            }
            return getItemCount();
        }
    }
}
