package com.evteto.model.entity.shake;

import java.util.Comparator;

public class Goods {

    /**
     * Merchant list order: in progress, then not started, then ended (relative to now); then by
     * start time.
     */
    public static final Comparator<Goods> merchantComparator = new Comparator<Goods>() {
        @Override
        public int compare(Goods lhs, Goods rhs) {
            long now = System.currentTimeMillis();
            int result = Integer.compare(stateRank(lhs, now), stateRank(rhs, now));
            return result != 0 ? result : Long.compare(lhs.getStartTime(), rhs.getStartTime());
        }

        private int stateRank(Goods goods, long now) {
            return now < goods.getStartTime() ? 1 : (now > goods.getEndTime() ? 2 : 0);
        }
    };

    private long id;
    private String name;
    private String image;
    private String thumbnail;
    private String indexImage;
    private double price;
    private int num;
    private int stock;
    private long startTime;
    private long endTime;
    private long lootAllTime;
    private long receiveStartTime;
    private long receiveEndTime;
    private String receivePlace;
    private String rule;
    private String rewardIntroduction;
    private Business business;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getIndexImage() {
        return indexImage;
    }

    public void setIndexImage(String indexImage) {
        this.indexImage = indexImage;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getLootAllTime() {
        return lootAllTime;
    }

    public void setLootAllTime(long lootAllTime) {
        this.lootAllTime = lootAllTime;
    }

    public long getReceiveStartTime() {
        return receiveStartTime;
    }

    public void setReceiveStartTime(long receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public long getReceiveEndTime() {
        return receiveEndTime;
    }

    public void setReceiveEndTime(long receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRewardIntroduction() {
        return rewardIntroduction;
    }

    public void setRewardIntroduction(String rewardIntroduction) {
        this.rewardIntroduction = rewardIntroduction;
    }

    public Business getBusiness() {
        return business;
    }

    public void setBusiness(Business business) {
        this.business = business;
    }

    public static class Business {

        private String image;
        private String name;
        private String desc;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
