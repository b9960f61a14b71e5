/*
 * Supplies the fixed string "apmplus" as this provider's name.
 */
package unnamed;

public class ApmPlusProvider extends ProviderBase {

    @Override
    public String getProviderName() {
        return "apmplus";
    }

}
