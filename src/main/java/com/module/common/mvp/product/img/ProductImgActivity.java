/*
 * Shows a product's detail images as a vertical list, each image stretched to the screen width.
 * The presenter either calls showImages with the image URLs or calls showEmpty when there are
 * none. showImages installs a fresh adapter. showEmpty hides the list and reveals the empty
 * layout. Each row loads its URL with Picasso into a Target that resizes the row's ImageView to
 * the bitmap's aspect ratio before drawing it.
 */
package com.module.common.mvp.product.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util.DimenUtil;
import com.google.common.base.Strings;
import com.module.common.R;
import com.module.common.R2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

/**
 * <pre>
 *     desc    : 产品详情图片展示
 * </pre>
 */

public class ProductImgActivity extends BaseMVPActivity<ProductImgContract.ProductImgView, ProductImgModel, ProductImgPresenter>
        implements ToolbarHost, ProductImgContract.ProductImgView {

    @BindView(R2.id.lv_img)
    ListView lvImg;
    @BindView(R2.id.empty_layout)
    FrameLayout emptyLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.act_product_detail_img;
    }

    @Override
    public void showEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
        lvImg.setVisibility(View.GONE);
    }

    @Override
    public void showImages(List<String> images) {
        lvImg.setAdapter(new ProductImgAdapter(this, images));
    }

    private static class ProductImgAdapter extends BaseListAdapter<String> {
        ProductImgAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        protected void bindItem(ListViewHolder holder, String url, int position) {
            // Rows with a null or empty URL start no load, so an input such as ",a.jpg" from the
            // presenter gives a blank first row.
            if (!Strings.isNullOrEmpty(url)) {
                final ImageView imageView = holder.getView(R.id.img);
                // The same drawable serves as placeholder and error image, and it reaches the
                // ImageView through onPrepareLoad or onBitmapFailed.
                Picasso.with(context).load(url).placeholder(R.drawable.img_empty_common).error(R.drawable.img_empty_common).into(holdTarget(imageView, new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // The cast requires the ImageView's parent in the item layout to be a
                        // FrameLayout; otherwise it throws ClassCastException.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                        // Multiplying before dividing keeps integer precision: a 750x1500 bitmap
                        // on a 1080-pixel-wide screen gets 1080*1500/750 = 2160.
                        params.height = DimenUtil.getScreenWidth(context) * height / width;
                        imageView.setLayoutParams(params);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.postInvalidate();
                        imageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        imageView.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        imageView.setImageDrawable(placeHolderDrawable);
                    }

                }));
            }
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_product_detail_img;
        }

        /**
         * Picasso keeps only a weak reference to a Target, so tagging it on the ImageView keeps it
         * reachable while the load runs. The fixed tag key means a rebound row replaces its
         * earlier Target.
         */
        private static Target holdTarget(ImageView imageView, Target target) {
            imageView.setTag(R.id.img, target);
            return target;
        }
    }
}
