/*
 * Hooks this module's startup into the feed converter. onCreate first runs the base class startup
 * and then hands a three-entry map to the shared FeedItemModelConverter instance. Each entry pairs
 * a feed entity class with the item-model class for it.
 */
package com.elvovel.app.nc_nowpick_c;

import android.app.Application;

import com.elvovel.app.lifecycle.AbstractApplication;
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob;
import com.elvovel.app.nc_core.entity.job.Job;
import com.elvovel.app.nc_core.entity.job.JobUIV2;
import com.elvovel.app.nc_nowpick_c.item_model.JobItemModel;
import com.elvovel.app.nc_nowpick_c.item_model.JobUIV2ItemModel;
import com.elvovel.app.nc_nowpick_c.item_model.OfficialJobItemModel;

import unnamed.AppLifecycle;
import unnamed.FeedItemModelConverter;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;

@AppLifecycle
public final class NPCApplication extends AbstractApplication {

    /**
     * The Application goes straight to the base class, and this class keeps no fields of its own.
     */
    public NPCApplication(@NotNull Application app) {
        super(app);
    }

    @Override
    public void onCreate(@NotNull Application application) {
        super.onCreate(application);

        registerFeedTypeConvertRule();
    }

    // Maps feed entity types to the item models that render them.
    private void registerFeedTypeConvertRule() {
        // Kotlin's mapOf keeps one value per key, so each entity class maps to exactly one item
        // model; if a key were repeated, the later pair would win.
        FeedItemModelConverter.INSTANCE.registerFeedTypeConvertRule(
                MapsKt.mapOf(
                        TuplesKt.to(Job.class, JobItemModel.class),
                        TuplesKt.to(JobUIV2.class, JobUIV2ItemModel.class),
                        TuplesKt.to(OfficialJob.class, OfficialJobItemModel.class)
                )
        );
    }
}
