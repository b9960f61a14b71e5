/*
 * Serializable coupon sent to the client, with a string id, a BigDecimal discount, int
 * discountType and itemType, and a long itemId. It declares no serialVersionUID, so the runtime
 * computes one from the class shape and a field change alters it.
 */
package com.elvovel.app.florida.models.beans.order;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 返回给客户端的优惠券实体
 */
public class Coupon implements Serializable {
    /**
     * 优惠券id
     */
    private String id;

    /**
     * 优惠券对应的优惠力度
     */
    private BigDecimal discount;

    /**
     * 优惠类型
     */
    private int discountType;

    /**
     * 适用商品类型
     */
    private int itemType;

    /**
     * 对应商品id
     */
    private long itemId;

    /**
     * Returns the stored BigDecimal, which is null until set. Compare amounts with compareTo,
     * because equals treats 1.0 and 1.00 as different.
     */
    public BigDecimal getDiscount() {
        return discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getId() {
        return id;
    }

    /**
     * A long defaulting to 0, so an unset itemId reads as 0.
     */
    public long getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
