/*
 * Shows a pull-to-refresh list of reminders, opens the add-reminder screen from the menu, and lets
 * each row call the customer, complete the reminder or cancel it after a confirm dialog. List
 * callbacks from the XRecyclerView call presenter.loadList, and the presenter hands pages back
 * through showRemindList. Status changes go out through presenter.updateRemindStatus and come back
 * through updateRemindStatus, which patches that one row in place. No field holds the adapter: it
 * is created in initViews and read back from the list view later, so initViews must run before any
 * other callback. A first refresh is posted 100 ms after setup.
 */
package com.module.butler.mvp.customer.remind;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.DialogUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.base.core.decoration.divider.DividerDecoration;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.adapter.RemindAdapter;
import com.module.butler.bean.RemindBean;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;

import java.util.List;

/**
 * 提醒列表界面
 */
public class RemindActivity extends BaseMVPActivity<RemindContract.RemindView, RemindModel, RemindPresenter>
		implements ToolbarHost, BaseQuickAdapter.OnItemChildClickListener, XRecyclerView.LoadingListener, RemindContract.RemindView {

	@BindView(R2.id.rv_remind)
	XRecyclerView remindListView;

	@Override
	protected int getLayoutId() {
		return R.layout.but_act_remind_list;
	}
	
	@Override
	protected void initViews() {
		remindListView.setLayoutManager(new LinearLayoutManager(this));
		remindListView.setLoadingListener(this);
		// Load-more starts off; showRemindList turns it on only when the model reports pages left.
		remindListView.setLoadingMoreEnabled(false);
		// Colour 0 is fully transparent, so the 2dp divider acts as a gap; the item count is read
		// live through getListItemCount so it follows data changes.
		remindListView.addItemDecoration(DividerDecoration.builder(this)
				.size(DimenUtil.dp2px(this, 2)).color(0).headerCount(2).itemCount(this::getListItemCount)
				.footerCount(1).build());
		RemindAdapter remindAdapter = new RemindAdapter(null);
		remindAdapter.setExtraHeaderCount(1);//添加一项虚拟头部
		// After binding, this adapter is reachable only through remindListView.getAdapter(), which
		// every later method casts back.
		remindAdapter.bindToRecyclerView(remindListView);
		remindAdapter.setOnItemChildClickListener(this);
		// Posting with a delay starts the first load after setup; refresh() ends in onRefresh, so
		// it loads page 1.
		remindListView.postDelayed(this::autoRefresh, 100);
	}

	private int getListItemCount() {
		return remindListView.getItemCount();
	}

	private void autoRefresh() {
		remindListView.refresh();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.but_menu_new_remind, menu);
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem newRemind = menu.findItem(R.id.menu_new_remind);
		// A custom action view takes its own clicks and does not reach onOptionsItemSelected, so
		// the click is forwarded by hand.
		if(newRemind.getActionView() != null) {
			newRemind.getActionView().setOnClickListener(v-> onNewRemindClick(newRemind, v));
		}
		return super.onPrepareOptionsMenu(menu);
	}
	
	private void onNewRemindClick(MenuItem item, View v) {
		onOptionsItemSelected(item);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == R.id.menu_new_remind) {
			ActivityLauncher.startActivity(this, AddRemindActivity.class);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showRemindList(List<RemindBean.RecordBean> recordList, boolean refresh, boolean hasMore) {
		RemindAdapter adapter = (RemindAdapter) remindListView.getAdapter();
		assert adapter != null;
		// A refresh replaces all rows and a load-more appends; loadComplete(refresh) stops
		// whichever indicator is running.
		if(refresh) {
			adapter.replaceData(recordList);
		}else {
			adapter.addDataAndNotifyAll(recordList);
		}
		remindListView.loadComplete(refresh);
		remindListView.setLoadingMoreEnabled(hasMore);
	}

	@Override
	public void updateRemindStatus(int status, int position) {
		RemindAdapter adapter = (RemindAdapter) remindListView.getAdapter();
		assert adapter != null;
		RemindBean.RecordBean recordBean = adapter.getItem(position);
		recordBean.status = status;
		// getItem takes a data index while notifyItemChanged needs an adapter position, so headers
		// are added; with one header, data row 0 is adapter position 1.
		adapter.notifyItemChanged(position + adapter.getTotalHeaderCount());
	}

	@Override
	public void onRefresh() {
		presenter.loadList(true);
	}

	@Override
	public void onLoadMore() {
		presenter.loadList(false);
	}

	/** 列表项子控件点击 */
	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// Both the text and the icon lead to the same dial confirmation; the cancel button has no
		// listener.
		if(view.getId() == R.id.operate_text || view.getId() == R.id.remind_icon) {//拨打电话
			DialogUtils.showTwoButtonDialog(this, "确定拨打电话？", "拨打",
					(dialog, which)-> callPhone(adapter, position, dialog, which), 
					"取消", null);
		}else if( view.getId() == R.id.btn_complete) {//完成提醒
			DialogUtils.showTwoButtonDialog(this, "确定完成该提醒？", "确定", 
					(dialog, which)-> completeRemind(position, dialog, which), "取消", null);
		}else if( view.getId() == R.id.btn_cancel) {//取消提醒
			DialogUtils.showTwoButtonDialog(this, "确定取消该提醒？", "确定", 
					(dialog, which)-> cancelRemind(position, dialog, which), "取消", null);
		}
	}
	
	private void callPhone(BaseQuickAdapter adapter, int position, DialogInterface dialog, int which) {
		dialog.dismiss();
		// Only the customer id is sent; the presenter fetches the number before dialling.
		presenter.dialRemindMobile(((RemindAdapter)adapter).getItem(position).custId);
	}

	private void completeRemind(int position, DialogInterface dialog, int which) {
		RemindAdapter adapter = (RemindAdapter) remindListView.getAdapter();
		assert adapter != null;
		RemindBean.RecordBean recordBean = adapter.getItem(position);
		// Status 1 completes the reminder; the position is kept so a successful change can redraw
		// that row.
		presenter.updateRemindStatus(recordBean.id, 1, position);
	}

	private void cancelRemind(int position, DialogInterface dialog, int which) {
		RemindAdapter adapter = (RemindAdapter) remindListView.getAdapter();
		assert adapter != null;
		RemindBean.RecordBean recordBean = adapter.getItem(position);
		// Status -1 cancels the reminder.
		presenter.updateRemindStatus(recordBean.id, -1, position);
	}

}
