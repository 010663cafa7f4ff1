/*
 * Goods id, user id and win code have getters only, while the business id has only a setter.
 */
package com.evteto.model.request;

public class PickUpPrizeRequest {
    private long goodsId;
    private long userId;
    private String winCode;
    private long businessId;

    public long getGoodsId() {
        return goodsId;
    }

    public long getUserId() {
        return userId;
    }

    public String getWinCode() {
        return winCode;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }
}
