/*
 * Common envelope of API replies: a numeric code, a message and a typed payload, with code 0
 * meaning success. The nested subclasses add fields that some replies carry beside data, a count
 * or a total, and fix the payload type so Gson can parse them.
 */
package com.evteto.model.entity.api;

import com.evteto.model.entity.shake.Goods;

import java.util.List;

public class Result<T> {

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        // Any non-zero code is an error, including codes this client does not know.
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public static class WithNum<T> extends Result<T> {

        private int num;

        public int getNum() {
            return num;
        }
    }

    /**
     * Its total is parsed as an int, while ShakeGoodsList parses its total as a long.
     */
    public static class ShakeIndex extends Result<List<Goods>> {

        private int totalNum;

        public int getTotalNum() {
            return totalNum;
        }
    }

    public static class ShakeGoodsList extends Result<List<Goods>> {

        private long totalNum;

        public long getTotalNum() {
            return totalNum;
        }
    }
}
