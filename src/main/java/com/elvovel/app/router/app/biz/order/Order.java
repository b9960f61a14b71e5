/*
 * Holds one payment order as a Serializable record: ids linking it to its payment, owner and item,
 * the amounts paid and deducted, the coupon and coin-freeze references used, and timestamps. Every
 * field is read and written through plain accessors with no checks, and isClosed, isFinished and
 * isInit compare the raw status int against OrderStatus values.
 */
package com.elvovel.app.router.app.biz.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 支付订单对象
 */
public class Order implements Serializable {

    /**
     * id, paymentId, ownerId and orderId are primitive longs, so an unset one reads 0 rather than
     * null.
     */
    private long id;
    private long paymentId;
    private long ownerId;
    private long orderId;
    /**
     * Raw status code; setStatus accepts any int, and a value matching none of CLOSED, FINISH or
     * INIT makes all three is-checks return false.
     */
    private int status;
    private int paymentMethod;
    /**
     * BigDecimal amounts stay null until set, so callers must check before arithmetic; nothing
     * here computes paymentTotal from price and deductions.
     */
    private BigDecimal paymentTotal;
    /**
     * Holds an ItemType code; ItemType.getByValue turns it back into a constant and returns null
     * for unknown codes.
     */
    private int itemType;
    private long itemId;
    private String itemName; //商品名称
    private BigDecimal itemPrice;
    /**
     * Kept apart from ncCoinDeduction; nothing in this class relates the two values.
     */
    private BigDecimal ncCoinCount;
    private BigDecimal couponDeduction;
    private BigDecimal ncCoinDeduction;
    private String paymentAccount;
    /**
     * Null when unset, and stored as a String unlike the numeric ids.
     */
    private String couponId; //使用的优惠券凭证id
    /**
     * Reads 0 until set, as a primitive long.
     */
    private long ncCoinFreezeId; //使用的牛币冻结id
    private boolean supportFenqile;
    /**
     * The Date setters store the caller's object itself, so later changes to that Date show
     * through the getters.
     */
    private Date createTime;
    private Date updateTime;

    /**
     * Plain string slot with no processing here; null until set.
     */
    private String aliOrderInfoAppReqString;
    /**
     * Defaults to 0 until setGroupBuyingTeamStatus is called.
     */
    private int groupBuyingTeamStatus; //组队状态


    public String getAliOrderInfoAppReqString() {
        return aliOrderInfoAppReqString;
    }

    public BigDecimal getCouponDeduction() {
        return couponDeduction;
    }

    public String getCouponId() {
        return couponId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getGroupBuyingTeamStatus() {
        return groupBuyingTeamStatus;
    }

    public long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public int getItemType() {
        return itemType;
    }

    public BigDecimal getNcCoinCount() {
        return ncCoinCount;
    }

    public BigDecimal getNcCoinDeduction() {
        return ncCoinDeduction;
    }

    public long getNcCoinFreezeId() {
        return ncCoinFreezeId;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public long getPaymentId() {
        return paymentId;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public BigDecimal getPaymentTotal() {
        return paymentTotal;
    }

    public int getStatus() {
        return status;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Exact equality with OrderStatus.CLOSED's value; no ordering of status codes is assumed.
     */
    public boolean isClosed() {
        return status == OrderStatus.CLOSED.getValue();
    }

    public boolean isFinished() {
        return status == OrderStatus.FINISH.getValue();
    }

    public boolean isInit() {
        return status == OrderStatus.INIT.getValue();
    }

    public boolean isSupportFenqile() {
        return supportFenqile;
    }

    public void setAliOrderInfoAppReqString(String aliOrderInfoAppReqString) {
        this.aliOrderInfoAppReqString = aliOrderInfoAppReqString;
    }

    public void setCouponDeduction(BigDecimal couponDeduction) {
        this.couponDeduction = couponDeduction;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setGroupBuyingTeamStatus(int groupBuyingTeamStatus) {
        this.groupBuyingTeamStatus = groupBuyingTeamStatus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNcCoinCount(BigDecimal ncCoinCount) {
        this.ncCoinCount = ncCoinCount;
    }

    public void setNcCoinDeduction(BigDecimal ncCoinDeduction) {
        this.ncCoinDeduction = ncCoinDeduction;
    }

    public void setNcCoinFreezeId(long ncCoinFreezeId) {
        this.ncCoinFreezeId = ncCoinFreezeId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentTotal(BigDecimal paymentTotal) {
        this.paymentTotal = paymentTotal;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupportFenqile(boolean supportFenqile) {
        this.supportFenqile = supportFenqile;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
