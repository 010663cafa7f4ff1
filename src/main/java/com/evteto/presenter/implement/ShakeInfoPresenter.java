/*
 * Fetches shake info for the logged-in user and reports each stage to the view.
 * getShakeInfoAsyncTask calls the view's start hook, then enqueues a request built from the
 * session id and user id stored in LoginShared; an ok result hands the data to the view, and
 * onFinish calls the view's finish hook.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.entity.shake.ShakeInfo;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IShakeInfoPresenter;
import com.evteto.ui.view.IShakeInfoView;

import retrofit2.Response;

public class ShakeInfoPresenter implements IShakeInfoPresenter{

	private final Activity activity;
	private final IShakeInfoView shakeInfoView;

	public ShakeInfoPresenter(@NonNull Activity activity, @NonNull IShakeInfoView shakeInfoView){
		this.activity = activity;
		this.shakeInfoView = shakeInfoView;
	}

	@Override
	public void getShakeInfoAsyncTask(@NonNull final Goods goods) {
		shakeInfoView.onGetShakeInfoStart();

		ApiClient.shake.getShakeInfo(LoginShared.getSessionId(activity), LoginShared.getId(activity))
				.enqueue(new ToastCallback<Result<ShakeInfo>>(activity) {
					@Override
					public boolean onResultOk(Response<Result<ShakeInfo>> response, Result<ShakeInfo> result) {
						// goods is not part of the request; it is only passed back to the view
						// together with the fetched data.
						shakeInfoView.onGetShakeInfoOk(goods, result.getData());
						return false;
					}

					@Override
					public void onFinish() {
						shakeInfoView.onGetShakeInfoFinish();
					}
				});
	}
}
