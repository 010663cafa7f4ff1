/*
 * Loads the prize list for the stored user from the shake service and passes it to the view. The
 * request sends the session id and the stored user id. The list is sorted with
 * Prize.stateComparator, then delivered through onGetMyPrizeListOk, and onFinish calls
 * onGetMyPrizeListFinish.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.shake.Prize;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IMyPrizeListPresenter;
import com.evteto.ui.view.IMyPrizeListView;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class MyPrizeListPresenter implements IMyPrizeListPresenter {
    private final Activity activity;
    private final IMyPrizeListView myPrizeListView;

    public MyPrizeListPresenter(@NonNull Activity activity, @NonNull IMyPrizeListView myPrizeListView) {
        this.activity = activity;
        this.myPrizeListView = myPrizeListView;
    }

    @Override
    public void getMyPrizeListAsyncTask() {
        // Uses ApiClient.shake with both the session id and the stored user id.
        ApiClient.shake.getUserPrizeList(LoginShared.getSessionId(activity), LoginShared.getId(activity))
                .enqueue(new ToastCallback<Result<List<Prize>>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<List<Prize>>> response, Result<List<Prize>> result) {
                        // The list is ordered in place by Prize.stateComparator, so the view
                        // receives it already sorted. A null data list would make Collections.sort
                        // throw.
                        Collections.sort(result.getData(), Prize.stateComparator);
                        myPrizeListView.onGetMyPrizeListOk(result.getData());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        myPrizeListView.onGetMyPrizeListFinish();
                    }
                });
    }
}
