package com.galvelio.sell.mgd.model;

import java.io.Serializable;
import java.util.List;

/**
 * One goods category: its name and its spu goods, each with its skus. Fields are named as the
 * JSON keys, so Gson fills them; all of it is Serializable, so the list travels in an Intent.
 */
public class GoodsListModel implements Serializable {
    private String name;
    private List<SpuGoodsBean> spu_goods;

    public String getName() {
        return name;
    }

    public List<SpuGoodsBean> getSpu_goods() {
        return spu_goods;
    }

    public static class SpuGoodsBean implements Serializable {
        private String name;
        private String image_path;
        /**
         * The sum of the sku counts, set when the user commits the sku selection.
         */
        private int count;
        private List<SkuGoodsBean> sku_goods;

        public String getName() {
            return name;
        }

        public String getImage_path() {
            return image_path;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<SkuGoodsBean> getSku_goods() {
            return sku_goods;
        }

        public static class SkuGoodsBean implements Serializable {
            private int id;
            private String name;
            private String image_path;
            private String price;
            private String raw_price;
            /**
             * Above 0 when the sku is on promotion, which shows its sale row.
             */
            private int promote;
            private int count;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage_path() {
                return image_path;
            }

            public String getPrice() {
                return price;
            }

            public String getRaw_price() {
                return raw_price;
            }

            public int getPromote() {
                return promote;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
