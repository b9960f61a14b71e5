/*
 * Module application hook that, once the application is created, registers the question bank's
 * item view types and a feed conversion rule mapping QuestionTopic entities to
 * QuestionTopicItemModel.
 */
package com.elvovel.app.ncquestionbank;

import android.app.Application;

import com.elvovel.app.lifecycle.AbstractApplication;
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.QuestionTopicItemModel;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTopic;

import unnamed.AppLifecycle;
import unnamed.FeedItemModelConverter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;

@AppLifecycle
public final class QuestionBankApplication extends AbstractApplication {
    public QuestionBankApplication(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
    }

    private final void registerFeedTypeConvertRule() {
        // A one-entry map from entity class to item-model class is passed to
        // FeedItemModelConverter.
        FeedItemModelConverter.INSTANCE.registerFeedTypeConvertRule(MapsKt.mapOf(TuplesKt.to(QuestionTopic.class, QuestionTopicItemModel.class)));
    }

    @Override // com.elvovel.app.lifecycle.AbstractApplication
    public void onCreate(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The base onCreate runs first; the registrations follow.
        super.onCreate(application);
        // The first access to QuestionBankTypes.Companion also runs that class's static
        // initializer, which registers its event subscriber.
        QuestionBankTypes.Companion.registerQuestionBankRCType();
        registerFeedTypeConvertRule();
    }
}
