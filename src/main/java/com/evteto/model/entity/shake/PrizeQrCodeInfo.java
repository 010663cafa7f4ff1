/*
 * Holds a goods id, user id and win code; it has setters only, so its values are read back only
 * through its serialised fields.
 */
package com.evteto.model.entity.shake;

public class PrizeQrCodeInfo {

    private long goodsId;
    private long userId;
    private String winCode;

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWinCode(String winCode) {
        this.winCode = winCode;
    }
}
