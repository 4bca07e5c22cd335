/*
 * Adds a product list to the success flag. Each DataDTO keeps its id, price and name as strings,
 * and data is null when never set.
 */
package com.velvovan.production.google.http.entity;

import java.util.List;

/**
 * Google 商品列表
 */
public class GoogleGoodsInfo extends GoogleBaseBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String productId;
        private String price;
        private String productName;

        public String getProductId() {
            return productId;
        }

        public String getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * The only setter, so the name is the one product field callers can overwrite.
         */
        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
