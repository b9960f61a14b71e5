/*
 * Request body for creating a clock-in, marked @PostByForm with the clock path and @Form. Unlike
 * the moment beans, it carries feeling instead of content and a single nullable Salary rather than
 * a list. Fields are final and set only in the constructor, and toMap offers the same data as a
 * map built from the bean's JSON form.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.bean;

import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import com.elvovel.app.florida.modules.feed.publish.entity.Salary;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * function: 请求体：新建打卡
 */
@PostByForm(path = "/clock/new")
@Form
public final class NewClockRequestBean extends RequestBaseBean {

    @NotNull
    private final String title;

    @NotNull
    private final String feeling;

    @NotNull
    private final String circle;

    private final boolean isAnonymousFlag;

    @Nullable
    private final Salary salaryDisclosure;

    @NotNull
    private final String publicEntrance;

    @NotNull
    private final String publicEntrancePage;

    @NotNull
    private final String moodId;

    public NewClockRequestBean(@NotNull String title, @NotNull String feeling, @NotNull String circle,
            boolean isAnonymousFlag, @Nullable Salary salaryDisclosure, @NotNull String publicEntrance,
            @NotNull String publicEntrancePage, @NotNull String moodId) {
        // Same base-class arguments as the moment beans: eight null or 0 values and 255.
        super(null, 0, null, 0, null, null, null, null, 255, null);
        this.title = title;
        this.feeling = feeling;
        this.circle = circle;
        this.isAnonymousFlag = isAnonymousFlag;
        this.salaryDisclosure = salaryDisclosure;
        this.publicEntrance = publicEntrance;
        this.publicEntrancePage = publicEntrancePage;
        this.moodId = moodId;
    }

    @NotNull
    public final String getCircle() {
        return circle;
    }

    @NotNull
    public final String getFeeling() {
        return feeling;
    }

    @NotNull
    public final String getMoodId() {
        return moodId;
    }

    @NotNull
    public final String getPublicEntrance() {
        return publicEntrance;
    }

    @NotNull
    public final String getPublicEntrancePage() {
        return publicEntrancePage;
    }

    @Nullable
    public final Salary getSalaryDisclosure() {
        return salaryDisclosure;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final boolean isAnonymousFlag() {
        return isAnonymousFlag;
    }

    /**
     * Serializes this bean to a JSON string with JsonUtils and parses it back, so the map holds
     * whatever keys and values that serialization produces; the result is nullable, so callers
     * must handle null.
     */
    @Nullable
    public final Map<String, Object> toMap() {
        JsonUtils utils = JsonUtils.INSTANCE;
        return utils.parseFastJSONObject(utils.toJsonString(this));
    }
}
