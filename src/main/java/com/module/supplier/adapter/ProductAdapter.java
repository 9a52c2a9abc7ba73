/*
 * Lists two kinds of record in one adapter, and each record's productType picks its provider.
 * Product rows (productType not 0, view type 1) show an image, a two-line title, a price and a
 * review status. Servant rows (productType 0, view type 0) show a portrait, a name, info tags, and
 * a flex row of profile tags ending in a price tag. Tag views are built in code and rebuilt on
 * every bind.
 */
package com.module.supplier.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.SpanUtils;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.base.Strings;
import com.module.supplier.R;
import com.module.supplier.bean.ProductBean;

import java.util.List;

public class ProductAdapter extends MultipleItemRvAdapter<ProductBean.RecordBean, BaseViewHolder> {
    private static class ProductItemProvider extends BaseItemProvider<ProductBean.RecordBean, BaseViewHolder> {
        public void bindProduct(BaseViewHolder holder, ProductBean.RecordBean item, int position) {
            holder.itemView.setPadding(DimenUtil.dp2px(mContext, 15), DimenUtil.dp2px(mContext, 10), DimenUtil.dp2px(mContext, 15), DimenUtil.dp2px(mContext, 10));
            GlideUtils.with(mContext).load(item.picUrl).error(R.drawable.sup_square_gray).into(holder.<ImageView>getView(R.id.icon_order_product));

            // Title and subtitle form one string joined by a newline. Both span helpers get the
            // title's length as offset, which is the newline's index: "Tea" gives 3. A null title
            // counts as empty and gives offset 0.
            SpannableString productTitle = SpanUtils.setForegroundColor(Strings.nullToEmpty(item.title) + "\n" + Strings.nullToEmpty(item.subTitle), Color.parseColor("#9f9f9f"), Strings.nullToEmpty(item.title).length());
            productTitle = SpanUtils.setAbsoluteSize(productTitle, DimenUtil.dp2px(mContext, 12), Strings.nullToEmpty(item.title).length());

            // The delete button is hidden in this list. Status 0 and 1 share one color and differ
            // only in label. Any other status value gets the third label and a different color.
            holder.setText(R.id.order_product_text, productTitle)
                    .setText(R.id.order_product_price, String.valueOf(item.price))
                    .setGone(R.id.btn_delete, false)
                    .setText(R.id.state_text, item.status == 0 ? "审核中" : item.status == 1 ? "正常" : "异常")
                    .setTextColor(R.id.state_text, item.status == 0 ? Color.parseColor("#008493") : item.status == 1 ? Color.parseColor("#008493") : Color.parseColor("#e60012"));
        }

        @Override  // com.chad.library.adapter.base.provider.BaseItemProvider
        public int layout() {
            return R.layout.sup_view_item_order_candidate_product;
        }

        @Override  // com.chad.library.adapter.base.provider.BaseItemProvider
        public void convert(BaseViewHolder holder, ProductBean.RecordBean data, int position) {
            bindProduct(holder, data, position);
        }

        @Override  // com.chad.library.adapter.base.provider.BaseItemProvider
        public int viewType() {
            // 1 matches what resolveViewType returns for any nonzero productType.
            return 1;
        }
    }

    private static class ProductServantProvider extends BaseItemProvider<ProductBean.RecordBean, BaseViewHolder> {
        public void bindServant(BaseViewHolder holder, ProductBean.RecordBean item, int position) {
            // Vertical padding is zero here, unlike product rows, which use 10 dp.
            holder.itemView.setPadding(DimenUtil.dp2px(mContext, 15), 0, DimenUtil.dp2px(mContext, 15), 0);
            // The default portrait is shown both while loading and when the load fails.
            GlideUtils.with(mContext).load(item.picUrl).error(R.mipmap.sup_default_portrait).placeholder(R.mipmap.sup_default_portrait).transform(new CircleTransform()).into(holder.<ImageView>getView(R.id.portrait_img));
            holder.setText(R.id.servant_name_text, item.title)
                    .setGone(R.id.btn_delete, false);

            LinearLayout infoTag = holder.getView(R.id.info_tag);
            // Holders are reused, so old tag views are removed first. Without this, each rebind
            // would append another set.
            infoTag.removeAllViews();
            // A null tag list just leaves the row empty.
            if (item.tag != null) {
                for (String tag : item.tag) {
                    TextView tagText = createTagView();
                    tagText.setText(tag);
                    infoTag.addView(tagText);
                }
            }

            FlexboxLayout profileTags = holder.getView(R.id.profile_tags);
            profileTags.removeAllViews();
            if (item.profileTag != null) {
                for (int k = 0; k < item.profileTag.size(); k++) {
                    TextView profileTagText = createProfileTagView(k);
                    profileTagText.setText(item.profileTag.get(k).tagName);
                    profileTags.addView(profileTagText);
                }
            }

            // The price tag takes the next index after the profile tags, so it continues the
            // alternation. Three profile tags use indices 0, 1 and 2, and the price tag gets 3,
            // the odd style. With no profile tags it gets index 0.
            TextView servantPriceTag = createProfileTagView(item.profileTag != null ? item.profileTag.size() : 0);
            servantPriceTag.setText(String.format("要求待遇:%s元", String.valueOf(item.price)));
            profileTags.addView(servantPriceTag);
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public int layout() {
            return R.layout.sup_view_item_order_candidate_servant;
        }

        @Override
        public void convert(BaseViewHolder holder, ProductBean.RecordBean data, int position) {
            bindServant(holder, data, position);
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public int viewType() {
            return 0;
        }

        private TextView createTagView() {
            ViewGroup.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tag = new TextView(mContext);
            tag.setLayoutParams(params);
            tag.setGravity(Gravity.CENTER);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
            tag.setBackgroundResource(R.drawable.sup_tag_stroke_dark_gray);
            tag.setTextColor(Color.parseColor("#858586"));
            tag.setPadding(DimenUtil.dp2px(mContext, 2), 0, DimenUtil.dp2px(mContext, 2), 0);
            return tag;
        }

        // Alternates cyan and orange styles by index.
        private TextView createProfileTagView(int index) {
            ViewGroup.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView profileTag = new TextView(mContext);
            profileTag.setLayoutParams(params);
            profileTag.setGravity(Gravity.CENTER);
            profileTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
            // Odd indices get the orange background and text color. Even indices, including 0, get
            // cyan.
            if (index % 2 != 0) {
                profileTag.setBackgroundResource(R.drawable.sup_tag_stroke_orange);
                profileTag.setTextColor(Color.parseColor("#f4a454"));
            } else {
                profileTag.setBackgroundResource(R.drawable.sup_tag_stroke_cyan);
                profileTag.setTextColor(Color.parseColor("#0a8594"));
            }
            profileTag.setPadding(DimenUtil.dp2px(mContext, 2), 0, DimenUtil.dp2px(mContext, 2), 0);
            return profileTag;
        }
    }

    public ProductAdapter(List<ProductBean.RecordBean> data) {
        super(data);
        // finishInitialize must follow super(data). It creates the provider delegate and calls
        // registerItemProvider.
        finishInitialize();
    }

    protected int resolveViewType(ProductBean.RecordBean item) {
        // Any nonzero productType, negative included, maps to the product row. Only 0 maps to the
        // servant row.
        return item.productType != 0 ? 1 : 0;
    }

    @Override
    public void registerItemProvider() {
        this.mProviderDelegate.registerProvider(new ProductServantProvider());
        this.mProviderDelegate.registerProvider(new ProductItemProvider());
    }

    @Override
    protected int getViewType(ProductBean.RecordBean item) {
        return resolveViewType(item);
    }
}
