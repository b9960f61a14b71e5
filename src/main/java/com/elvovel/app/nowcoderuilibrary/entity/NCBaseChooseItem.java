package com.elvovel.app.nowcoderuilibrary.entity;

import unnamed.NonNull2;

/**
 * @description: 筛选条件
 */
public class NCBaseChooseItem {
    // 显示文字
    @NonNull2
    private String name;
    // 更新时的值
    @NonNull2
    private Object value;
    // 当前是否选中状态
    private boolean selected;

    /**
     * Both arguments are stored as given; selected starts false until setSelected is called.
     */
    public NCBaseChooseItem(@NonNull2 String name, @NonNull2 Object value) {
        this.name = name;
        this.value = value;
    }

    @NonNull2
    public final String getName() {
        return this.name;
    }

    public final void setName(@NonNull2 String name) {
        this.name = name;
    }

    @NonNull2
    public final Object getValue() {
        return this.value;
    }

    /**
     * value may be of any type; callers that read it back must cast it to the type they stored.
     */
    public final void setValue(@NonNull2 Object value) {
        this.value = value;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
