/*
 * Shows the users who won a given prize, in a pull-to-refresh list with a header carrying the
 * goods name and winner count. start only launches when LoginActivity.checkLogin passes, and it
 * passes the goods as JSON along with a flag that the adapter uses per row. onRefresh asks the
 * presenter for the list by goods id. The presenter is built with this activity as its view, and
 * onGetPrizeUserListOk and onGetPrizeUserListFinish are the view callbacks that fill the list and
 * stop the spinner.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.entity.shake.PrizeUser;
import com.evteto.model.util.EntityUtils;
import com.evteto.presenter.contract.IPrizeUserListPresenter;
import com.evteto.presenter.implement.PrizeUserListPresenter;
import com.evteto.ui.adapter.PrizeUserListAdapter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.view.IPrizeUserListView;
import com.evteto.ui.viewholder.PrizeUserListHeader;

import java.util.List;

public class PrizeUserListActivity extends AppBarActivity implements SwipeRefreshLayout.OnRefreshListener, IPrizeUserListView {

	/**
	 * Intent extra keys shared by start and onCreate, so both sides must use the same constants.
	 */
	private static final String EXTRA_GOODS = "goods";
	private static final String EXTRA_SHOW_STATE = "showState";

	@BindView(R.id.refresh_layout)
	protected SwipeRefreshLayout refreshLayout;
	@BindView(R.id.list_view)
	protected ListView listView;
	@BindView(R.id.layout_no_data)
	protected ViewGroup layoutNoData;

	private PrizeUserListHeader header;
	private PrizeUserListAdapter adapter;

	private  boolean showState;
	private IPrizeUserListPresenter prizeUserListPresenter;
	private Goods goods;

	public static void start(@NonNull Activity activity, @NonNull Goods goods, boolean showState) {
		if (LoginActivity.checkLogin(activity)) {
			Intent intent = new Intent(activity, PrizeUserListActivity.class);
			// Goods travels as a Gson JSON string, and onCreate rebuilds it with the same
			// EntityUtils.gson instance.
			intent.putExtra(EXTRA_GOODS, EntityUtils.gson.toJson(goods));
			intent.putExtra(EXTRA_SHOW_STATE, showState);
			activity.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_prize_user_list);
		ButterKnife.bind(this);

		// The goods is read back before the header and onRefresh need its name and id.
		goods = EntityUtils.gson.fromJson(getIntent().getStringExtra(EXTRA_GOODS), Goods.class);
		showState = getIntent().getBooleanExtra(EXTRA_SHOW_STATE, false);

		// The header is created with the list view before the adapter is set on it.
		header = new PrizeUserListHeader(this, listView);
		header.setGoodsName(goods.getName());

		adapter = new PrizeUserListAdapter(this, showState);
		listView.setAdapter(adapter);

		prizeUserListPresenter = new PrizeUserListPresenter(this, this);

		// RefreshUtils wires this activity to the swipe layout and then starts the first refresh
		// right away.
		RefreshUtils.init(refreshLayout, this);
		RefreshUtils.refresh(refreshLayout, this);
	}

	@Override
	public void onRefresh() {
		prizeUserListPresenter.getPrizeUserListAsyncTask(goods.getId());
	}

	@Override
	public void onGetPrizeUserListOk(@NonNull List<PrizeUser> prizeUserList) {
		// The adapter's own list is replaced in place, so each refresh shows only the latest
		// result rather than appending to it.
		adapter.getPrizeUserList().clear();
		adapter.getPrizeUserList().addAll(prizeUserList);
		adapter.notifyDataSetChanged();
		header.setCount(prizeUserList.size());
		// The empty-state layout follows the count: with 0 winners it is VISIBLE and the header
		// shows 0, and with 3 winners it is GONE and the header shows 3.
		if (prizeUserList.size() > 0) {
			layoutNoData.setVisibility(View.GONE);
		} else {
			layoutNoData.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onGetPrizeUserListFinish() {
		// This runs as the finishing callback of the request, separate from the success callback,
		// and clears the spinner.
		refreshLayout.setRefreshing(false);
	}

	@OnClick(R.id.btn_back_goods_list)
	protected void onBtnBackGoodsListClick() {
		Intent intent = new Intent(this, ShakeListActivity.class);
		// CLEAR_TOP with SINGLE_TOP pops every activity above an existing ShakeListActivity and
		// hands the intent to that instance instead of creating a new one, and finish also closes
		// this screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}

	@OnClick(R.id.btn_back_share_detail)
	protected void onBtnBackShareDetailClick() {
		finish();
	}

}
