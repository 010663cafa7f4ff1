/*
 * Drives three account actions from one screen: uploading a new avatar, saving an edited user, and
 * logging out. Each action calls onModalStart before its request and onModalFinish in its
 * callback's onFinish, so the view's modal state opens and closes around every request. Avatar and
 * user updates reach the view only through onResultOk on a ToastCallback. Logout uses a
 * ForegroundCallback instead and calls onLogoutOk on success, on a server error and on a call
 * exception alike.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ForegroundCallback;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.entity.api.ModifyAvatarInfo;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.api.User;
import com.evteto.model.request.ModifyMyAvatarRequest;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IMyDetailPresenter;
import com.evteto.ui.util.ImageSelectorUtils;
import com.evteto.ui.view.IMyDetailView;

import retrofit2.Response;

public class MyDetailPresenter implements IMyDetailPresenter {
    private final Activity activity;
    private final IMyDetailView myDetailView;

    public MyDetailPresenter(@NonNull Activity activity, @NonNull IMyDetailView myDetailView) {
        this.activity = activity;
        this.myDetailView = myDetailView;
    }

    @Override
    public void modifyMyAvatarAsyncTask(@NonNull String imagePath) {
        myDetailView.onModalStart();
        // The image file is read and Base64-encoded on the calling thread while the request object
        // is built. The stored user id and phone are added to it before the call is enqueued.
        ApiClient.api.modifyMyAvatar(LoginShared.getSessionId(activity),
                new ModifyMyAvatarRequest(
                        ImageSelectorUtils.getBase64ImageContent(imagePath),
                        LoginShared.getId(activity),
                        LoginShared.getPhone(activity)))
                .enqueue(new ToastCallback<Result<ModifyAvatarInfo>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<ModifyAvatarInfo>> response, Result<ModifyAvatarInfo> result) {
                        // Only the ModifyAvatarInfo from the response is passed on to the view.
                        myDetailView.onModifyMyAvatarOk(result.getData());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        myDetailView.onModalFinish();
                    }
                });
    }

    @Override
    public void updateUserAsyncTask(@NonNull final User user) {
        myDetailView.onModalStart();
        // The user is sent exactly as given, and the same reference goes to onUpdateUserOk, so the
        // view gets back what was submitted.
        ApiClient.api.updateUser(LoginShared.getSessionId(activity), user)
                .enqueue(new ToastCallback<Result<Void>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<Void>> response, Result<Void> result) {
                        myDetailView.onUpdateUserOk(user);
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        myDetailView.onModalFinish();
                    }
                });
    }

    @Override
    public void logoutAsyncTask() {
        myDetailView.onModalStart();
        ApiClient.api.logout(LoginShared.getSessionId(activity))
                .enqueue(new ForegroundCallback<Result<Void>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<Void>> response, Result<Void> result) {
                        myDetailView.onLogoutOk();
                        return false;
                    }

                    // A server-side error leads to onLogoutOk, the same as success.
                    @Override
                    public boolean onResultError(Response<Result<Void>> response, ErrorResult error) {
                        myDetailView.onLogoutOk();
                        return false;
                    }

                    @Override
                    public boolean onCallException(Throwable t, ErrorResult error) {
                        // Network or conversion failures also end in onLogoutOk. Together, the
                        // three handlers make the view's logout path the same whether or not the
                        // request succeeded.
                        myDetailView.onLogoutOk();
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        myDetailView.onModalFinish();
                    }
                });
    }
}
