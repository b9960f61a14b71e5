/*
 * Lists the label styles a SKU can report; VIPBaseSkuEntity.getLabelStyle returns NORMAL unless
 * overridden.
 */
package com.elvovel.app.vip.entity;

public enum VIPSkuLabelStyle {
    NORMAL,
    ON_SALE
}
