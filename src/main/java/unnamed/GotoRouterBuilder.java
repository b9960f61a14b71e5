package unnamed;

import com.elvovel.app.router.builder.constants.ParamsType;
import com.elvovel.app.router.builder.v2.entity.AppGotoRouterContent;
import com.elvovel.app.router.builder.v2.entity.IAppRouterContent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Builds a "goto" router command: the page path, whether it needs login, and typed parameters,
 * each sent as {"key", "type", "value"} with the type in lower case, e.g.
 * {"key":"id","type":"int","value":"42"}, which is how the goto handler reads them back.
 */
public class GotoRouterBuilder extends BaseRouterBuilder<GotoRouterBuilder> {
    private final String path;
    private boolean needAuth;
    /**
     * Insertion order is kept, and a repeated key adds a second entry instead of replacing the
     * first.
     */
    private final List<LinkedHashMap<String, Object>> param = new ArrayList<>();

    public GotoRouterBuilder(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isNeedAuth() {
        return needAuth;
    }

    public GotoRouterBuilder setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
        return this;
    }

    public List<LinkedHashMap<String, Object>> getParam() {
        return param;
    }

    public GotoRouterBuilder putParam(String key, Object value, ParamsType type) {
        LinkedHashMap<String, Object> entry = new LinkedHashMap<>();
        entry.put("key", key);
        // Locale.ROOT keeps the lower-casing independent of the device language, so type names
        // stay stable.
        entry.put("type", type.name().toLowerCase(Locale.ROOT));
        // Values are sent as strings, e.g. 42 becomes "42", while null stays null instead of
        // "null".
        entry.put("value", value == null ? null : String.valueOf(value));
        param.add(entry);
        return this;
    }

    @Override
    public IAppRouterContent<GotoRouterBuilder> assembleContent() {
        // The content object is built from this builder, so set path, auth and params before
        // assembling.
        return new AppGotoRouterContent(this);
    }
}
