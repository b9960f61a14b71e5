package unnamed;

import com.elvovel.app.router.builder.v2.entity.AppBizRouterContent;
import com.elvovel.app.router.builder.v2.entity.IAppRouterContent;

import java.util.LinkedHashMap;

/**
 * Builds a "biz" router command: the scene name and its extra data, e.g. scene "toggleHomeTab"
 * with extra {"tabType": "company"}.
 */
public class BizRouterBuilder extends BaseRouterBuilder<BizRouterBuilder> {
    private final String scene;
    /**
     * LinkedHashMap keeps extras in insertion order; putting a repeated key replaces the earlier
     * value.
     */
    private final LinkedHashMap<String, Object> extra = new LinkedHashMap<>();

    public BizRouterBuilder(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Returns the live map, not a copy, so changes through it affect this builder.
     */
    public LinkedHashMap<String, Object> getExtra() {
        return extra;
    }

    public BizRouterBuilder putExtraParam(String key, Object value) {
        extra.put(key, value);
        return this;
    }

    @Override
    public IAppRouterContent<BizRouterBuilder> assembleContent() {
        return new AppBizRouterContent(this);
    }
}
