/*
 * Shows a popup that lists chat phrases, with a progress bar visible until setStrList installs an
 * adapter over the supplied beans. Tapping a row copies that bean's content to the clipboard and
 * shows a toast. Tapping the popup's root view or the close button dismisses it. The view fields
 * and the close click are connected by ChatStrPopup_ViewBinding. The item handler casts the list's
 * adapter, so rows can only be clicked after setStrList has run.
 */
package com.module.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.dialog.BasePopup;
import com.base.core.helper.ToastUtils;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util.ClipboardUtils;
import com.module.common.R;
import com.module.common.R2;
import com.module.common.bean.ChatStrBean;

import java.util.List;

/**
 * 聊天界面常用语
 **/
public class ChatStrPopup extends BasePopup implements AdapterView.OnItemClickListener {

    /**
     * Empty until setStrList sets its adapter; the item click listener is attached in initViews.
     */
    @BindView(R2.id.lv_str)
    ListView lvStr;

    /**
     * Hidden as soon as a list arrives, even an empty one.
     */
    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;

    public ChatStrPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_chat_string;
    }

    @Override
    protected void onPrepareShow() {

    }

    @Override
    protected void initViews(View view) {
        // Making the root clickable lets a tap on its background dismiss the popup.
        view.setClickable(true);
        view.setOnClickListener(this::onRootClick);
        lvStr.setOnItemClickListener(this);
    }

    private void onRootClick(View view) {
        dismiss();
    }

    @OnClick(R2.id.btn_close)
    public void close() {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because setStrList is the only place an adapter is set, and rows only
        // exist once it has run.
        ChatStrBean bean = ((ChatStrAdapter) lvStr.getAdapter()).getItem(position);
        // The content goes on the clipboard with the label "常用语" (common phrases), through the
        // context inherited from BasePopup.
        ClipboardUtils.copyToClipboard(context, "常用语", bean.content);
        ToastUtils.showToastIfNotEmpty(context, "已复制到粘贴板");
    }

    /**
     * Each call builds a new adapter, so the list shown is replaced rather than appended to; the
     * view fields must already be bound.
     */
    public void setStrList(List<ChatStrBean> strList) {
        progressBar.setVisibility(View.GONE);
        lvStr.setAdapter(new ChatStrAdapter(context, strList));
    }

    /**
     * One row per bean. The cast in bindItem needs the row layout's root to be a TextView.
     */
    private static class ChatStrAdapter extends BaseListAdapter<ChatStrBean> {

        ChatStrAdapter(Context context, List<ChatStrBean> data) {
            super(context, data);
        }

        @Override
        protected int getLayoutId(int type) {
            return R.layout.view_item_chat_str;
        }

        @Override
        protected void bindItem(ListViewHolder holder, ChatStrBean item, int position) {
            ((TextView) holder.itemView).setText(item.content);
        }
    }
}
