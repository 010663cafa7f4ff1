/*
 * Holds one prize record as plain fields with getters and setters, plus a display name and a
 * comparator for ordering lists. getShowName picks the lucky-money name when a lucky-money id is
 * set, and the goods name otherwise. stateComparator reads the clock on each comparison. It ranks
 * prizes first by whether their receive deadline has passed, then by isReceive.
 */
package com.evteto.model.entity.shake;

import java.util.Comparator;

public class Prize {

    /**
     * Puts prizes whose receiveEndTime is still ahead of now before those whose deadline has
     * passed. When both sit on the same side, or now equals either deadline exactly, a prize with
     * isReceive 0 comes before one with 1, and any other pair compares equal. Example: with now
     * 100, lhs deadline 50 and rhs deadline 200, it returns 1, so lhs sorts after rhs.
     */
    public static final Comparator<Prize> stateComparator = new Comparator<Prize>() {
        @Override
        public int compare(Prize lhs, Prize rhs) {
            int result = 0;
            long now = System.currentTimeMillis();
            if (now > lhs.getReceiveEndTime() && now < rhs.getReceiveEndTime()) {
                result = 1;
            } else if (now > rhs.getReceiveEndTime() && now < lhs.getReceiveEndTime()) {
                result = -1;
            } else if (lhs.getIsReceive() == 0 && rhs.getIsReceive() == 1) {
                result = -1;
            } else if (lhs.getIsReceive() == 1 && rhs.getIsReceive() == 0) {
                result = 1;
            }
            return result;
        }
    };

    private long userId;
    private long receiveEndTime;
    private long goodsId;
    private String goodsName;
    private long luckyMoneyId;
    private String luckyMoneyName;
    private long luckyTime;
    private String winCode;
    private int isReceive;
    private long receiveTime;
    private String thumbnail;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getReceiveEndTime() {
        return receiveEndTime;
    }

    public void setReceiveEndTime(long receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getLuckyMoneyId() {
        return luckyMoneyId;
    }

    public void setLuckyMoneyId(long luckyMoneyId) {
        this.luckyMoneyId = luckyMoneyId;
    }

    public String getLuckyMoneyName() {
        return luckyMoneyName;
    }

    public void setLuckyMoneyName(String luckyMoneyName) {
        this.luckyMoneyName = luckyMoneyName;
    }

    public long getLuckyTime() {
        return luckyTime;
    }

    public void setLuckyTime(long luckyTime) {
        this.luckyTime = luckyTime;
    }

    public String getWinCode() {
        return winCode;
    }

    public void setWinCode(String winCode) {
        this.winCode = winCode;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Returns luckyMoneyName when luckyMoneyId is non-zero, else goodsName, so an id of 0 counts
     * as no lucky money.
     */
    public String getShowName() {
        return luckyMoneyId != 0 ? luckyMoneyName : goodsName;
    }
}
