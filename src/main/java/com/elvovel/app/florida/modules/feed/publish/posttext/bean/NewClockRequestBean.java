package com.elvovel.app.florida.modules.feed.publish.posttext.bean;

import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import com.elvovel.app.florida.modules.feed.publish.entity.Salary;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import java.util.Map;

import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * function: 请求体：新建打卡
 */
@PostByForm(path = "/clock/new")
@Form
public final class NewClockRequestBean extends RequestBaseBean {

    @NonNull2
    private final String title;

    @NonNull2
    private final String feeling;

    @NonNull2
    private final String circle;

    private final boolean isAnonymousFlag;

    @Nullable2
    private final Salary salaryDisclosure;

    @NonNull2
    private final String publicEntrance;

    @NonNull2
    private final String publicEntrancePage;

    @NonNull2
    private final String moodId;

    public NewClockRequestBean(@NonNull2 String title, @NonNull2 String feeling, @NonNull2 String circle,
            boolean isAnonymousFlag, @Nullable2 Salary salaryDisclosure, @NonNull2 String publicEntrance,
            @NonNull2 String publicEntrancePage, @NonNull2 String moodId) {
        // Mask 255 makes the base constructor use its defaults for every base field.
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

    @NonNull2
    public final String getCircle() {
        return circle;
    }

    @NonNull2
    public final String getFeeling() {
        return feeling;
    }

    @NonNull2
    public final String getMoodId() {
        return moodId;
    }

    @NonNull2
    public final String getPublicEntrance() {
        return publicEntrance;
    }

    @NonNull2
    public final String getPublicEntrancePage() {
        return publicEntrancePage;
    }

    @Nullable2
    public final Salary getSalaryDisclosure() {
        return salaryDisclosure;
    }

    @NonNull2
    public final String getTitle() {
        return title;
    }

    public final boolean isAnonymousFlag() {
        return isAnonymousFlag;
    }

    @Nullable2
    public final Map<String, Object> toMap() {
        JsonUtils utils = JsonUtils.INSTANCE;
        // Serializes to JSON and parses the text back, so the map keys follow the JSON library's
        // naming. Nested Salary becomes a nested map, not a Salary object.
        return utils.parseFastJSONObject(utils.toJsonString(this));
    }
}
