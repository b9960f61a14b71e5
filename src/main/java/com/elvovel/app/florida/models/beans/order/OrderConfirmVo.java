/*
 * Serializable order-confirmation view that holds an ItemInfo, an item name, a group-buying flag
 * and three BigDecimal prices: original, regular and group-buying. It has no serialVersionUID, so
 * the runtime derives one from the class shape.
 */
package com.elvovel.app.florida.models.beans.order;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderConfirmVo implements Serializable {

    private ItemInfo itemInfo;
    private String itemName;
    /**
     * The accessors are isGroupBuying and setGroupBuying, so bean tooling sees a property named
     * groupBuying rather than isGroupBuying.
     */
    private boolean isGroupBuying;
    private BigDecimal originalPrice;
    /**
     * All three prices are null until set, and nothing here ties price to originalPrice or to the
     * group-buying flag.
     */
    private BigDecimal price;
    /**
     * 商品团购价
     */
    private BigDecimal groupBuyingPrice;

    public BigDecimal getGroupBuyingPrice() {
        return groupBuyingPrice;
    }

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    public String getItemName() {
        return itemName;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public boolean isGroupBuying() {
        return isGroupBuying;
    }

    public void setGroupBuying(boolean groupBuying) {
        isGroupBuying = groupBuying;
    }

    public void setGroupBuyingPrice(BigDecimal groupBuyingPrice) {
        this.groupBuyingPrice = groupBuyingPrice;
    }

    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

}
