/*
 * Carries the Coupon given at construction, possibly null, and returns that same reference from
 * getCoupon.
 */
package com.elvovel.app.florida.event.order;

import com.elvovel.app.florida.models.beans.order.Coupon;

public class UseCouponEvent {

    private Coupon coupon;

    public UseCouponEvent(Coupon coupon){
        this.coupon = coupon;
    }

    public Coupon getCoupon() {
        return coupon;
    }
}
