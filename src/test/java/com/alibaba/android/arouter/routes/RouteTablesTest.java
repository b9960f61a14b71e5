package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** ARouter builds a path only when it starts with '/', and finds it through the Root entry named by its first segment. */
public class RouteTablesTest {

    @Test
    public void everyRoutePathIsFoundThroughItsFirstSegment() throws Exception {
        // The route directory is found through one known Root class, since all generated Root
        // classes sit beside it.
        File dir = new File(RouteTablesTest.class.getResource("ARouter$$Root$$qrcode.class").toURI()).getParentFile();
        int checked = 0;
        // The list holds class file names, so ".class" is stripped below to get the class name.
        for (String file : dir.list()) {
            // Only Root tables are read; the Group and Providers classes in the same directory are
            // skipped.
            if (!file.startsWith("ARouter$$Root$$")) continue;
            Map<String, Class<? extends IRouteGroup>> roots = new HashMap<>();
            ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes." + file.replace(".class", ""))
                    .getDeclaredConstructor().newInstance()).loadInto(roots);
            for (Map.Entry<String, Class<? extends IRouteGroup>> root : roots.entrySet()) {
                Map<String, RouteMeta> atlas = new HashMap<>();
                root.getValue().getDeclaredConstructor().newInstance().loadInto(atlas);
                for (String path : atlas.keySet()) {
                    // "/qrcode/scan" passes. "/qrcode" and "//x" fail, because a second slash must
                    // come after index 1.
                    assertTrue(path, path.startsWith("/") && path.indexOf('/', 1) > 1);
                    // For "/qrcode/scan", substring(1, 7) gives "qrcode", which must equal the
                    // Root key that leads to this table.
                    assertEquals(path, root.getKey(), path.substring(1, path.indexOf('/', 1)));
                    checked++;
                }
            }
        }
        // This keeps an empty listing from passing with nothing checked.
        assertTrue(checked > 0);
    }
}
