/*
 * Holds one prize user entry for display, with a comparator that orders entries by whether
 * isReceive is zero.
 */
package com.evteto.model.entity.shake;

import java.util.Comparator;

public class PrizeUser {
    private String userName;
    private String imagePath;
    private long luckyTime;
    /**
     * Only zero versus non-zero matters to receiveComparator.
     */
    private int isReceive;
    private long luckyMoneyId;
    private String luckyMoneyName;

    /**
     * Puts entries with isReceive 0 before entries with any non-zero value, and treats two zero or
     * two non-zero entries as equal. A stable sort such as Collections.sort therefore keeps the
     * existing order inside each group. Example: values 2, 0, 1 sort to 0, 2, 1. Unlike
     * Prize.stateComparator, any non-zero value counts here, not just 1.
     */
    public static final Comparator<PrizeUser> receiveComparator = new Comparator<PrizeUser>() {

        @Override
        public int compare(PrizeUser lhs, PrizeUser rhs) {
            int result = 0;
            if (lhs.isReceive == 0 && rhs.isReceive != 0) {
                result = -1;
            } else if (lhs.isReceive != 0 && rhs.isReceive == 0) {
                result = 1;
            }
            return result;
        }
    };

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getLuckyTime() {
        return luckyTime;
    }

    public void setLuckyTime(long luckyTime) {
        this.luckyTime = luckyTime;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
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
}
