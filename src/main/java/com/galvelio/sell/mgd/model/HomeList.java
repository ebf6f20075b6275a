/*
 * Holds the home list's orders as Gson fills them. Each DataBean carries a shop, a creation time,
 * a status and the child orders, and each child order has a goods snapshot and a count. No class
 * here has a setter, so nothing changes after parsing, and a key missing from the JSON leaves its
 * field null or 0.
 */
package com.galvelio.sell.mgd.model;

import java.util.List;

/**
 * Orders for the home list; fields are named as the JSON keys, so Gson fills them.
 */
public class HomeList {

    public static class DataBean {
        private ShopBean shop;
        private String created_at;
        /**
         * 1 waiting for goods, 2 goods assigned, 3 cancelled.
         */
        private int status;
        private List<RequireGoodChildOrderBean> require_good_child_order;

        public ShopBean getShop() {
            return shop;
        }

        public String getCreated_at() {
            return created_at;
        }

        /**
         * A missing status key leaves 0, which is none of the three documented values.
         */
        public int getStatus() {
            return status;
        }

        public List<RequireGoodChildOrderBean> getRequire_good_child_order() {
            return require_good_child_order;
        }

        public static class ShopBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class RequireGoodChildOrderBean {
            private GoodsSnapshotBean goods_snapshot;
            private int count;

            public GoodsSnapshotBean getGoods_snapshot() {
                return goods_snapshot;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
