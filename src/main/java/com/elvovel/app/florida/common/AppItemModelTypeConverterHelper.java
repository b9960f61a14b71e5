/*
 * Pairs eight feed entity classes with the item model class each one should become, and hands the
 * whole table to FeedItemModelConverter.INSTANCE in a single call. Callers reach it through the
 * static Companion field, as
 * AppItemModelTypeConverterHelper.Companion.registerAppItemModelConverter(). The entity classes
 * SubjectCard, TagToCompany, Paper, UserBrief and ListQuestion are also given list providers in
 * ListProviderTypeHelper.
 */
package com.elvovel.app.florida.common;

import com.elvovel.app.florida.common.bean.CardBox;
import com.elvovel.app.florida.common.itemModel.FeedCardBoxItemModel;
import com.elvovel.app.florida.common.itemModel.PaperItemModel;
import com.elvovel.app.florida.common.itemModel.QuestionItemModel;
import com.elvovel.app.florida.common.itemModel.SearchCompanyItemModel;
import com.elvovel.app.florida.common.itemModel.SubjectItemModel;
import com.elvovel.app.florida.common.itemModel.UserItemModel;
import com.elvovel.app.nc_core.entity.feed.v1.Paper;
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard;
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany;
import com.elvovel.app.nc_core.entity.feed.v2.PGCCompanyContent;
import com.elvovel.app.nc_core.entity.feed.v2.PGCContent;
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief;
import com.elvovel.app.nc_feed.card.itemmodel.content.PGCCompanyContentItemModel;
import com.elvovel.app.nc_feed.card.itemmodel.content.PGCContentItemModel;
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeedItemModelConverter;
import androidx.annotation.NonNull;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class AppItemModelTypeConverterHelper {

    /**
     * The only Companion instance, built when the class loads; the null argument just selects the
     * public marker constructor.
     */
    @NonNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Forwards to the private constructor and ignores the marker value, which is why the outer
         * class can pass null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call builds a fresh map and registers it again, so calling twice sends the same
         * eight pairs twice.
         */
        public final void registerAppItemModelConverter() {
            // Each key is an entity class and its value is the item model class. All eight keys
            // differ, so no pair overwrites another. Kotlin's mapOf keeps insertion order, so
            // SubjectCard comes first when the map is iterated.
            FeedItemModelConverter.INSTANCE.registerFeedTypeConvertRule(MapsKt.mapOf(
                    TuplesKt.to(SubjectCard.class, SubjectItemModel.class),
                    TuplesKt.to(TagToCompany.class, SearchCompanyItemModel.class),
                    TuplesKt.to(Paper.class, PaperItemModel.class),
                    TuplesKt.to(UserBrief.class, UserItemModel.class),
                    TuplesKt.to(ListQuestion.class, QuestionItemModel.class),
                    TuplesKt.to(CardBox.class, FeedCardBoxItemModel.class),
                    TuplesKt.to(PGCContent.class, PGCContentItemModel.class),
                    TuplesKt.to(PGCCompanyContent.class, PGCCompanyContentItemModel.class)
            ));
        }
    }
}
