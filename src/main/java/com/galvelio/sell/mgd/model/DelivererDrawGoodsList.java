package com.galvelio.sell.mgd.model;

/**
 * Goods a deliverer has drawn; fields are named as the JSON keys, so Gson fills them.
 */
public class DelivererDrawGoodsList {

    public static class OrdersBean {
        private GoodsSnapshotBean goods_snapshot;
        private int total_count;

        public GoodsSnapshotBean getGoods_snapshot() {
            return goods_snapshot;
        }

        public int getTotal_count() {
            return total_count;
        }
    }
}
