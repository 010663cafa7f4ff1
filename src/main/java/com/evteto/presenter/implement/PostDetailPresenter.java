/*
 * Backs a post detail screen: it loads one post, checks the user's action status on it, likes it,
 * signs up for it, pages through its comments and adds comments. Like, sign-up and comment
 * creation open the view's modal state before the call and close it in onFinish. Comment paging
 * instead keeps each pending Call in a field, so at most one refresh and one load-more are in
 * flight at a time. A successful refresh cancels any pending load-more. Every request is keyed by
 * post id and PostType.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Comment;
import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.entity.api.Result;
import com.evteto.model.request.CreateCommentRequest;
import com.evteto.model.request.PostRequest;
import com.evteto.model.request.PostWithUserRequest;
import com.evteto.model.request.SignPostRequest;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IPostDetailPresenter;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IPostDetailView;
import com.evteto.ui.viewholder.LoadMoreFooter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PostDetailPresenter implements IPostDetailPresenter {
    private final Activity activity;
    private final IPostDetailView postDetailView;

    public PostDetailPresenter(@NonNull Activity activity, @NonNull IPostDetailView postDetailView) {
        this.activity = activity;
        this.postDetailView = postDetailView;
    }

    @Override
    public void getPostAsyncTask(long postId, @NonNull PostType postType) {
        // Only the post id and type are sent, with no session id.
        ApiClient.api.getPost(postId, postType)
                .enqueue(new ToastCallback<Result.WithNum<Post>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result.WithNum<Post>> response, Result.WithNum<Post> result) {
                        // A successful call can still carry null data. In that case a fixed toast
                        // is shown and the view gets no callback, so whatever it showed before
                        // stays on screen.
                        if (result.getData() == null) {
                            ToastUtils.with(getActivity()).show("活动不存在");
                        } else {
                            postDetailView.onGetPostOk(result.getData());
                        }
                        return false;
                    }
                });
    }

    @Override
    public void getPostActionStatusAsyncTask(long postId, @NonNull PostType postType) {
        // The whole request is skipped when no user is stored, so the view gets no
        // onGetPostActionStatusOk for a logged-out visitor.
        if (LoginShared.getUser(activity) != null) {
            ApiClient.api.getPostActionStatus(LoginShared.getSessionId(activity), new PostRequest(postId, postType))
                    .enqueue(new ToastCallback<Result<Integer[]>>(activity) {
                        @Override
                        public boolean onResultOk(Response<Result<Integer[]>> response, Result<Integer[]> result) {
                            postDetailView.onGetPostActionStatusOk(result.getData());
                            return false;
                        }
                    });
        }
    }

    @Override
    public void likePostAsyncTask(long postId, @NonNull PostType postType) {
        postDetailView.onModalStart();
        // The like request carries the stored user id and role along with the post. The view only
        // learns that it succeeded, with no data from the response.
        ApiClient.api.likePost(LoginShared.getSessionId(activity), new PostWithUserRequest(postId, postType,
                LoginShared.getId(activity), LoginShared.getRole(activity)))
                .enqueue(new ToastCallback<Result<Void>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<Void>> response, Result<Void> result) {
                        postDetailView.onLikePostOk();
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        postDetailView.onModalFinish();
                    }
                });
    }

    @Override
    public void signPostAsyncTask(long postId, @NonNull PostType postType, String custName, String custPhone) {
        // The checks run in order and stop at the first failure: empty name, empty phone, then a
        // phone shorter than 11 characters. Each failure shows a toast and sends nothing. For
        // example, a set name with a 10-digit phone fails the third check, while 11 or more
        // characters pass it.
        if (TextUtils.isEmpty(custName)) {
            ToastUtils.with(activity).show("姓名不能为空");
        } else if (TextUtils.isEmpty(custPhone)) {
            ToastUtils.with(activity).show("手机号不能为空");
        } else if (custPhone.length() < 11) {
            ToastUtils.with(activity).show("手机号格式不正确");
        } else {
            postDetailView.onModalStart();
            // The stored user id and role go into the request together with the customer name and
            // phone.
            ApiClient.api.signPost(LoginShared.getSessionId(activity), new SignPostRequest(postId, postType,
                    LoginShared.getId(activity), LoginShared.getRole(activity), custName, custPhone))
                    .enqueue(new ToastCallback<Result<Void>>(activity) {
                        @Override
                        public boolean onResultOk(Response<Result<Void>> response, Result<Void> result) {
                            postDetailView.onSignPostOk();
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            postDetailView.onModalFinish();
                        }
                    });
        }
    }

    /**
     * Page size shared by refresh and load-more requests.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Pending first-page request. It is non-null while a refresh is in flight and serves as the
     * guard against starting a second one.
     */
    private Call<Result.WithNum<List<Comment>>> refreshCall = null;
    /**
     * Pending next-page request. It plays the same guarding role as refreshCall, but for
     * load-more.
     */
    private Call<Result.WithNum<List<Comment>>> loadMoreCall = null;

    /**
     * Cancels the pending refresh unless it is already cancelled, then clears the field so a new
     * refresh can start.
     */
    private void cancelRefreshCall() {
        if (refreshCall != null) {
            if (!refreshCall.isCanceled()) {
                refreshCall.cancel();
            }
            refreshCall = null;
        }
    }

    /**
     * Called when a refresh succeeds, so a next-page result based on the old list is not delivered
     * after the list has been replaced.
     */
    private void cancelLoadMoreCall() {
        if (loadMoreCall != null) {
            if (!loadMoreCall.isCanceled()) {
                loadMoreCall.cancel();
            }
            loadMoreCall = null;
        }
    }

    @Override
    public void refreshCommentListAsyncTask(long postId, @NonNull PostType postType) {
        // Calls made while a refresh is pending are ignored rather than queued.
        if (refreshCall == null) {
            // Refresh passes 0L where load-more passes the current id, so this request starts from
            // the beginning.
            refreshCall = ApiClient.api.getCommentList(postId, postType, 0L, PAGE_SIZE);
            refreshCall.enqueue(new ToastCallback<Result.WithNum<List<Comment>>>(activity) {
                @Override
                public boolean onResultOk(Response<Result.WithNum<List<Comment>>> response,
                                          Result.WithNum<List<Comment>> result) {
                    // Drops any pending load-more before the view replaces its list with this
                    // first page and the total from getNum.
                    cancelLoadMoreCall();
                    postDetailView.onRefreshCommentListOk(result.getData(), result.getNum());
                    return false;
                }

                @Override
                public boolean onResultError(Response<Result.WithNum<List<Comment>>> response, ErrorResult error) {
                    // Server errors are only shown as a toast here, and the view's list is left as
                    // it was.
                    ToastUtils.with(getActivity()).show(error.getMessage());
                    return false;
                }

                @Override
                public boolean onCallException(Throwable t, ErrorResult error) {
                    ToastUtils.with(getActivity()).show(error.getMessage());
                    return false;
                }

                @Override
                public boolean onCallCancel() {
                    // Returns true where the other hooks return false. What that value changes is
                    // decided by the callback base class.
                    return true;
                }

                @Override
                public void onFinish() {
                    // Clearing the field lets the next refresh start. Without it, the null guard
                    // would block every later refresh.
                    refreshCall = null;
                    postDetailView.onRefreshCommentListFinish();
                }
            });
        }
    }

    @Override
    public void loadMoreCommentListAsyncTask(long postId, @NonNull PostType postType, long currentId) {
        // Ignored while a previous load-more is pending. A successful refresh also cancels and
        // clears that pending call.
        if (loadMoreCall == null) {
            // currentId is the cursor the next page is requested from, and each page is capped at
            // PAGE_SIZE comments.
            loadMoreCall = ApiClient.api.getCommentList(postId, postType, currentId, PAGE_SIZE);
            loadMoreCall.enqueue(new ToastCallback<Result.WithNum<List<Comment>>>(activity) {
                @Override
                public boolean onResultOk(Response<Result.WithNum<List<Comment>>> response,
                                          Result.WithNum<List<Comment>> result) {
                    // An empty page sets the footer to nomore and adds nothing. A non-empty page
                    // is handed over and the footer goes back to endless, even for a short page.
                    // For example, pages of 20 and then 5 both leave endless, and only a following
                    // page of 0 gives nomore.
                    if (result.getData().size() > 0) {
                        postDetailView.onLoadMoreCommentListOk(result.getData(), result.getNum());
                        postDetailView.onLoadMoreCommentListFinish(LoadMoreFooter.State.endless);
                    } else {
                        postDetailView.onLoadMoreCommentListFinish(LoadMoreFooter.State.nomore);
                    }
                    return false;
                }

                @Override
                public boolean onResultError(Response<Result.WithNum<List<Comment>>> response, ErrorResult error) {
                    // Failure sets the footer to fail and shows the error text, and the list keeps
                    // what it already had.
                    postDetailView.onLoadMoreCommentListFinish(LoadMoreFooter.State.fail);
                    ToastUtils.with(getActivity()).show(error.getMessage());
                    return false;
                }

                @Override
                public boolean onCallException(Throwable t, ErrorResult error) {
                    // Failures with no server response take the same path as server errors.
                    postDetailView.onLoadMoreCommentListFinish(LoadMoreFooter.State.fail);
                    ToastUtils.with(getActivity()).show(error.getMessage());
                    return false;
                }

                @Override
                public boolean onCallCancel() {
                    return true;
                }

                @Override
                public void onFinish() {
                    // Only releases the guard here; the footer state is set in the result handlers
                    // above.
                    loadMoreCall = null;
                }
            });
        }
    }

    @Override
    public void createCommentAsyncTask(long postId, @NonNull PostType postType, long parentId, String content) {
        // Empty or null content is rejected locally through onInputError, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            postDetailView.onInputError("评论内容不能为空");
        } else {
            postDetailView.onModalStart();
            // parentId is forwarded as given, together with the stored user id. The Comment
            // returned by the server is what the view receives.
            ApiClient.api.createComment(LoginShared.getSessionId(activity),
                    new CreateCommentRequest(LoginShared.getId(activity), postId, postType, parentId, content))
                    .enqueue(new ToastCallback<Result<Comment>>(activity) {
                        @Override
                        public boolean onResultOk(Response<Result<Comment>> response, Result<Comment> result) {
                            postDetailView.onCreateCommentOk(result.getData());
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            postDetailView.onModalFinish();
                        }
                    });
        }
    }
}
