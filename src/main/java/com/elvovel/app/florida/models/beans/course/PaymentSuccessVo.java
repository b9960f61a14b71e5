/*
 * Carries the result shown after a payment: the item name, cash back and coupon discount amounts,
 * a coupon id, a Coupon object and a share note, all set and returned unchanged.
 */
package com.elvovel.app.florida.models.beans.course;

import com.elvovel.app.florida.models.beans.order.Coupon;

import java.math.BigDecimal;

public class PaymentSuccessVo {
    /**
     * Amounts are BigDecimal so decimal values keep their exact digits; they stay null when not
     * set.
     */
    private BigDecimal cashBack;
    private BigDecimal couponDiscount;
    /**
     * The id string and the mlCoupon object are set separately; nothing checks that they refer to
     * the same coupon.
     */
    private String couponId;
    private String itemName;
    private Coupon mlCoupon;
    private String shareNote;

    public BigDecimal getCashBack() {
        return cashBack;
    }

    public BigDecimal getCouponDiscount() {
        return couponDiscount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getItemName() {
        return itemName;
    }

    public Coupon getMlCoupon() {
        return mlCoupon;
    }

    public String getShareNote() {
        return shareNote;
    }

    public void setCashBack(BigDecimal cashBack) {
        this.cashBack = cashBack;
    }

    public void setCouponDiscount(BigDecimal couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMlCoupon(Coupon mlCoupon) {
        this.mlCoupon = mlCoupon;
    }

    public void setShareNote(String shareNote) {
        this.shareNote = shareNote;
    }
}
