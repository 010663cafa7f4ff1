/*
 * Gson-filled shake prize record with nested merchant details, plus an ordering that groups goods
 * by their state at the moment of comparison. stateRank classifies one item against a given time,
 * and merchantComparator ranks both items with it and breaks ties by earlier start.
 */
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
            // The clock is read once per comparison, not once per sort.
            long now = System.currentTimeMillis();
            int result = Integer.compare(stateRank(lhs, now), stateRank(rhs, now));
            // Two items in the same state sort by start time, earlier first.
            return result != 0 ? result : Long.compare(lhs.getStartTime(), rhs.getStartTime());
        }
    };

    /**
     * 0 in progress, 1 not started, 2 ended, relative to now.
     */
    public static int stateRank(Goods goods, long now) {
        // Boundaries count as in progress: with start 100 and end 200, now 100 and now 200 both
        // give 0, 99 gives 1 and 201 gives 2. The start test runs first, so with start 100, end 50
        // and now 70 the item ranks 1, and with now 150 it ranks 2.
        return now < goods.getStartTime() ? 1 : (now > goods.getEndTime() ? 2 : 0);
    }

    private long id;
    private String name;
    private String image;
    private String thumbnail;
    private String indexImage;
    private double price;
    private int num;
    private int stock;
    /**
     * Compared directly with System.currentTimeMillis in stateRank, so start and end must be epoch
     * milliseconds for the ranks to be right.
     */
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

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getIndexImage() {
        return indexImage;
    }

    public double getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public int getStock() {
        return stock;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getLootAllTime() {
        return lootAllTime;
    }

    public long getReceiveStartTime() {
        return receiveStartTime;
    }

    public long getReceiveEndTime() {
        return receiveEndTime;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public String getRule() {
        return rule;
    }

    public String getRewardIntroduction() {
        return rewardIntroduction;
    }

    public Business getBusiness() {
        return business;
    }

    /**
     * Merchant shown with a prize: image, name and description, read-only once parsed.
     */
    public static class Business {

        private String image;
        private String name;
        private String desc;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
