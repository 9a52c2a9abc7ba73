/*
 * Renders one order's detail screen: the presenter pushes data through the OrderDetailView
 * methods, and this activity fills bound views and three private list adapters. showOrderDetail
 * hides the discount, product and candidate sections at its end, so showDiscount and
 * showCandidates must be called after it to reveal them. Candidate rows call back into the
 * activity: tapping a check image records the choice through presenter.setService, and tapping a
 * row opens a detail screen chosen by productType. When the activity finishes and no HomeActivity
 * is running, it relaunches the app's entry route.
 */
package com.module.customer.mvp.order.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.AppHelper;
import com.base.core.helper.SpanUtils;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util.DateFormatUtils;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.widget.NoScrollListView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.bean.EnableCityBean;
import com.module.customer.bean.OrderDetailBean;
import com.module.customer.bean.RequireFormBean;
import com.module.customer.mvp.discount.detail.DiscountDetailActivity;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.service.detail.ServiceDetailActivity;
import com.module.customer.mvp.store.servant.detail.ServantDetailActivity;
import com.module.customer.status.OrderStatus;
import com.module.customer.widget.OrderModifyRequireView;

import java.util.List;

public class OrderDetailActivity extends BaseMVPActivity<OrderDetailContract.OrderDetailView, OrderDetailModel, OrderDetailPresenter>
        implements ToolbarHost, OrderDetailContract.OrderDetailView {

    /**
     * Views injected by OrderDetailActivity_ViewBinding; they are null again after unbind.
     */
    @BindView(R.id.module_layout)
    ConstraintLayout moduleInfoLayout;
    @BindView(R.id.order_icon)
    ImageView orderIcon;
    @BindView(R.id.order_module_name)
    TextView orderModuleName;
    @BindView(R.id.order_module_remark)
    TextView orderModuleRemark;
    @BindView(R.id.num_text)
    TextView numText;
    @BindView(R.id.label_order_desc)
    TextView labelOrderDesc;
    @BindView(R.id.btn_modify)
    TextView btnModify;
    @BindView(R.id.order_desc_list)
    NoScrollListView orderDescList;
    @BindView(R.id.label_order_product)
    TextView labelOrderProduct;
    @BindView(R.id.order_product_layout)
    LinearLayout orderProductLayout;
    @BindView(R.id.icon_order_product)
    ImageView orderProductIcon;
    @BindView(R.id.order_product_text)
    TextView orderProductText;
    @BindView(R.id.candidate_list)
    NoScrollListView candidateList;
    @BindView(R.id.state_text)
    TextView stateText;
    @BindView(R.id.order_info_text)
    TextView orderInfoText;
    @BindView(R.id.discount_layout)
    LinearLayout discountLayout;
    @BindView(R.id.discount_info_text)
    TextView discountInfoText;
    @BindView(R.id.order_step_list)
    NoScrollListView orderStepList;
    @BindView(R.id.price_text)
    TextView priceText;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.modify_view)
    OrderModifyRequireView modifyView;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_order_detail;
    }

    @OnClick(R.id.btn_counsel)
    public void counsel(View view) {
        // The View argument is not read; the home screen opens with fade-in and fade-out
        // animations and no extras.
        ActivityLauncher.startActivityWithAnim(this, HomeActivity.class, null, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void finish() {
        // The parent finish runs first, so this screen is closing while the follow-up intent
        // starts.
        super.finish();
        // 首页未在运行时，经由Splash重新进入应用
        if (!AppHelper.getInstance().hasActivity(HomeActivity.class)) {
            Intent intent = new Intent();
            // The intent has no component set, only a data URI, so the system resolves it to
            // whichever activity handles that route.
            intent.setData(Uri.parse("client://butler.will.done/splash"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_modify)
    public void modify() {
        // The presenter decides what editing means; it can reply through showModifyView.
        presenter.editOrder();
    }

    @Override
    public void showOrderDetail(String iconUrl, String moduleName, String moduleRemark, int status,
                                String orderInfo, Double price, int num) {
        // 状态
        stateText.setTextColor(OrderStatus.getStatusColor(status));
        // The colour and the text both come from OrderStatus for the same int status, so the label
        // and its colour stay consistent.
        stateText.setText(getString(R.string.cus_text_coupon_state, OrderStatus.getStatusText(status)));
        // 下单信息
        orderInfoText.setText(orderInfo);
        // 份数
        numText.setText(String.valueOf(num));
        // 金额
        if (price != null && price > 0) {
            priceText.setText(getString(R.string.cus_text_order_price, price.toString()));
            priceText.setVisibility(View.VISIBLE);
        } else {
            priceText.setVisibility(View.GONE);
        }
        // 服务
        if (Strings.isNullOrEmpty(iconUrl) && Strings.isNullOrEmpty(moduleName) && Strings.isNullOrEmpty(moduleRemark)) {
            moduleInfoLayout.setVisibility(View.GONE);
        } else {
            moduleInfoLayout.setVisibility(View.VISIBLE);
            // With no icon URL nothing is loaded, so orderIcon keeps whatever image it already
            // had.
            if (!Strings.isNullOrEmpty(iconUrl)) {
                GlideUtils.with(this)
                        .load(iconUrl)
                        .error(R.drawable.cus_default_logo_rectangle)
                        .placeholder(R.drawable.cus_default_logo_rectangle)
                        .into(orderIcon);
            }
            orderModuleName.setText(moduleName);
            orderModuleRemark.setText(moduleRemark);
        }
        // These sections are reset to hidden on every detail refresh; showDiscount and
        // showCandidates must follow this call to show them again.
        discountLayout.setVisibility(View.GONE);
        orderProductLayout.setVisibility(View.GONE);
        candidateList.setVisibility(View.GONE);
    }

    @Override
    public void showRequireForm(List<RequireFormBean.FormItemBean> formItems, boolean modifiable) {
        // 下单信息
        if (formItems == null) {
            orderDescList.setVisibility(View.GONE);
        } else {
            orderDescList.setAdapter(new OrderFormAdapter(this, formItems));
            orderDescList.setVisibility(View.VISIBLE);
        }
        btnModify.setVisibility(modifiable ? View.VISIBLE : View.GONE);
    }

    /**
     * The text is passed through nullToEmpty, so setText never gets null; the layout is hidden for
     * both null and "".
     */
    @Override
    public void showDiscount(String discount) {
        discountLayout.setVisibility(Strings.isNullOrEmpty(discount) ? View.GONE : View.VISIBLE);
        discountInfoText.setText(Strings.nullToEmpty(discount));
    }

    @Override
    public void showCandidates(List<OrderDetailBean.InvitationBean> candidates, boolean checkable) {
        // 产品
        if (checkable) {
            labelOrderProduct.setText(R.string.cus_label_order_candidate);
        } else {
            labelOrderProduct.setText(R.string.cus_label_order_product);
        }
        // A fresh adapter on each call resets selectedPosition to -1, so any earlier choice is no
        // longer marked.
        OrderCandidateAdapter adapter = new OrderCandidateAdapter(this, candidates, checkable);
        candidateList.setAdapter(adapter);
        // Taps on a row's check image go to onCandidateChecked, and taps anywhere else on the row
        // go to onCandidateItemClick.
        adapter.setOnItemChildClickListener(this::onCandidateChecked);
        candidateList.setOnItemClickListener(this::onCandidateItemClick);
        orderProductLayout.setVisibility(View.GONE);
        candidateList.setVisibility(View.VISIBLE);
    }

    /**
     * Handles a tap on a candidate's check image by reporting the chosen id and productId to the
     * presenter and moving the checked mark. bindItem never reads selectedPosition, so the mark is
     * set here directly on the row views. For example, with row 1 checked, tapping row 3 resets
     * row 1's image to unchecked, sets selectedPosition to 3 and checks row 3.
     */
    private void onCandidateChecked(View view, int position) {
        OrderCandidateAdapter adapter = (OrderCandidateAdapter) candidateList.getAdapter();
        OrderDetailBean.InvitationBean item = adapter.getItem(position);
        // In a read-only list the tap is ignored and the presenter is not told; the check images
        // are also hidden in that case.
        if (!adapter.checkable) return;
        presenter.setService(item.id, item.productId);
        if (adapter.selectedPosition != -1) {
            ((ImageView) candidateList.getChildAt(adapter.selectedPosition).findViewById(R.id.check_img))
                    .setImageResource(R.mipmap.cus_pay_ic_unchecked);
        }
        adapter.selectedPosition = position;
        ((ImageView) candidateList.getChildAt(adapter.selectedPosition).findViewById(R.id.check_img))
                .setImageResource(R.mipmap.cus_pay_ic_checked);
    }

    /**
     * Opens the detail screen for the tapped candidate, passing its productId under "id".
     */
    private void onCandidateItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        OrderDetailBean.InvitationBean item = ((OrderCandidateAdapter) candidateList.getAdapter()).getItem(position);
        // A negative productType means no detail screen, and the tap is ignored.
        if (item == null || item.productType < 0) {
            return;
        }
        // productType 0 opens ServantDetailActivity, 3 opens DiscountDetailActivity, and every
        // other non-negative value, such as 1 or 2, opens ServiceDetailActivity.
        if (item.productType == 0) {
            ActivityLauncher.startActivityWithBundle(OrderDetailActivity.this, ServantDetailActivity.class, BundleBuilder.of(
                    "id", item.productId));
        } else if (item.productType == 3) {
            ActivityLauncher.startActivityWithBundle(OrderDetailActivity.this, DiscountDetailActivity.class, BundleBuilder.of(
                    "id", item.productId));
        } else {
            ActivityLauncher.startActivityWithBundle(OrderDetailActivity.this, ServiceDetailActivity.class, BundleBuilder.of(
                    "id", item.productId));
        }
    }

    /**
     * Each call replaces the adapter, so the list always shows only the latest records.
     */
    @Override
    public void showOperationRecords(List<OrderDetailBean.OperationRecordBean> records) {
        // 操作记录
        orderStepList.setAdapter(new OrderRecordAdapter(this, records));
    }

    @Override
    public void showButtons(String leftText, View.OnClickListener leftListener, String rightText, View.OnClickListener rightListener) {
        // An empty or null label hides its button; both listeners are still attached, including to
        // a hidden button.
        btnLeft.setVisibility(Strings.isNullOrEmpty(leftText) ? View.GONE : View.VISIBLE);
        btnRight.setVisibility(Strings.isNullOrEmpty(rightText) ? View.GONE : View.VISIBLE);
        btnLeft.setText(leftText);
        btnRight.setText(rightText);
        btnLeft.setOnClickListener(leftListener);
        btnRight.setOnClickListener(rightListener);
    }

    @Override
    public void showModifyView(long time, String cityId, String cityName, String remark, List<EnableCityBean> cities, OrderModifyRequireView.Callback callback) {
        // The modify view is only made visible here; this method never hides it.
        modifyView.setVisibility(View.VISIBLE);
        // The content is filled in before the callback is attached.
        modifyView.setOrderContent(time, cityId, cityName, remark, cities);
        modifyView.setCallback(callback);
    }

    /**
     * 订单描述
     */
    private static class OrderFormAdapter extends BaseListAdapter<RequireFormBean.FormItemBean> {

        OrderFormAdapter(Context context, List<RequireFormBean.FormItemBean> data) {
            super(context, data);
        }

        @Override
        public int getViewTypeCount() {
            // Must cover every value getItemViewType returns, which is 0, 1 or 2, so recycled rows
            // are only reused for the same layout.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the exact strings "text-only" and "input-textarea" get their own layouts; any
            // other type, null included, falls into type 2.
            if ("text-only".equals(getItem(position).type)) {
                return 0;
            } else if ("input-textarea".equals(getItem(position).type)) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        protected int getLayoutId(int position) {
            // This must map types the same way bindItem does, since each case there looks up ids
            // that exist only in its own layout.
            switch (getItemViewType(position)) {
                case 0:
                    return R.layout.cus_view_form_only_text;
                case 1:
                    return R.layout.cus_view_form_input_area;
                default:
                    return R.layout.cus_view_form_input_select;
            }
        }

        @Override
        protected void bindItem(ListViewHolder holder, RequireFormBean.FormItemBean data, int position) {
            switch (getItemViewType(position)) {
                case 0:
                    // A text-only row hides its label when the text is null or empty.
                    holder.setText(R.id.form_label_text, data.text)
                            .setVisible(R.id.form_label_text, !Strings.isNullOrEmpty(data.text));
                    break;
                case 1:
                    holder.setVisible(R.id.form_icon, !Strings.isNullOrEmpty(data.labelIconUrl));
                    // The load runs even when the URL is empty; the icon view has already been
                    // hidden for that case.
                    GlideUtils.with(context).load(data.labelIconUrl).into((ImageView) holder.getView(R.id.form_icon));
                    holder.setText(R.id.from_name_text, data.name)
                            .setVisible(R.id.from_name_text, !Strings.isNullOrEmpty(data.name))
                            .setText(R.id.form_value_edit, data.valueName);
                    EditText editText = holder.getView(R.id.form_value_edit);
                    // The input row is shown as plain read-only text: disabled, with no hint, and
                    // sized to wrap its full value.
                    editText.setEnabled(false);
                    editText.setHint("");
                    editText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
                default:
                    // A select row shows the chosen valueName; its hint and all four compound
                    // drawables are removed so it reads as a static value.
                    holder.setVisible(R.id.form_icon, !Strings.isNullOrEmpty(data.labelIconUrl));
                    GlideUtils.with(context).load(data.labelIconUrl).into((ImageView) holder.getView(R.id.form_icon));
                    holder.setText(R.id.from_name_text, data.name)
                            .setText(R.id.form_value_text, data.valueName);
                    TextView textView = holder.getView(R.id.form_value_text);
                    textView.setHint("");
                    textView.setCompoundDrawables(null, null, null, null);
                    break;
            }
        }
    }

    /**
     * 候选师傅
     */
    private static class OrderCandidateAdapter extends BaseListAdapter<OrderDetailBean.InvitationBean> {

        /**
         * Adapter position of the checked candidate, or -1 when none; onCandidateChecked in the
         * activity reads and updates it.
         */
        int selectedPosition = -1;
        /**
         * Whether rows offer a check image; onCandidateChecked also checks it before acting.
         */
        boolean checkable;

        OrderCandidateAdapter(Context context, List<OrderDetailBean.InvitationBean> data, boolean checkable) {
            super(context, data);
            this.checkable = checkable;
        }

        @Override
        protected void bindItem(ListViewHolder holder, OrderDetailBean.InvitationBean data, int position) {
            if (getItemViewType(position) == 0) {
                // 师傅
                GlideUtils.with(context).load(data.picUrl).placeholder(R.mipmap.cus_default_portrait)
                        .error(R.mipmap.cus_default_portrait).transform(new CircleTransform())
                        .into((ImageView) holder.getView(R.id.portrait_img));
                holder.setText(R.id.servant_name_text, data.title);
                LinearLayout infoTag = holder.getView(R.id.info_tag);
                // Rows are recycled, so old tag views are removed first; without this, tags from
                // earlier bindings would pile up.
                infoTag.removeAllViews();
                if (data.tag != null) {
                    for (String tag : data.tag) {
                        TextView textView = createTagView();
                        textView.setText(tag);
                        infoTag.addView(textView);
                    }
                }
                FlexboxLayout tags = holder.getView(R.id.profile_tags);
                tags.removeAllViews();
                if (data.profileTag != null) {
                    for (int i = 0; i < data.profileTag.size(); i++) {
                        // Null profile tags are skipped, but the colour still follows the list
                        // index i, so a skipped entry still moves the alternation on.
                        if (data.profileTag.get(i) == null) continue;
                        TextView textView = createProfileTagView(i);
                        textView.setText(data.profileTag.get(i).tagName);
                        tags.addView(textView);
                    }
                }
                // The trailing price tag takes index size() and continues the colour pattern:
                // three tags at 0, 1, 2 are cyan, orange, cyan, and the price at 3 is orange.
                TextView textView = createProfileTagView(data.profileTag != null ? data.profileTag.size() : 0);
                // A null price gives "要求待遇:元".
                textView.setText(String.format("要求待遇:%s元", data.price == null ? "" : data.price.toString()));
                tags.addView(textView);
            } else {
                // 服务
                GlideUtils.with(context).load(data.picUrl)
                        .placeholder(R.drawable.cus_default_logo_rectangle)
                        .into((ImageView) holder.getView(R.id.icon_order_product));
                // The text is title, newline, subtitle; both spans are given the title's length,
                // which is where the newline and subtitle begin. For title "AB" and subtitle "cd"
                // the text is "AB\ncd" and the position is 2.
                SpannableString spanText = SpanUtils.setAbsoluteSize(SpanUtils.setForegroundColor(Strings.nullToEmpty(data.title) + "\n" + Strings.nullToEmpty(data.subTitle),
                        Color.parseColor("#9f9f9f"), Strings.nullToEmpty(data.title).length()), DimenUtil.dp2px(context, 12),
                        Strings.nullToEmpty(data.title).length());
                holder.setText(R.id.order_product_text, spanText)
                        .setText(R.id.order_product_price, data.price == null ? "" : data.price.toString());
            }
            // Both row layouts carry check_img; its clicks go through onChildClick, and it is
            // shown only when checkable.
            holder.setOnClickListener(R.id.check_img, v -> onChildClick(position, v))
                    .setVisible(R.id.check_img, checkable);
        }

        private void onChildClick(int position, View view) {
            // Nothing happens when no child-click listener is set; the activity sets one in
            // showCandidates.
            if (itemChildClickListener != null) {
                itemChildClickListener.onItemChildClick(view, position);
            }
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Only productType 0 uses the servant layout; every other value, 3 and negatives
            // included, uses the product layout.
            return getItem(position).productType == 0 ? 0 : 1;
        }

        @Override
        protected int getLayoutId(int position) {
            return getItemViewType(position) == 0 ? R.layout.cus_view_item_order_candidate_servant : R.layout.cus_view_item_order_candidate_product;
        }

        /**
         * Builds a gray-outlined 10sp tag with 2dp horizontal padding, used for the servant's info
         * tags.
         */
        private TextView createTagView() {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            textView.setBackgroundResource(R.drawable.cus_tag_stroke_dark_gray);
            textView.setTextColor(Color.parseColor("#858586"));
            textView.setPadding(DimenUtil.dp2px(context, 2), 0, DimenUtil.dp2px(context, 2), 0);
            return textView;
        }

        /**
         * Builds a 10sp outlined profile tag whose colour depends on the index it is given: odd
         * indexes are orange and even ones cyan.
         */
        private TextView createProfileTagView(int position) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            if (position % 2 != 0) {
                textView.setBackgroundResource(R.drawable.cus_tag_stroke_orange);
                textView.setTextColor(Color.parseColor("#f4a454"));
            } else {
                textView.setBackgroundResource(R.drawable.cus_tag_stroke_cyan);
                textView.setTextColor(Color.parseColor("#0a8594"));
            }
            textView.setPadding(DimenUtil.dp2px(context, 2), 0, DimenUtil.dp2px(context, 2), 0);
            return textView;
        }
    }

    /**
     * 操作记录
     */
    private static class OrderRecordAdapter extends BaseListAdapter<OrderDetailBean.OperationRecordBean> {

        OrderRecordAdapter(Context context, List<OrderDetailBean.OperationRecordBean> data) {
            super(context, data);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.cus_view_item_order_operate_record;
        }

        @Override
        protected void bindItem(ListViewHolder holder, OrderDetailBean.OperationRecordBean data, int position) {
            // A null operation shows as empty; the time is shown by date only in yyyy/MM/dd form.
            holder.setText(R.id.content_text, Strings.nullToEmpty(data.operation))
                    .setText(R.id.time_text, DateFormatUtils.formatTime(data.operationTime, "yyyy/MM/dd"));
        }
    }
}
