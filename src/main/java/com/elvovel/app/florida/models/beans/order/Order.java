/*
 * Holds one order record: ids for the order, owner, item, payment and coupon, BigDecimal amounts
 * for price, deductions and total, payment details, timestamps and a raw integer status. The
 * status predicates compare that integer with OrderStatus codes, and toString renders the whole
 * object as JSON text through fastjson.
 */
package com.elvovel.app.florida.models.beans.order;

import com.alibaba.fastjson.JSON;
import com.elvovel.app.router.app.biz.order.OrderStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Order implements Serializable {

    private long id;
    private long orderId;
    private String aliOrderInfoAppReqString;
    private long ownerId;
    private String paymentAccount;
    /**
     * The amount fields are BigDecimal and stay null until set; compare them with compareTo, since
     * equals also weighs scale, so 2.0 and 2.00 are not equal.
     */
    private BigDecimal paymentTotal;
    private int paymentMethod;
    private long paymentId;
    /**
     * Raw code; isClosed, isFinished and isInit each test it against a single OrderStatus value,
     * and a code matching none of them leaves all three false.
     */
    private int status;
    /**
     * The Date getters and setters pass the same instance through, so mutating a returned Date
     * changes this order's timestamp.
     */
    private Date updateTime;
    private Date createTime;
    private BigDecimal itemPrice;
    private BigDecimal couponDeduction;
    private BigDecimal ncCoinDeduction;
    /**
     * Stored as a plain int; ItemType.getByValue converts it to a constant, returning null for
     * codes not listed there.
     */
    private int itemType;
    private long itemId;
    private String itemName;
    private long ncCoinFreezeId;

    private String couponId;
    private BigDecimal ncCoinCount; //总的牛币使用量
    private int groupBuyingTeamStatus;
    /**
     * Defaults to false and is read through isSupportFenqile rather than a get method.
     */
    private boolean supportFenqile;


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
     * A fresh instance has status 0, so before setStatus its answer depends on which OrderStatus
     * constant, if any, uses code 0.
     */
    public boolean isClosed() {
        return this.status == OrderStatus.CLOSED.getValue();
    }

    public boolean isFinished(){
        return status == OrderStatus.FINISH.getValue();
    }

    public boolean isInit(){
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

    /**
     * Delegates to fastjson's JSON.toJSONString, which builds the text from the bean's getter
     * properties, so adding a getter also changes this output.
     */
    public String toString() {
        return JSON.toJSONString(this);
    }
}
