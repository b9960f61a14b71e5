package unnamed;

import com.elvovel.app.nc_core.utils.ABTest;

import org.jetbrains.annotations.NotNull;

/**
 * A/B switch for the intelligent question bank's VIP rows: group "1" shows them expanded by
 * default, any other or no group keeps them folded.
 */
public final class IntelligentVipABConfig extends ABTest.ABObserver {

    @Override
    @NotNull
    public String getAbGroupName() {
        // This is the experiment key. Changing it reads a different experiment's group.
        return "intelligentVip_expand";
    }

    public final boolean expendVipIntelligentDefault() {
        // Putting the literal first makes a null group read as false.
        return "1".equals(getAbGroup());
    }
}
