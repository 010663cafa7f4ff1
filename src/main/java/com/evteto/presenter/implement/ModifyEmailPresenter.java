/*
 * Validates a new email and saves it by sending an updated User to the server, reporting to an
 * IModifyEmailView. Checks run empty first, then format through FormatUtils.isEmail, stopping at
 * the first failure. onUpdateEmailStart and onUpdateEmailFinish bracket the request.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evteto.R;
import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.api.User;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IModifyEmailPresenter;
import com.evteto.ui.view.IModifyEmailView;
import com.evteto.util.FormatUtils;

import retrofit2.Response;

/**
 * 修改邮箱 presenter 接口实现
 */
public class ModifyEmailPresenter implements IModifyEmailPresenter {

    private final Activity              activity;
    private final IModifyEmailView modifyEmailView;


    /**
     * @param activity        Context 使用
     * @param modifyEmailView 接口回调使用
     */
    public ModifyEmailPresenter(@NonNull Activity activity, @NonNull IModifyEmailView modifyEmailView) {
        this.activity = activity;
        this.modifyEmailView = modifyEmailView;
    }


    @Override
    public void modifyEmailAsyncTask(String email) {
        if (TextUtils.isEmpty(email)) {
            modifyEmailView.onEmailError(activity.getString(R.string.email_should_not_be_empty));
        } else if (!FormatUtils.isEmail(email)) {
            modifyEmailView.onEmailError(activity.getString(R.string.email_format_error));
        } else {
            modifyEmailView.onUpdateEmailStart();
            // Edits the result of clone() rather than the User object LoginShared returns, then
            // sends that whole User, so all its other fields go along with the new email.
            final User user = LoginShared.getUser(activity).clone();
            user.setEmail(email);
            ApiClient.api.updateUser(LoginShared.getSessionId(activity), user).enqueue(
                    new ToastCallback<Result<Void>>(activity) {
                        @Override
                        public boolean onResultOk(Response<Result<Void>> response, Result<Void> result) {
                            // The view gets the edited User on success. Nothing in this method
                            // writes it back to LoginShared, so any storing happens elsewhere.
                            modifyEmailView.onUpdateEmailOk(user);
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            modifyEmailView.onUpdateEmailFinish();
                        }
                    });
        }
    }

}
