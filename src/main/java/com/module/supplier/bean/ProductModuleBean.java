/*
 * Three CategoryInfoBean entries, each a category and a title, one each for discount, servant and
 * product.
 */
package com.module.supplier.bean;

import java.io.Serializable;

public class ProductModuleBean implements Serializable {


    public CategoryInfoBean discountInfo;
    public CategoryInfoBean servantInfo;
    public CategoryInfoBean productInfo;


    public static class CategoryInfoBean implements Serializable {

        public String category;
        public String title;
    }
}
