/*
 * Lists frequently asked questions page by page, filters them through a search box and offers a
 * call to customer service from the toolbar. Refresh, search and load-more all go through
 * presenter.loadQuestions, where true means start again at page one and false means fetch the next
 * page. The presenter answers through showQuestions on success or finishRefresh on failure. Both
 * fetch the adapter bound in initViews back from the recycler view and cast it to QuestionAdapter.
 */
package com.module.common.mvp.question.list;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.DialogUtils;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.common.R;
import com.module.common.adapter.QuestionAdapter;
import com.module.common.bean.QuestionBean;
import com.module.common.mvp.question.detail.QuestionDetailActivity;

import java.util.Collections;
import java.util.List;

public class QuestionActivity extends BaseMVPActivity<QuestionContract.QuestionView, QuestionModel, QuestionPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemClickListener, XRecyclerView.LoadingListener, QuestionContract.QuestionView {

    @BindView(R.id.question_search)
    EditText questionSearch;

    @BindView(R.id.rv_question)
    XRecyclerView questionView;


    @Override
    protected int getLayoutId() {
        return R.layout.act_question_list;
    }

    @Override
    protected void initViews() {
        questionView.setLayoutManager(new LinearLayoutManager(this));
        questionView.setLoadingListener(this);
        // Load-more stays off until the first response arrives; showQuestions then turns it on
        // only while the model reports pages beyond the current one.
        questionView.setLoadingMoreEnabled(false);
        // The divider skips two header rows and one footer row. It reads the row count through
        // getListItemCount rather than a fixed number, so it follows the list as pages are added.
        questionView.addItemDecoration(com.base.core.decoration.divider.DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 1))
                .drawable(R.drawable.divider_gray_left_20)
                .headerCount(2)
                .itemCount(this::getListItemCount)
                .footerCount(1)
                .build());

        // The adapter starts with no data; every item arrives through showQuestions.
        QuestionAdapter questionAdapter = new QuestionAdapter(null);
        questionAdapter.setExtraHeaderCount(1);
        questionAdapter.bindToRecyclerView(questionView);
        questionAdapter.setOnItemClickListener(this);
        // The first page loads through a refresh 100 ms later, so it takes the same path as a pull
        // to refresh.
        questionView.postDelayed(this::refreshList, 100L);

        // Each search loads page one for the typed key and replaces the list; DelayedTextWatcher
        // decides when the text is handed over.
        questionSearch.addTextChangedListener(new DelayedTextWatcher(this::searchQuestions));
    }

    private int getListItemCount() {
        return questionView.getItemCount();
    }


    private void refreshList() {
        questionView.refresh();
    }

    private void searchQuestions(String key) {
        presenter.loadQuestions(true, key);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one toolbar item with id 0, always shown as an action; onOptionsItemSelected
        // matches on that id.
        menu.add(Menu.NONE, 0, Menu.NONE, "联系客服").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // Confirming leads to onCallDialogConfirmed; the cancel button has no listener and
            // only closes the dialog.
            DialogUtils.showTwoButtonDialog(this, "4001234567", "呼叫", this::onCallDialogConfirmed, "取消", null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onCallDialogConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The call is placed only after the CALL_PHONE permission result arrives in dialPhone.
        new com.tbruyelle.rxpermissions2.RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe(this::dialPhone);
    }

    private void dialPhone(Boolean granted) throws Exception {
        // A denied permission ends here, with no call and no message.
        if (granted) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + "4001234567"));
            startActivity(intent);
        }
    }


    // QuestionView

    @Override
    public void showQuestions(List<QuestionBean.RecordBean> list, boolean isFromRefresh, boolean hasMorePages) {
        QuestionAdapter questionAdapter = (QuestionAdapter) questionView.getAdapter();
        // A refresh or search replaces what is shown, while a load-more appends the new page to
        // it.
        if (isFromRefresh) {
            questionAdapter.replaceData(list);
        } else {
            questionAdapter.addDataAndNotifyAll(list);
        }
        // Stops the header or footer spinner that started this load, then lets load-more run only
        // while more pages remain.
        questionView.loadComplete(isFromRefresh);
        questionView.setLoadingMoreEnabled(hasMorePages);
    }

    @Override
    public void finishRefresh(boolean isFromRefresh) {
        // Reached on failure: the spinner stops in every case. A failed refresh also empties the
        // list, so results for an earlier key do not stay on screen; a failed load-more keeps the
        // pages already shown.
        questionView.loadComplete(isFromRefresh);
        if(isFromRefresh){
            QuestionAdapter questionAdapter = (QuestionAdapter) questionView.getAdapter();
            questionAdapter.replaceData(Collections.emptyList());
        }
    }

    @Override
    public void onRefresh() {
        // Pull to refresh restarts at page one with whatever is in the search box.
        presenter.loadQuestions(true, Strings.nullToEmpty(questionSearch.getText().toString()));
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the model's current one, with the same search text.
        presenter.loadQuestions(false, Strings.nullToEmpty(questionSearch.getText().toString()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuestionBean.RecordBean item = ((QuestionAdapter) adapter).getItem(position);
        assert item != null;
        // The clicked record is passed whole to the detail screen under the key bundle_data.
        ActivityLauncher.startActivityWithBundle(this, QuestionDetailActivity.class, BundleBuilder.of("bundle_data", item));
    }
}
