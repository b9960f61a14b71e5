/*
 * Supplies the cashier main-panel configuration by reading the "cashier"/"main" entry through
 * BaseConfig, while always reporting itself as disabled.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfig extends BaseConfig {

    /**
     * 收银台主面板配置
     */
    @Override
    public JSONObject getCashierMainConfig() throws JSONException {
        return BaseConfig.readConfig("cashier", "main");
    }

    /**
     * 是否启用此配置，固定返回 false
     */
    @Override
    public boolean isEnabled() {
        return false;
    }
}
