/*
 * Validates a new username and sends the logged-in user's record, carrying that name, to the
 * server, reporting progress to the view. An empty name is rejected locally with an error string,
 * and no request is sent. Otherwise the view gets onUpdateUserStart, the update is enqueued, and
 * the edited user is passed to onUpdateUserOk on success. onFinish then calls onUpdateUserFinish.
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
import com.evteto.presenter.contract.IModifyUsernamePresenter;
import com.evteto.ui.view.IModifyUsernameView;

import retrofit2.Response;

public class ModifyUsernamePresenter implements IModifyUsernamePresenter {
    private final Activity activity;
    private final IModifyUsernameView modifyUsernameView;

    public ModifyUsernamePresenter(@NonNull Activity activity, @NonNull IModifyUsernameView modifyUsernameView) {
        this.activity = activity;
        this.modifyUsernameView = modifyUsernameView;
    }

    @Override
    public void modifyUsernameAsyncTask(String username) {
        // TextUtils.isEmpty covers both null and "", so either one stops here before any network
        // call.
        if (TextUtils.isEmpty(username)) {
            modifyUsernameView.onUsernameError(activity.getString(R.string.nickname_should_not_be_empty));
        } else {
            modifyUsernameView.onUpdateUserStart();
            // Requires a stored user, because a null from getUser would throw here. The new name
            // is set on the result of clone() rather than on the object getUser returns.
            final User user = LoginShared.getUser(activity).clone();
            user.setUsername(username);
            ApiClient.api.updateUser(LoginShared.getSessionId(activity), user)
                    .enqueue(new ToastCallback<Result<Void>>(activity) {
                        @Override
                        public boolean onResultOk(Response<Result<Void>> response, Result<Void> result) {
                            // The same edited object built above reaches the view, and only after
                            // the server accepts it.
                            modifyUsernameView.onUpdateUserOk(user);
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            modifyUsernameView.onUpdateUserFinish();
                        }
                    });
        }
    }
}
