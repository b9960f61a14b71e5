/*
 * Gathers the app's remote config managers and applies one operation to each of them in turn. The
 * static block fetches the lazily created main and NP manager singletons and stores them both as
 * fields and in a list, main first. syncAll, clearAll and activeCache walk that list in this
 * order, and getMain and getNp reach each manager directly.
 */
package com.elvovel.app.florida.common.appconfig;

import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigManager;
import com.elvovel.app.florida.common.appconfig.np.NPRemoteConfigManager;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class ConfigFactory {
    @NonNull
    private static final MainRemoteConfigManager main;
    @NonNull
    private static final NPRemoteConfigManager np;
    @NonNull
    private static final List<IRemoteConfigManager<?>> configList;
    @NonNull
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    private ConfigFactory() {
    }

    public final void syncAll(boolean withCache) {
        final Iterable managers = (Iterable)configList;
        Iterator iterator = managers.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            IRemoteConfigManager manager = (IRemoteConfigManager)element;
            // No callback is passed, so results of this bulk sync are not handed back here.
            manager.syncConfig(null, withCache);
        }

    }

    @NonNull
    public final MainRemoteConfigManager getMain() {
        return main;
    }

    @NonNull
    public final NPRemoteConfigManager getNp() {
        return np;
    }

    @NonNull
    public final List<IRemoteConfigManager<?>> getConfigList() {
        // Returns the live mutable list itself, so anything added to it also takes part in
        // syncAll, clearAll and activeCache.
        return configList;
    }

    public final void clearAll() {
        final Iterable managers = (Iterable)configList;
        Iterator iterator = managers.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            IRemoteConfigManager manager = (IRemoteConfigManager)element;
            manager.clear();
        }

    }

    public final void activeCache() {
        final Iterable managers = (Iterable)configList;
        Iterator iterator = managers.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            IRemoteConfigManager manager = (IRemoteConfigManager)element;
            manager.tryActiveWithCache();
        }

    }

    static {
        // Loading the class creates both managers here through their lazy getters, if they do not
        // exist yet.
        MainRemoteConfigManager manner = MainRemoteConfigManager.Companion.get();
        main = manner;
        NPRemoteConfigManager npManner = NPRemoteConfigManager.Companion.get();
        np = npManner;
        configList = (List)CollectionsKt.mutableListOf(manner, npManner);
    }
}
