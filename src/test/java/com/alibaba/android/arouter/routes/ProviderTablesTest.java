package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** navigation(Service.class) finds a provider only when its interface entry leads, via Root and Group, to a class implementing it. */
public class ProviderTablesTest {

    @Test
    public void everyServiceEntryLeadsToItsImplementation() throws Exception {
        // Each group needs both a Providers class and a Root class; if either is missing,
        // Class.forName throws and the test fails.
        String[] groups = {"appService", "appProvider", "pushService", "collection", "appCore",
                "businessOperationsService", "vipService", "eventService", "npcService", "qrCodeService", "npService",
                "loginProvider", "questionBankService", "interreview"};
        for (String group : groups) {
            Map<String, RouteMeta> providers = new HashMap<>();
            ((IProviderGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Providers$$" + group)
                    .getDeclaredConstructor().newInstance()).loadInto(providers);
            Map<String, Class<? extends IRouteGroup>> roots = new HashMap<>();
            ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + group)
                    .getDeclaredConstructor().newInstance()).loadInto(roots);
            Map<String, RouteMeta> atlas = new HashMap<>();
            // This is null when the Root does not list its own group name, and then the test fails
            // with a NullPointerException.
            roots.get(group).getDeclaredConstructor().newInstance().loadInto(atlas);
            for (Map.Entry<String, RouteMeta> e : providers.entrySet()) {
                RouteMeta meta = e.getValue();
                // The key is the service interface's class name, and its RouteMeta must be in the
                // same group.
                assertEquals(e.getKey(), group, meta.getGroup());
                // Class.forName throws if no interface of that name exists, and isAssignableFrom
                // requires the destination to implement it.
                assertTrue(e.getKey(), Class.forName(e.getKey()).isAssignableFrom(meta.getDestination()));
                // The provider's path must also be in the group's route table and lead to the same
                // class; a missing path gives null here.
                assertEquals(e.getKey(), meta.getDestination(), atlas.get(meta.getPath()).getDestination());
            }
        }
    }
}
