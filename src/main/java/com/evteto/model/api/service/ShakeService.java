/*
 * Declares the shake feature's Retrofit endpoints under shake/: browsing goods, querying and
 * starting shakes, prizes and winners, picking up prizes and goods notifications. Several calls
 * send both sessionId and userId as query parameters.
 */
package com.evteto.model.api.service;

import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.entity.shake.Prize;
import com.evteto.model.entity.shake.PrizeUser;
import com.evteto.model.entity.shake.ShakeInfo;
import com.evteto.model.request.PickUpPrizeRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShakeService {

    /**
     * The index and the goods list use dedicated Result subtypes instead of Result<T>.
     */
    @GET("shake/indexList")
    Call<Result.ShakeIndex> getIndexList();


    @GET("shake/getGoodsById")
    Call<Result<Goods>> getGoods(@Query("sessionId") String sessionId, @Query("goodsId") long goodsId);


    @GET("shake/shakeGoodsList")
    Call<Result.ShakeGoodsList> getGoodsList();



    // 我已经摇到
    @GET("shake/getUserPrizeList")
    Call<Result<List<Prize>>> getUserPrizeList(@Query("sessionId") String sessionId, @Query("userId") long userId);

    @GET("shake/getShakeTime")
    Call<Result<ShakeInfo>> getShakeInfo(@Query("sessionId") String sessionId, @Query("userId") long userId);

    /**
     * Starting a shake is a GET for one goodsId and returns the same ShakeInfo type as
     * getShakeInfo.
     */
    @GET("shake/shake")
    Call<Result<ShakeInfo>> startShake(@Query("sessionId") String sessionId,
                                       @Query("userId") long userId,
                                       @Query("goodsId") long goodsId);


    @GET("shake/winnerList")
    Call<Result<List<PrizeUser>>> getPrizeUserList(@Query("goodsId") long goodsId);

    /**
     * Sends no sessionId query parameter; all pick-up data goes in the request body.
     */
    @POST("shake/pickUp")
    Call<Result<Void>> pickUpPrize(@Body PickUpPrizeRequest request);

    // 我上传的商品
    @GET("shake/getGoodsByUserId")
    Call<Result<List<Goods>>> getUserGoodsList(@Query("sessionId") String sessionId, @Query("userId") long userId);

    /**
     * platform is sent as a plain string query parameter.
     */
    @GET("shake/createGoodsNotify")
    Call<Result<Void>> createGoodsNotify(@Query("userId") long userId, @Query("goodsId") long goodsId, @Query("platform") String platform);

}
