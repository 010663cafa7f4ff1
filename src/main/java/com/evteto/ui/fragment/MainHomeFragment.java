/*
 * Home tab with a header of two banners above a list of posts, all filled through
 * MainHomePresenter. Each refresh starts three requests whose success callbacks each update one
 * part of the screen, while only the post list request has a finish callback, which ends the
 * refresh spinner. The scan and my goods buttons appear only for merchant logins, rechecked on
 * every resume.
 */
package com.evteto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.api.Active;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.Role;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IMainHomePresenter;
import com.evteto.presenter.implement.MainHomePresenter;
import com.evteto.ui.activity.MyGoodsListActivity;
import com.evteto.ui.activity.QRCodeScanActivity;
import com.evteto.ui.adapter.MainAdapter;
import com.evteto.ui.adapter.PostHomeListAdapter;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.view.IMainHomeView;
import com.evteto.ui.viewholder.MainHomeHeader;

import java.util.List;

public class MainHomeFragment extends MainAdapter.TabFragment implements IMainHomeView, SwipeRefreshLayout.OnRefreshListener {

	@BindView(R.id.refresh_layout)
	protected SwipeRefreshLayout refreshLayout;
	@BindView(R.id.list_view)
	protected ListView listView;
	@BindView(R.id.btn_qrcode)
	protected View btnQrcode;
	@BindView(R.id.btn_my_goods)
	protected View btnMyGoods;

	private MainHomeHeader header;
	private PostHomeListAdapter adapter;
	private IMainHomePresenter mainHomePresenter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_home, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views must be bound first, since the header and the adapter wiring below use listView
		// and refreshLayout.
		ButterKnife.bind(this, view);
		header = new MainHomeHeader(this, listView, refreshLayout);
		adapter = new PostHomeListAdapter(getActivity());
		listView.setAdapter(adapter);
		// The presenter is created before RefreshUtils receives this listener, because onRefresh
		// calls into it.
		mainHomePresenter = new MainHomePresenter(this, this);
		RefreshUtils.init(refreshLayout, this);
		RefreshUtils.refresh(refreshLayout, this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Role is read on each resume so a role change made elsewhere shows once this tab returns.
		if (LoginShared.getRole(getContext()) == Role.merchant) {
			btnQrcode.setVisibility(View.VISIBLE);
			btnMyGoods.setVisibility(View.VISIBLE);
		} else {
			btnQrcode.setVisibility(View.GONE);
			btnMyGoods.setVisibility(View.GONE);
		}
	}

	@Override
	public void onRefresh() {
		mainHomePresenter.getActiveListAsyncTask();
		mainHomePresenter.getShakeIndexListAsyncTask();
		// The spinner stops when this request finishes, regardless of whether the other two have
		// completed.
		mainHomePresenter.getAdminPostListAsyncTask(-1);
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.btn_qrcode)
	protected void onBtnQRCodeClick() {
		QRCodeScanActivity.start(getActivity());
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.btn_my_goods)
	protected void onBtnMyGoodsClick() {
		MyGoodsListActivity.start(getActivity());
	}

	@Override
	public void onGetActiveListOk(@NonNull List<Active> activeList) {
		header.updateActiveBannerViews(activeList);
	}

	@Override
	public void onGetShakeIndexListOk(@NonNull List<Goods> goodsList, int totalNum) {
		header.updateShakeBannerViews(goodsList, totalNum);
	}

	@Override
	public void onGetAdminPostListOk(@NonNull List<Post> postList) {
		// The list is replaced, not appended, so an empty result clears the shown posts.
		adapter.getPostList().clear();
		adapter.getPostList().addAll(postList);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onGetAdminPostListFinish() {
		refreshLayout.setRefreshing(false);
	}

}
