/*
 * An order detail screen that acts as the view half of an MVP contract. The presenter pushes data
 * in through the show* methods: order header, requirement form, invitations, operation records,
 * action buttons, content editor and remark button. Taps on buttons, list rows and row buttons go
 * back out as presenter calls. Three nested adapters render rows into non-scrolling lists.
 * showOrderInfo hides the candidate list and showInvitations shows it, so the invitation list only
 * stays visible when showInvitations runs after showOrderInfo.
 */
package com.module.butler.mvp.order.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.base.core.widget.NoScrollListView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.bean.OrderContentBean;
import com.module.butler.bean.OrderDetailBean;
import com.module.butler.bean.RequireFormBean;
import com.module.butler.dialog.AddRemarkDialog;
import com.module.butler.lookup.OrderStatusLookup;
import com.module.butler.mvp.main.HomeActivity;
import com.module.butler.widget.OrderModifyTempView;
import com.module.butler.widget.OrderModifyView;
import com.module.common.bean.AreaCityBean;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected through the BindView fields and clicks arrive through the OnClick methods;
 * presenter is the presenter held by the MVP base class.
 */
public class OrderDetailActivity extends BaseMVPActivity<OrderDetailContract.OrderDetailView,
        OrderDetailModel, OrderDetailPresenter> implements ToolbarHost, OrderDetailContract.OrderDetailView {

    /**
     * Read-only rows for the order's operation history, one layout for every row.
     */
    private static class OperationRecordAdapter extends BaseListAdapter<OrderDetailBean.OperationRecordBean>{

        public OperationRecordAdapter(Context context, List<OrderDetailBean.OperationRecordBean> list) {
            super(context, list);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.but_view_item_order_operate_record;
        }

        @Override
        protected void bindItem(ListViewHolder holder, OrderDetailBean.OperationRecordBean item, int position) {
            // nullToEmpty turns a null operation into an empty label; the time is always shown in
            // the "yyyy/MM/dd" pattern.
            holder.setText(R.id.content_text, Strings.nullToEmpty(item.operation))
                    .setText(R.id.time_text, DateFormatUtils.formatTime(item.operationTime,"yyyy/MM/dd"));
        }
    }

    /**
     * Renders requirement-form items as display-only rows, choosing one of three layouts from each
     * item's type string.
     */
    private static class FormItemAdapter extends BaseListAdapter<RequireFormBean.FormItemBean>{

        FormItemAdapter(Context context, List<RequireFormBean.FormItemBean> list) {
            super(context, list);
        }

        @Override
        public int getViewTypeCount() {
            // Must equal the number of distinct values getItemViewType returns (0, 1, 2), or
            // ListView view recycling fails for the highest type.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // The literal comes first in equals, so a null type falls through to 2, as does any
            // unknown type such as a select field.
            if ("text-only".equals(getItem(position).type)) {
                return 0;
            } else if ("input-textarea".equals(getItem(position).type)) {
                return 1;
            }
            return 2;
        }

        @Override
        protected int getLayoutId(int position) {
            // Derives the layout from getItemViewType so a recycled row's layout always matches
            // the type bindItem switches on.
            switch (getItemViewType(position)) {
                case 0:
                    return R.layout.but_view_item_form_only_text;
                case 1:
                    return R.layout.but_view_item_form_input_area;
            }
            return R.layout.but_view_item_form_input_select;
        }

        @Override
        protected void bindItem(ListViewHolder holder, RequireFormBean.FormItemBean item, int position) {
            switch (getItemViewType(position)) {
                case 0:
                    // A text-only row hides its label when the text is null or empty.
                    holder.setText(R.id.form_label_text, item.text)
                            .setVisible(R.id.form_label_text, !Strings.isNullOrEmpty(item.text));
                    break;
                case 1:
                    holder.setVisible(R.id.form_icon, !Strings.isNullOrEmpty(item.labelIconUrl));
                    // The load is issued even for an empty URL; the visibility call above is what
                    // hides the icon in that case.
                    GlideUtils.with(context)
                            .load(item.labelIconUrl)
                            .into((ImageView) holder.getView(R.id.form_icon));

                    holder.setText(R.id.from_name_text, item.name)
                            .setVisible(R.id.from_name_text, !Strings.isNullOrEmpty(item.name))
                            .setText(R.id.form_value_edit, item.valueName);

                    // The text-area editor is disabled, its hint cleared and its height set to
                    // wrap content, so it shows the stored value only, sized to its text.
                    EditText editText = (EditText) holder.getView(R.id.form_value_edit);
                    editText.setEnabled(false);
                    editText.setHint("");
                    editText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    break;
                // Every other type shows its value as plain text; the hint is cleared and any
                // compound drawables from the layout are removed.
                default:
                    holder.setVisible(R.id.form_icon, !Strings.isNullOrEmpty(item.labelIconUrl));
                    GlideUtils.with(context)
                            .load(item.labelIconUrl)
                            .into((ImageView) holder.getView(R.id.form_icon));
                    holder.setText(R.id.from_name_text, item.name)
                            .setText(R.id.form_value_text, item.valueName);

                    TextView view = (TextView) holder.getView(R.id.form_value_text);
                    view.setHint("");
                    view.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * Rows for invitations: productType 0 gets a portrait row with tag strips and a requested-pay
     * tag, any other value gets a product row with picture, title and price.
     */
    private static class CandidateAdapter extends BaseListAdapter<OrderDetailBean.InvitationBean>{

        /**
         * Set by showInvitations before the adapter is attached; it decides whether every row
         * shows its delete button.
         */
        boolean showDelete;

        CandidateAdapter(Context context, List<OrderDetailBean.InvitationBean> list) {
            super(context, list);
        }

        @Override
        public int getItemViewType(int position) {
            // Only productType 0 maps to view type 0; every other value, negative ones included,
            // maps to 1.
            if (getItem(position).productType == 0) {
                return 0;
            }
            return 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        protected int getLayoutId(int position) {
            if (getItemViewType(position) == 0) {
                return R.layout.but_view_item_order_candidate_servant;
            }
            return R.layout.but_view_item_order_candidate_product;
        }

        /**
         * A 10sp gray-outlined tag with 2dp horizontal padding, used for the plain info tags.
         */
        private TextView createTagView() {
            TextView textView = new TextView(context);
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            textView.setBackgroundResource(R.drawable.but_tag_stroke_dark_gray);
            textView.setTextColor(Color.parseColor("#858586"));
            textView.setPadding(DimenUtil.dp2px(context, 2), 0, DimenUtil.dp2px(context, 2), 0);
            return textView;
        }

        /**
         * Colors alternate on the index parity: odd gets the orange outline, even the cyan one, so
         * indexes 0, 1, 2 come out cyan, orange, cyan.
         */
        private TextView createProfileTagView(int i) {
            TextView textView = new TextView(context);
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            if (i % 2 != 0) {
                textView.setBackgroundResource(R.drawable.but_tag_stroke_orange);
                textView.setTextColor(Color.parseColor("#f4a454"));
            } else {
                textView.setBackgroundResource(R.drawable.but_tag_stroke_cyan);
                textView.setTextColor(Color.parseColor("#0a8594"));
            }
            textView.setPadding(DimenUtil.dp2px(context, 2), 0, DimenUtil.dp2px(context, 2), 0);
            return textView;
        }

        /**
         * All three row-button handlers forward to the same child-click listener, which tells them
         * apart by the clicked view's id.
         */
        private void onContactServerClick(int position, View v) {
            if (itemChildClickListener != null) {
                itemChildClickListener.onItemChildClick(v, position);
            }
        }

        private void onDeleteClick(int position, View v) {
            if (itemChildClickListener != null) {
                itemChildClickListener.onItemChildClick(v, position);
            }
        }

        private void onContactAllClick(int position, View v) {
            if (itemChildClickListener != null) {
                itemChildClickListener.onItemChildClick(v, position);
            }
        }

        @Override
        protected void bindItem(ListViewHolder holder, OrderDetailBean.InvitationBean item, int position) {
            if (getItemViewType(position) == 0) {
                GlideUtils.with(context)
                        .load(item.picUrl)
                        .error(R.mipmap.but_default_portrait)
                        .placeholder(R.mipmap.but_default_portrait)
                        .transform(new CircleTransform())
                        .into((ImageView) holder.getView(R.id.portrait_img));
                holder.setText(R.id.servant_name_text, item.title);
                LinearLayout tagLayout = (LinearLayout) holder.getView(R.id.info_tag);
                // Recycled rows still hold the previous item's tags, so the container is emptied
                // before new ones are added.
                tagLayout.removeAllViews();
                if (item.tag != null) {
                    for (String t : item.tag) {
                        TextView textView = createTagView();
                        textView.setText(t);
                        tagLayout.addView(textView);
                    }
                }

                FlexboxLayout profileLayout = (FlexboxLayout) holder.getView(R.id.profile_tags);
                profileLayout.removeAllViews();
                if (item.profileTag != null) {
                    for (int i = 0; i < item.profileTag.size(); i++) {
                        // Null entries are skipped but still use up an index, so a tag's color
                        // follows its list position, not its count among shown tags.
                        if (item.profileTag.get(i) == null) {
                            continue;
                        }
                        TextView textView = createProfileTagView(i);
                        textView.setText(item.profileTag.get(i).tagName);
                        profileLayout.addView(textView);
                    }
                }
                // The pay tag takes the next index after the profile tags, continuing the color
                // alternation: with three tags (0, 1, 2) it gets 3 and turns orange; with a null
                // list it gets 0 and turns cyan.
                TextView textView = createProfileTagView(item.profileTag != null ? item.profileTag.size() : 0);
                // A null price fills the format with an empty amount instead of the text "null".
                textView.setText(String.format("要求待遇:%s元", item.price == null ? "" : item.price.toString()));
                profileLayout.addView(textView);
            } else {
                GlideUtils.with(context)
                        .load(item.picUrl)
                        .error(R.drawable.but_square_gray)
                        .into((ImageView) holder.getView(R.id.icon_order_product));
                // Title and subtitle are joined by a newline, and both span calls get the title's
                // length, the newline's index, e.g. 4 for "Sofa"; a null title gives 0.
                SpannableString ss = SpanUtils.setForegroundColor(Strings.nullToEmpty(item.title) + "\n" + Strings.nullToEmpty(item.subTitle)
                        , Color.parseColor("#9f9f9f"), Strings.nullToEmpty(item.title).length());
                ss = SpanUtils.setAbsoluteSize(ss,
                        DimenUtil.dp2px(context, 12), Strings.nullToEmpty(item.title).length());
                holder.setText(R.id.order_product_text,ss)
                        .setText(R.id.order_product_price, item.price == null ? "" : item.price.toString());
            }
            // Listeners are rebound on every bind so they carry this row's position; both contact
            // buttons are hidden when supplierId is null or empty.
            holder.setOnClickListener(R.id.btn_contact_server, v -> onContactServerClick(position, v))
                    .setOnClickListener(R.id.btn_delete, v -> onDeleteClick(position, v))
                    .setOnClickListener(R.id.btn_contact_all, v -> onContactAllClick(position, v))
                    .setVisible(R.id.btn_delete, showDelete)
                    .setVisible(R.id.btn_contact_server, !Strings.isNullOrEmpty(item.supplierId))
                    .setVisible(R.id.btn_contact_all, !Strings.isNullOrEmpty(item.supplierId));
        }
    }

    @BindView(R2.id.btn_add_remark)
    TextView btnAddRemark;
    @BindView(R2.id.icon_order_module)
    ImageView moduleIcon;
    @BindView(R2.id.order_module_name)
    TextView orderModuleName;
    @BindView(R2.id.order_module_remark)
    TextView orderModuleRemark;
    @BindView(R2.id.order_info_text)
    TextView orderInfoText;
    @BindView(R2.id.order_product_icon)
    ImageView orderProductIcon;
    @BindView(R2.id.order_product_text)
    TextView orderProductText;
    @BindView(R2.id.label_order_product)
    TextView labelOrderProduct;
    @BindView(R2.id.num_text)
    TextView numText;
    @BindView(R2.id.price_text)
    TextView priceText;
    @BindView(R2.id.customer_portrait_img)
    ImageView customerPortraitImg;
    @BindView(R2.id.customer_name_text)
    TextView customerNameText;
    @BindView(R2.id.customer_mobile_text)
    TextView customerMobileText;
    @BindView(R2.id.module_info_layout)
    ConstraintLayout moduleInfoLayout;
    @BindView(R2.id.candidate_list)
    NoScrollListView candidateList;
    @BindView(R2.id.order_product_layout)
    LinearLayout orderProductLayout;
    @BindView(R2.id.order_desc_list)
    NoScrollListView orderDescList;
    @BindView(R2.id.order_modify_view)
    OrderModifyView orderModifyView;
    @BindView(R2.id.order_modify_temp_view)
    OrderModifyTempView orderModifyTempView;
    @BindView(R2.id.order_step_list)
    NoScrollListView orderStepList;

    @BindView(R2.id.remark_layout)
    ConstraintLayout remarkLayout;
    @BindView(R2.id.text_remark_length)
    TextView textRemarkLength;
    @BindView(R2.id.remark_edit)
    EditText remarkEdit;
    @BindView(R2.id.btn_left)
    TextView btnLeft;
    @BindView(R2.id.btn_right)
    TextView btnRight;
    @BindView(R2.id.btn_up_right)
    TextView btnUpRight;
    @BindView(R2.id.btn_up_left)
    TextView btnUpLeft;
    @BindView(R2.id.btn_modify)
    TextView btnModify;
    @BindView(R2.id.state_text)
    TextView stateText;
    @BindView(R2.id.steps_layout)
    ConstraintLayout stepsLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_order_detail;
    }

    /**
     * super.finish runs first, then the check, so this screen's own closing happens before the
     * home screen lookup.
     */
    @Override
    public void finish() {
        super.finish();
        // Reopen the app from its splash screen when no home screen is left behind
        if (!AppHelper.getInstance().hasActivity(HomeActivity.class)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("client://butler.will.done/splash"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showOrderInfo(String orderIconUrl, String orderModuleName, String orderModuleRemark, String customerPortraitUrl, String customerName, String customerMobile, int orderState, String orderInfo
            , Double orderTotalPrice, int orderNum) {
        // Color and label both come from OrderStatusLookup, keyed by the same state code.
        stateText.setTextColor(OrderStatusLookup.getOrderStatusColor(orderState));
        stateText.setText(getString(R.string.but_text_state, OrderStatusLookup.getOrderStatusText(orderState)));

        orderInfoText.setText(orderInfo);
        numText.setText(String.valueOf(orderNum));

        // The price is shown only when present and positive, so null, 0.0 or a negative total
        // hides the view.
        if (orderTotalPrice != null && orderTotalPrice > 0) {
            priceText.setText(getString(R.string.but_text_order_price, orderTotalPrice.toString()));
            priceText.setVisibility(View.VISIBLE);
        } else {
            priceText.setVisibility(View.GONE);
        }


        // The module block is hidden only when icon URL, name and remark are all empty; any one of
        // them shows it.
        if (Strings.isNullOrEmpty(orderIconUrl) && Strings.isNullOrEmpty(orderModuleName) && Strings.isNullOrEmpty(orderModuleRemark)) {
            moduleInfoLayout.setVisibility(View.GONE);
        } else {
            moduleInfoLayout.setVisibility(View.VISIBLE);
            // With an empty icon URL no load is issued, so the view keeps whatever image it had
            // before.
            if (!Strings.isNullOrEmpty(orderIconUrl)) {
                GlideUtils.with(this)
                        .load(orderIconUrl)
                        .placeholder(R.drawable.but_square_gray)
                        .error(R.drawable.but_square_gray)
                        .into(moduleIcon);
            }
            this.orderModuleName.setText(orderModuleName);
            this.orderModuleRemark.setText(orderModuleRemark);
        }

        // The customer portrait always gets a load, with the default portrait as placeholder and
        // error image, cropped to a circle.
        GlideUtils.with(this)
                .load(customerPortraitUrl)
                .placeholder(R.mipmap.but_default_portrait)
                .error(R.mipmap.but_default_portrait)
                .transform(new CircleTransform())
                .into(customerPortraitImg);

        customerNameText.setText(customerName);
        customerMobileText.setText(customerMobile);

        // Both blocks start hidden; showInvitations later reveals the candidate list, so it must
        // follow this call.
        candidateList.setVisibility(View.GONE);
        orderProductLayout.setVisibility(View.GONE);
    }

    /**
     * Receives the text from AddRemarkDialog and hands it to the presenter.
     */
    private void submitRemark(String remark) {
        presenter.addRemark(remark);
    }

    @OnClick(R2.id.btn_add_remark)
    public void addRemark() {
        // The dialog gets submitRemark as its callback, so the remark only reaches the presenter
        // if the dialog invokes it.
        new AddRemarkDialog(this, this::submitRemark).show();
    }

    @OnClick(R2.id.customer_portrait_img)
    public void contactCustomer() {
        // Tapping the customer's portrait asks the presenter to open a chat with the customer.
        presenter.openCustomerChat();
    }

    @OnClick(R2.id.btn_modify)
    public void modify() {
        // Only fetches the content; the editor appears when the presenter answers through
        // showOrderContent.
        presenter.fetchOrderContent();
    }

    @Override
    public void showRequireForm(List<RequireFormBean.FormItemBean> items, boolean canModify) {
        // A null list hides the form; an empty list still shows it, with no rows.
        if (items == null) {
            orderDescList.setVisibility(View.GONE);
        } else {
            orderDescList.setAdapter(new FormItemAdapter(this, items));
            orderDescList.setVisibility(View.VISIBLE);
        }

        // The modify button follows canModify on every call, whether or not a form was given.
        btnModify.setVisibility(canModify ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInvitations(List<OrderDetailBean.InvitationBean> invitations, boolean isCandidate) {
        if (isCandidate) {
            // The section label switches between candidate and product wording; the same flag
            // decides whether rows show the delete button.
            labelOrderProduct.setText(R.string.but_label_order_candidate);
        } else {
            labelOrderProduct.setText(R.string.but_label_order_product);
        }

        CandidateAdapter candidateAdapter = new CandidateAdapter(this, invitations);
        candidateAdapter.showDelete = isCandidate;
        candidateList.setAdapter(candidateAdapter);
        // One child-click listener serves all three row buttons and branches on the clicked view's
        // id.
        candidateAdapter.setOnItemChildClickListener((v, position) -> {
            if (v.getId() == R.id.btn_contact_server) {
                String supplierId = candidateAdapter.getItem(position).supplierId;
                List<String> user = new ArrayList<>(1);
                user.add(supplierId);
                // Looks up the supplier's IM profile first; if the lookup fails, the chat opens
                // with the fixed fallback name.
                TIMFriendshipManager.getInstance().getUsersProfile(user, true, new TIMValueCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        presenter.openChatWithCard("供应商", supplierId);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        String name = "供应商";
                        List<TIMUserProfile> profiles = (List<TIMUserProfile>) o;
                        // An empty nickname keeps the fallback name, so openChatWithCard always
                        // gets a non-empty name.
                        if (!Strings.isNullOrEmpty(profiles.get(0).getNickName())) {
                            name = profiles.get(0).getNickName();
                        }
                        presenter.openChatWithCard(name, supplierId);
                    }
                });
            } else if (v.getId() == R.id.btn_delete) {
                // Reads the item through the list's adapter, which is the candidateAdapter just
                // attached, and deletes by the invitation id.
                OrderDetailBean.InvitationBean invitationBean = ((CandidateAdapter) candidateList.getAdapter()).getItem(position);
                presenter.deleteProductItem(invitationBean.id);
            } else if (v.getId() == R.id.btn_contact_all) {
                String supplierId = candidateAdapter.getItem(position).supplierId;
                List<String> user = new ArrayList<>(1);
                user.add(supplierId);
                // Same profile lookup as above, but for a group chat: on error the name passed is
                // null, on success the first profile's nickname as returned.
                TIMFriendshipManager.getInstance().getUsersProfile(user, true, new TIMValueCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        presenter.openGroupChat(supplierId, null);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        List<TIMUserProfile> profiles = (List<TIMUserProfile>) o;
                        presenter.openGroupChat(supplierId, profiles.get(0).getNickName());
                    }
                });
            }
        });
        // Tapping a row outside its buttons hands that invitation to the presenter to check.
        candidateList.setOnItemClickListener((parent, view, position, id) -> {
            OrderDetailBean.InvitationBean invitationBean = candidateAdapter.getItem(position);
            presenter.checkInvitation(invitationBean);
        });
        // Shows the invitation list and keeps the product layout hidden, reversing what
        // showOrderInfo set for the list.
        candidateList.setVisibility(View.VISIBLE);
        orderProductLayout.setVisibility(View.GONE);
    }

    @Override
    public void showOperationRecords(List<OrderDetailBean.OperationRecordBean> operationRecords) {
        // Each call replaces the adapter, so the whole record list is rebuilt from the given list.
        orderStepList.setAdapter(new OperationRecordAdapter(this, operationRecords));
    }

    /**
     * Each of the four buttons is visible only when its label is non-empty, e.g. "" or null hides
     * it; text and listener are set either way.
     */
    @Override
    public void showActionButtons(String buttonLeft, View.OnClickListener listenerLeft, String buttonRight, View.OnClickListener listenerRight,
            String buttonUpLeft, View.OnClickListener listenerUpLeft, String buttonUpRight, View.OnClickListener listenerUpRight) {
        btnLeft.setVisibility(Strings.isNullOrEmpty(buttonLeft) ? View.GONE : View.VISIBLE);
        btnRight.setVisibility(Strings.isNullOrEmpty(buttonRight) ? View.GONE : View.VISIBLE);
        btnUpLeft.setVisibility(Strings.isNullOrEmpty(buttonUpLeft) ? View.GONE : View.VISIBLE);
        btnUpRight.setVisibility(Strings.isNullOrEmpty(buttonUpRight) ? View.GONE : View.VISIBLE);

        btnLeft.setText(buttonLeft);
        btnRight.setText(buttonRight);
        btnUpLeft.setText(buttonUpLeft);
        btnUpRight.setText(buttonUpRight);

        btnLeft.setOnClickListener(listenerLeft);
        btnRight.setOnClickListener(listenerRight);
        btnUpLeft.setOnClickListener(listenerUpLeft);
        btnUpRight.setOnClickListener(listenerUpRight);
    }

    /**
     * Forwards the raw form data from the full editor together with the content bean it was opened
     * for.
     */
    private void submitForm(OrderContentBean content, List formData) {
        presenter.saveForms(content, formData);
    }

    @Override
    public void showOrderContent(int buttonAction, OrderContentBean orderContentBean, List<AreaCityBean> province,
            List<List<AreaCityBean>> cities, List<List<List<AreaCityBean>>> district) {
        // buttonAction 0 opens the full form editor with area data; any other value opens the temp
        // editor.
        if (buttonAction == 0) {
            // The callback captures orderContentBean, so the save goes out with the same bean the
            // editor was filled from.
            orderModifyView.setCallback(formData -> submitForm(orderContentBean, formData));
            orderModifyView.setArea(province, cities, district);
            orderModifyView.setFormData(orderContentBean.formList);
            orderModifyView.setVisibility(View.VISIBLE);
        } else {
            // The temp editor returns separate fields, passed on unchanged to submitModify.
            orderModifyTempView.setCallback((amount, standard, address, price, remark, serviceTime) -> {
                submitModify(orderContentBean, amount, standard, address, price, remark, serviceTime);
            });

            orderModifyTempView.setOrderContent(orderContentBean);
            orderModifyTempView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the edited fields and the original content bean straight to presenter.saveContent.
     */
    private void submitModify(OrderContentBean orderContentBean, int amount, String standard, String address, double price
            , String remark, long serviceTime) {
        presenter.saveContent(orderContentBean, amount, standard, address, price, remark, serviceTime);
    }

    @Override
    public void showRemarkButton(boolean visible) {
        // Hidden views are GONE, so the add-remark button takes no layout space when not shown.
        btnAddRemark.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
