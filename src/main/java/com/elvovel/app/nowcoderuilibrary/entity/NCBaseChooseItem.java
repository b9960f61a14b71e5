/*
 * Holds one choosable filter option: the text shown for it, the value carried when it is picked,
 * and a selection flag toggled through setSelected.
 */
package com.elvovel.app.nowcoderuilibrary.entity;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 筛选条件
 */
public class NCBaseChooseItem {
    // 显示文字
    @NotNull
    private String name;
    // 更新时的值
    @NotNull
    private Object value;
    // 当前是否选中状态
    private boolean selected;

    /**
     * Selection is not a constructor argument, so every new item begins unselected because the
     * boolean field defaults to false.
     */
    public NCBaseChooseItem(@NotNull String name, @NotNull Object value) {
        this.name = name;
        this.value = value;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final void setName(@NotNull String name) {
        this.name = name;
    }

    @NotNull
    public final Object getValue() {
        return this.value;
    }

    public final void setValue(@NotNull Object value) {
        this.value = value;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
