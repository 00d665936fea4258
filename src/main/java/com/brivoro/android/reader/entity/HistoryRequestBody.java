/*
 * Builds the JSON body of a request that names products by id. Each String id is wrapped in a new
 * Product, and Gson writes that list under the "products" key.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HistoryRequestBody {

    @SerializedName("products")
    @Expose
    private List<Product> products = new ArrayList<Product>();

    public HistoryRequestBody(List<String> productIds) {
        super();

        products.clear();
        for (String productId : productIds) {
            products.add(new Product(productId));
        }
    }

    /**
     * 
     * @return
     *     The products
     */
    public List<Product> getProducts() {
        return products;
    }

    /**
     * 
     * @param productIds
     *     The products
     */
    public void setProducts(List<String> productIds) {
        // Clearing first makes each call replace the earlier entries instead of appending.
        // Duplicate ids are kept as separate Products, and a null list throws NullPointerException
        // after the old entries are already gone.
        products.clear();
        for (String productId : productIds) {
            products.add(new Product(productId));
        }
    }

}
