package com.galvelio.sell.mgd.model;

/**
 * Shops to choose from; fields are named as the JSON keys, so Gson fills them.
 */
public class ShopListModel {

    public static class DataBean {
        private String name;
        private String details_address;
        /**
         * Distance from the user in km.
         */
        private String distances;

        public String getName() {
            return name;
        }

        public String getDetails_address() {
            return details_address;
        }

        public String getDistances() {
            return distances;
        }
    }
}
