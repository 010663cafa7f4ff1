/*
 * Declares the main API as Retrofit endpoints; each method returns an unstarted Call whose JSON
 * body is a Result wrapping the payload type, or Result<Void> when no data comes back. Paths are
 * relative and resolve against the client's base URL. Calls made for a logged-in user pass the
 * session as a sessionId query parameter, with request data in a JSON body or further query
 * parameters.
 */
package com.evteto.model.api.service;

import com.evteto.model.entity.api.Comment;
import com.evteto.model.entity.api.InitData;
import com.evteto.model.entity.api.ModifyAvatarInfo;
import com.evteto.model.entity.api.ModifyPostCoverImageInfo;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.entity.api.PostUserType;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.api.Role;
import com.evteto.model.entity.api.SendSMSCodeType;
import com.evteto.model.entity.api.UploadImageInfo;
import com.evteto.model.entity.api.User;
import com.evteto.model.entity.api.VerifyInfo;
import com.evteto.model.request.CreateCommentRequest;
import com.evteto.model.request.CreatePostRequest;
import com.evteto.model.request.LoginRequest;
import com.evteto.model.request.ModifyMyAvatarRequest;
import com.evteto.model.request.ModifyPostCoverImageRequest;
import com.evteto.model.request.ModifyPostRequest;
import com.evteto.model.request.PostRequest;
import com.evteto.model.request.PostWithUserRequest;
import com.evteto.model.request.RegisterRequest;
import com.evteto.model.request.ReportPostRequest;
import com.evteto.model.request.ResetPasswordRequest;
import com.evteto.model.request.SignPostRequest;
import com.evteto.model.request.UploadImageRequest;
import com.evteto.model.request.VerifySMSCodeRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Credentials go in the body with no sessionId, and the Result carries the User.
     */
    @POST("api/login")
    Call<Result<User>> login(@Body LoginRequest request);

    /**
     * Returns Result<Void>, so no User comes back from registering.
     */
    @POST("api/register")
    Call<Result<Void>> register(@Body RegisterRequest request);


    // 修改我的信息
    @POST("api/userUpdate")
    Call<Result<Void>> updateUser(@Query("sessionId") String sessionId, @Body User user);

    // 发送短信验证码
    @GET("api/getSMS")
    Call<Result<Void>> sendSMSCode(@Query("phone") String phone, @Query("type") SendSMSCodeType type);

    /**
     * The returned VerifyInfo holds only a secureCode.
     */
    @POST("api/verifyCode")
    Call<Result<VerifyInfo>> verifySMSCode(@Body VerifySMSCodeRequest request);

    @POST("api/resetPassword")
    Call<Result<Void>> resetPwd(@Body ResetPasswordRequest request);

    /**
     * Takes no arguments and no session.
     */
    @GET("api/getInitData")
    Call<Result<InitData>> getInitData();

    /**
     * A POST with no body: the session and the Role both travel as query parameters, the Role
     * under the name roleId.
     */
    @POST("api/getUserPostList")
    Call<Result<List<Post>>> getUserPostList(@Query("sessionId") String sessionId, @Query("roleId") Role role);

    // 我的专区 已报名 列表
    @GET("api/getMySignPost")
    Call<Result<List<Post>>> getMySignPostList(@Query("sessionId") String sessionId);

    // 我的专区 已分享 列表
    @GET("api/getMySharePost")
    Call<Result<List<Post>>> getMySharePostList(@Query("sessionId") String sessionId);

    // 注销
    @GET("api/logout")
    Call<Result<Void>> logout(@Query("sessionId") String sessionId);


    @GET("api/getActivePost")
    Call<Result<List<Post>>> getActivePostList(@Query("activeId") long activeId);

    // 发布帖子
    @POST("api/insertPost")
    Call<Result<Post>> createPost(@Query("sessionId") String sessionId, @Body CreatePostRequest request);

    /**
     * The post is named by postId plus postType in the query, the edited fields go in the body,
     * and the updated Post is returned.
     */
    @POST("api/editPost")
    Call<Result<Post>> modifyPost(@Query("sessionId") String sessionId,
                                  @Query("postId") long postId,
                                  @Query("postType") PostType postType,
                                  @Body ModifyPostRequest request);

    /**
     * The image travels inside the JSON request body, not as a multipart upload.
     */
    @POST("api/postImgUpload")
    Call<Result<UploadImageInfo>> uploadImage(@Query("sessionId") String sessionId, @Body UploadImageRequest request);

    @POST("api/postCoverImgUpload")
    Call<Result<ModifyPostCoverImageInfo>> modifyPostCoverImage(@Query("sessionId") String sessionId,
                                                                @Body ModifyPostCoverImageRequest request);

    @POST("api/headUpload")
    Call<Result<ModifyAvatarInfo>> modifyMyAvatar(@Query("sessionId") String sessionId, @Body ModifyMyAvatarRequest request);

    /**
     * Admin and customer post lists are fetched per category id and need no session.
     */
    @GET("api/queryAdminPostList")
    Call<Result<List<Post>>> getAdminPostList(@Query("catId") long catId);

    @GET("api/queryCustPostList")
    Call<Result<List<Post>>> getCustPostList(@Query("catId") long catId);

    /**
     * Result<Void>: the call's outcome is the whole answer.
     */
    @GET("api/isLogin")
    Call<Result<Void>> isLogin(@Query("sessionId") String sessionId);


    /**
     * The payload is a bare Integer array whose positions callers must interpret.
     */
    @POST("api/getUserActionStatus")
    Call<Result<Integer[]>> getPostActionStatus(@Query("sessionId") String sessionId, @Body PostRequest request);

    /**
     * Uses the Result.WithNum variant, as getCommentList also does.
     */
    @GET("api/getPostDetail")
    Call<Result.WithNum<Post>> getPost(@Query("postId") long postId, @Query("postType") PostType postType);

    @GET("api/getCommentList")
    Call<Result.WithNum<List<Comment>>> getCommentList(@Query("postId") long postId,
                                                       @Query("postType") PostType postType,
                                                       @Query("currId") long currId, // 起始ID
                                                       @Query("size") int size); // 每页大小

    /**
     * Delete, like, share and sign all put the post in a body object and the session in the query.
     */
    @POST("api/deletePost")
    Call<Result<Void>> deletePost(@Query("sessionId") String sessionId, @Body PostRequest request);

    @POST("api/likePost")
    Call<Result<Void>> likePost(@Query("sessionId") String sessionId, @Body PostWithUserRequest request);

    @POST("api/postShare")
    Call<Result<Void>> sharePost(@Query("sessionId") String sessionId, @Body PostWithUserRequest request);

    @POST("api/postSignUp")
    Call<Result<Void>> signPost(@Query("sessionId") String sessionId, @Body SignPostRequest request);

    @POST("api/commitComment")
    Call<Result<Comment>> createComment(@Query("sessionId") String sessionId, @Body CreateCommentRequest request);

    /**
     * PostUserType chooses which users of the post are listed; the post itself goes in the body.
     */
    @POST("api/getUserListByPost")
    Call<Result<List<User>>> getPostUserList(@Query("sessionId") String sessionId,
                                             @Query("type") PostUserType type,
                                             @Body PostRequest request);

    @POST("api/postTipsOff")
    Call<Result<Void>> reportPost(@Query("sessionId") String sessionId, @Body ReportPostRequest request);

}
