/*
 * Fetches the post list for one activity id and hands it to an IActiveDetailView. The Activity
 * goes to ToastCallback. The view gets the data in onGetActivePostListOk and a separate finish
 * signal in onGetActivePostListFinish, so loading indicators can be cleared in one place.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.Result;
import com.evteto.presenter.contract.IActiveDetailPresenter;
import com.evteto.ui.view.IActiveDetailView;

import java.util.List;

import retrofit2.Response;

/**
 * 活动详情页 presenter 接口实现
 */
public class ActiveDetailPresenter implements IActiveDetailPresenter {

	private final Activity              activity;
	private final IActiveDetailView activeDetailView;


	/**
	 * @param activity         Context 使用
	 * @param activeDetailView 接口回调使用
	 */
	public ActiveDetailPresenter(@NonNull Activity activity, @NonNull IActiveDetailView activeDetailView) {
		this.activity = activity;
		this.activeDetailView = activeDetailView;
	}


	@Override
	public void getActivePostListAsyncTask(long activeId) {
		// No session id is sent, unlike the presenters that write data; the request is enqueued
		// and the method returns at once.
		ApiClient.api.getActivePostList(activeId).enqueue(
				new ToastCallback<Result<List<Post>>>(activity) {
					@Override
					public boolean onResultOk(
							Response<Result<List<Post>>> response, Result<List<Post>> result) {
						activeDetailView.onGetActivePostListOk(result.getData());
						return false;
					}

					@Override
					public void onFinish() {
						activeDetailView.onGetActivePostListFinish();
					}
				});

	}

}
