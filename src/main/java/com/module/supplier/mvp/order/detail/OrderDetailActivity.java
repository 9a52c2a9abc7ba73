/*
 * Shows one supplier-side order in detail: the presenter pushes data through the View2 callbacks,
 * and each callback fills or hides one block of the bound layout. Three list adapters render the
 * requirement form, the candidates or products, and the operation records inside non-scrolling
 * lists. Candidate rows report button taps back through the item-child listener, and the activity
 * forwards these, with whole-row taps, to the presenter. The logged-in user's id from the injected
 * session decides which candidate rows show their delete or contact button and which rows react to
 * a tap. showOrderDetail hides the candidate list, so it must run before showCandidates or the
 * candidates stay hidden.
 */
package com.module.supplier.mvp.order.detail;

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

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.cache.UserSession;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.AppHelper;
import com.base.core.helper.SpanUtils;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util.DateFormatUtils;
import com.base.core.util.DimenUtil;
import com.base.core.widget.NoScrollListView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.base.Strings;
import com.module.supplier.R;
import com.module.supplier.R2;
import com.module.supplier.bean.OrderDetailBean;
import com.module.supplier.bean.RequireFormBean;
import com.module.supplier.mvp.main.HomeActivity;
import com.module.supplier.status.OrderStatusHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseMVPActivity<OrderDetailContract.View2
        , OrderDetailModel
        , OrderDetailPresenter>
        implements ToolbarHost
        , OrderDetailContract.View2 {

    @BindView(R2.id.module_info_layout)
    ConstraintLayout moduleInfoLayout;
    @BindView(R2.id.module_icon)
    ImageView moduleIcon;
    @BindView(R2.id.order_module_name)
    TextView orderModuleName;
    @BindView(R2.id.order_module_remark)
    TextView orderModuleRemark;

    @BindView(R2.id.customer_layout)
    ConstraintLayout customerLayout;
    @BindView(R2.id.customer_portrait_img)
    ImageView customerPortraitImg;
    @BindView(R2.id.customer_name_text)
    TextView customerNameText;
    @BindView(R2.id.customer_mobile_text)
    TextView customerMobileText;
    @BindView(R2.id.num_text)
    TextView numText;
    @BindView(R2.id.order_desc_list)
    NoScrollListView orderDescList;

    @BindView(R2.id.label_order_product)
    TextView labelOrderProduct;
    @BindView(R2.id.order_product_layout)
    LinearLayout orderProductLayout;
    @BindView(R2.id.icon_order_product)
    ImageView orderProductIcon;
    @BindView(R2.id.order_product_text)
    TextView orderProductText;
    @BindView(R2.id.candidate_list)
    NoScrollListView candidateList;

    @BindView(R2.id.state_text)
    TextView stateText;
    @BindView(R2.id.order_info_text)
    TextView orderInfoText;

    @BindView(R2.id.steps_layout)
    ConstraintLayout stepsLayout;
    @BindView(R2.id.order_step_list)
    NoScrollListView orderStepList;

    @BindView(R2.id.price_text)
    TextView priceText;

    @BindView(R2.id.btn_left)
    TextView btnLeft;
    @BindView(R2.id.btn_right)
    TextView btnRight;

    /**
     * Session of the logged-in user; its id marks which candidate rows belong to the current
     * supplier, both when binding buttons and when handling row taps.
     */
    @Inject
    UserSession cache;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_order_detail;
    }

    /**
     * Finishes normally first, then asks AppHelper whether the home activity is still tracked;
     * only when it is not does it start an intent carrying just the URI, in a new task, so closing
     * this screen does not leave the app with nothing open.
     */
    @Override
    public void finish() {
        super.finish();
        // 主页不在栈中时, 跳转到 Splash 页
        if (!AppHelper.getInstance().hasActivity(HomeActivity.class)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("client://butler.will.done/splash"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Fills status, order info, count and price, then shows the module block unless icon URL, name
     * and remark are all null or empty. Price shows only when non-null and above zero: 12.5 yields
     * the formatted string with "12.5", while null or 0.0 hides the view. With an empty icon URL
     * Glide is skipped, so the icon keeps whatever drawable it already had.
     */
    @Override
    public void showOrderDetail(String moduleIconUrl, String moduleName, String moduleRemark, int status, String orderInfo, Double price, int num) {
        stateText.setTextColor(OrderStatusHelper.getStatusColor(status));
        stateText.setText(getString(R.string.sup_text_state, OrderStatusHelper.getStatusText(status)));
        orderInfoText.setText(orderInfo);
        numText.setText(String.valueOf(num));
        if (price != null && price > 0) {
            priceText.setText(getString(R.string.sup_text_order_price, price.toString()));
            priceText.setVisibility(View.VISIBLE);
        } else {
            priceText.setVisibility(View.GONE);
        }

        if (Strings.isNullOrEmpty(moduleIconUrl) && Strings.isNullOrEmpty(moduleName) && Strings.isNullOrEmpty(moduleRemark)) {
            moduleInfoLayout.setVisibility(View.GONE);
        } else {
            moduleInfoLayout.setVisibility(View.VISIBLE);
            if (!Strings.isNullOrEmpty(moduleIconUrl)) {
                GlideUtils.with(this).load(moduleIconUrl).placeholder(R.drawable.sup_square_gray).error(R.drawable.sup_square_gray).into(moduleIcon);
            }
            orderModuleName.setText(moduleName);
            orderModuleRemark.setText(moduleRemark);
        }

        // Candidate and product blocks both start hidden here; showCandidates reveals the
        // candidate list afterwards, so calling it before this method would be undone by this
        // step.
        candidateList.setVisibility(View.GONE);
        orderProductLayout.setVisibility(View.GONE);
    }

    @Override
    public void showCustomer(boolean hasCustomer, String portraitUrl, String name, String mobile) {
        // With no customer the whole block is hidden; with one, the portrait is loaded as a circle
        // with the default portrait as placeholder and on error.
        if (!hasCustomer) {
            customerLayout.setVisibility(View.GONE);
        } else {
            GlideUtils.with(this).load(portraitUrl).placeholder(R.mipmap.sup_default_portrait).error(R.mipmap.sup_default_portrait).transform(new CircleTransform()).into(customerPortraitImg);
            customerNameText.setText(name);
            customerMobileText.setText(mobile);
        }
    }

    @Override
    public void showRequireForm(List<RequireFormBean.FormItemBean> items) {
        // Only null hides the list; an empty list still gets an adapter and leaves the list
        // visible with no rows.
        if (items == null) {
            orderDescList.setVisibility(View.GONE);
        } else {
            orderDescList.setAdapter(new FormAdapter(this, items));
            orderDescList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCandidates(List<OrderDetailBean.InvitationBean> list, boolean showActions) {
        // showActions switches the heading to the candidate label and, through the adapter,
        // chooses delete buttons over contact buttons; otherwise the heading reads as products.
        if (showActions) {
            labelOrderProduct.setText(R.string.sup_label_order_candidate);
        } else {
            labelOrderProduct.setText(R.string.sup_label_order_product);
        }
        CandidateAdapter adapter = new CandidateAdapter(this, list);
        // The adapter fields are assigned before setAdapter so the first bind already sees the
        // user id and mode; the child-click listener is read at tap time, so setting it after
        // setAdapter still works.
        adapter.currentUserId = cache.getId();
        adapter.showActions = showActions;
        candidateList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((view, position) -> onCandidateChildClick(adapter, view, position));
        candidateList.setOnItemClickListener((parent, view, position, id) -> onCandidateItemClick(adapter, parent, view, position, id));
        candidateList.setVisibility(View.VISIBLE);

        orderProductLayout.setVisibility(View.GONE);
    }

    /**
     * Routes taps from a row's buttons by view id: delete asks the presenter to confirm removal of
     * that invitation's id, contact starts a chat; any other id is ignored.
     */
    private void onCandidateChildClick(CandidateAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_delete) {
            presenter.showConfirmDialog(adapter.getItem(position).id);
        } else if (view.getId() == R.id.btn_contact_all) {
            presenter.startChatWithTailor();
        }
    }

    /**
     * 候选列表点击
     */
    private void onCandidateItemClick(CandidateAdapter adapter, AdapterView parent, View view, int position, long id) {
        // Only the current user's own invitation reacts to a row tap; taps on other suppliers'
        // rows do nothing.
        OrderDetailBean.InvitationBean itemBean = adapter.getItem(position);
        if (itemBean.supplierId == cache.getId()) {
            presenter.applyInvitation(itemBean);
        }
    }

    @Override
    public void showOperationRecords(List<OrderDetailBean.OperationRecordBean> records) {
        orderStepList.setAdapter(new OperationRecordAdapter(this, records));
    }

    @Override
    public void showButtons(String leftText, View.OnClickListener leftListener, String rightText, View.OnClickListener rightListener) {
        // A null or empty label hides its button; the listener is assigned either way, so a hidden
        // button still holds whatever listener was passed last.
        btnLeft.setVisibility(Strings.isNullOrEmpty(leftText) ? View.GONE : View.VISIBLE);
        btnRight.setVisibility(Strings.isNullOrEmpty(rightText) ? View.GONE : View.VISIBLE);
        btnLeft.setText(leftText);
        btnRight.setText(rightText);
        btnLeft.setOnClickListener(leftListener);
        btnRight.setOnClickListener(rightListener);
    }

    /**
     * 报名适配器
     */
    private static class CandidateAdapter extends BaseListAdapter<OrderDetailBean.InvitationBean> {

        /**
         * True when rows should offer delete to their owner; false offers contact instead.
         */
        boolean showActions;
        /**
         * Id of the logged-in user, compared with each item's supplierId to decide which row
         * buttons are visible.
         */
        int currentUserId;

        CandidateAdapter(Context context, List<OrderDetailBean.InvitationBean> list) {
            super(context, list);
        }

        @Override
        protected void bindItem(ListViewHolder holder, OrderDetailBean.InvitationBean item, int position) {
            // Type 0 (productType 0) binds a person-style row with portrait, info tags and profile
            // tags; type 1 binds a product row with picture, title, subtitle and price.
            int viewType = getItemViewType(position);
            if (viewType == 0) {
                GlideUtils.with(context).load(item.picUrl).error(R.mipmap.sup_default_portrait).placeholder(R.mipmap.sup_default_portrait).transform(new CircleTransform()).into((ImageView) holder.getView(R.id.portrait_img));
                holder.setText(R.id.servant_name_text, item.title);

                // ## 信息标签
                LinearLayout linearLayout = holder.getView(R.id.info_tag);
                // Rows are recycled, so old tag views are removed first; without this, tags from
                // earlier items would pile up in the reused row.
                linearLayout.removeAllViews();
                if (item.tag != null) {
                    for (String tag : item.tag) {
                        TextView tv = createTagView();
                        tv.setText(tag);
                        linearLayout.addView(tv);
                    }
                }

                // ## 资料标签
                FlexboxLayout flexboxLayout = holder.getView(R.id.profile_tags);
                flexboxLayout.removeAllViews();
                if (item.profileTag != null) {
                    // Null entries are skipped but i still advances, so colours follow list
                    // position rather than count shown: for [A, null, C] both A (index 0) and C
                    // (index 2) come out cyan.
                    for (int i = 0; i < item.profileTag.size(); i++) {
                        if (item.profileTag.get(i) != null) {
                            TextView tv = createProfileTagView(i);
                            tv.setText(item.profileTag.get(i).tagName);
                            flexboxLayout.addView(tv);
                        }
                    }
                }
                // The pay tag takes the index after the last profile tag, so after three tags it
                // gets index 3 and the orange style; a null price leaves the amount blank.
                TextView tv = createProfileTagView(item.profileTag != null ? item.profileTag.size() : 0);
                tv.setText(String.format("要求待遇:%s元", item.price == null ? "" : item.price.toString()));
                flexboxLayout.addView(tv);

            } else {
                // ## 产品列表
                GlideUtils.with(context).load(item.picUrl).error(R.drawable.sup_square_gray).into((ImageView) holder.getView(R.id.icon_order_product));
                // Title and subtitle share one text split by a newline, and the offset passed is
                // the title length: for title "Shirt" and subtitle "Blue" it is 5, the position of
                // the newline, where the gray colour and 12dp size apply from. Null parts become
                // empty strings so the length is never read from null.
                SpannableString spannableString = SpanUtils.setForegroundColor(Strings.nullToEmpty(item.title) + "\n" + Strings.nullToEmpty(item.subTitle), Color.parseColor("#9f9f9f"), Strings.nullToEmpty(item.title).length());
                spannableString = SpanUtils.setAbsoluteSize(spannableString, DimenUtil.dp2px(context, 12), Strings.nullToEmpty(item.title).length());
                holder.setText(R.id.order_product_text, spannableString)
                        .setText(R.id.order_product_price, item.price == null ? "" : item.price.toString());
            }

            // Delete is visible only in action mode on the current user's own row, contact only
            // outside action mode on the user's own row, so a row shows at most one of them and
            // other suppliers' rows show neither.
            holder.setOnClickListener(R.id.btn_delete, (view) -> onDeleteClick(position, view))
                    .setOnClickListener(R.id.btn_contact_all, (view) -> onContactClick(position, view))
                    .setVisible(R.id.btn_delete, showActions && currentUserId == item.supplierId)
                    .setVisible(R.id.btn_contact_all, !showActions && currentUserId == item.supplierId);
        }

        /**
         * Delete and contact both forward to the same item-child listener with the tapped view,
         * which the activity tells apart by view id; with no listener set the tap is dropped.
         */
        private void onDeleteClick(int position, View view) {
            if (itemChildClickListener != null) {
                itemChildClickListener.onItemChildClick(view, position);
            }
        }

        private void onContactClick(int position, View view) {
            if (itemChildClickListener != null) {
                itemChildClickListener.onItemChildClick(view, position);
            }
        }

        @Override
        protected int getLayoutId(int position) {
            if (getItemViewType(position) == 0) {
                return R.layout.sup_view_item_order_candidate_servant;
            } else {
                return R.layout.sup_view_item_order_candidate_product;
            }
        }

        /**
         * productType 0 maps to type 0 and every other value to 1; getViewTypeCount must stay 2 to
         * cover these, since ListView recycles rows per type and fails on a type at or above the
         * count.
         */
        @Override
        public int getItemViewType(int position) {
            OrderDetailBean.InvitationBean item = getItem(position);
            if (item.productType == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Gray outlined 10sp tag for the info row, padded 2dp on left and right only.
         */
        private TextView createTagView() {
            TextView tv = new TextView(context);
            tv.setLayoutParams(new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT
                    , FlexboxLayout.LayoutParams.WRAP_CONTENT));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv.setBackgroundResource(R.drawable.sup_tag_stroke_dark_gray);
            tv.setTextColor(Color.parseColor("#858586"));
            tv.setPadding(DimenUtil.dp2px(context, 2), 0, DimenUtil.dp2px(context, 2), 0);
            return tv;
        }

        /**
         * Style alternates by index parity: even gives cyan, odd gives orange.
         */
        private TextView createProfileTagView(int index) {
            TextView tv = new TextView(context);
            tv.setLayoutParams(new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT
                    , FlexboxLayout.LayoutParams.WRAP_CONTENT));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            if (index % 2 != 0) {
                tv.setBackgroundResource(R.drawable.sup_tag_stroke_orange);
                tv.setTextColor(Color.parseColor("#f4a454"));
            } else {
                tv.setBackgroundResource(R.drawable.sup_tag_stroke_cyan);
                tv.setTextColor(Color.parseColor("#0a8594"));
            }
            tv.setPadding(DimenUtil.dp2px(context, 2), 0, DimenUtil.dp2px(context, 2), 0);
            return tv;
        }

    }


    /**
     * Renders the requirement form read-only, choosing one of three row layouts from each item's
     * type string.
     */
    private static class FormAdapter extends BaseListAdapter<RequireFormBean.FormItemBean> {

        FormAdapter(Context context, List<RequireFormBean.FormItemBean> list) {
            super(context, list);
        }

        @Override
        protected void bindItem(ListViewHolder holder, RequireFormBean.FormItemBean item, int position) {
            int viewType = getItemViewType(position);
            // Type 0 shows only a label, hidden when empty; type 1 shows icon, name and value in
            // an edit box; type 2 shows icon, name and value as plain text.
            switch (viewType) {
                case 0:
                    holder.setText(R.id.form_label_text, item.text).setVisible(R.id.form_label_text, !Strings.isNullOrEmpty(item.text));
                    break;
                case 1:
                    holder.setVisible(R.id.form_icon, !Strings.isNullOrEmpty(item.labelIconUrl));
                    GlideUtils.with(context).load(item.labelIconUrl).into((ImageView) holder.getView(R.id.form_icon));
                    holder.setText(R.id.from_name_text, item.name).setVisible(R.id.from_name_text, !Strings.isNullOrEmpty(item.name))
                            .setText(R.id.form_value_edit, item.valueName);
                    EditText editText = holder.getView(R.id.form_value_edit);
                    // The box is disabled, hint cleared and height set to wrap content, so the
                    // answered value is display-only and shows in full.
                    editText.setEnabled(false);
                    editText.setHint("");
                    editText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
                default:
                    holder.setVisible(R.id.form_icon, !Strings.isNullOrEmpty(item.labelIconUrl));
                    GlideUtils.with(context).load(item.labelIconUrl).into((ImageView) holder.getView(R.id.form_icon));
                    holder.setText(R.id.from_name_text, item.name)
                            .setText(R.id.form_value_text, item.valueName);
                    TextView tv = holder.getView(R.id.form_value_text);
                    tv.setHint("");
                    // Clearing the compound drawables leaves only the value text in the row.
                    tv.setCompoundDrawables(null, null, null, null);
                    break;
            }
        }

        @Override
        protected int getLayoutId(int position) {
            switch (getItemViewType(position)) {
                case 0:
                    return R.layout.sup_view_item_form_only_text;
                case 1:
                    return R.layout.sup_view_item_form_input_area;
                default:
                    return R.layout.sup_view_item_form_input_select;
            }
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        /**
         * "text-only" maps to 0 and "input-textarea" to 1; any other type, null included, falls to
         * 2, which is why getViewTypeCount returns 3.
         */
        @Override
        public int getItemViewType(int position) {
            RequireFormBean.FormItemBean item = getItem(position);
            if ("text-only".equals(item.type)) {
                return 0;
            } else if ("input-textarea".equals(item.type)) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    /**
     * One fixed layout per record, showing the operation text (null shown as empty) and its time
     * formatted as year/month/day, so the time of day is dropped.
     */
    private static class OperationRecordAdapter extends BaseListAdapter<OrderDetailBean.OperationRecordBean> {

        OperationRecordAdapter(Context context, List<OrderDetailBean.OperationRecordBean> list) {
            super(context, list);
        }

        @Override
        protected void bindItem(ListViewHolder holder, OrderDetailBean.OperationRecordBean item, int position) {
            holder.setText(R.id.content_text, Strings.nullToEmpty(item.operation))
                    .setText(R.id.time_text, DateFormatUtils.formatTime(item.operationTime, "yyyy/MM/dd"));
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.sup_view_item_order_operate_record;
        }
    }
}
