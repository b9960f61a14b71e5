/*
 * Home pop strategy at ACTIVITY level. Running it opens the common simple activity dialog for the
 * stored info and then records the showing under the HOME ad type.
 */
package com.elvovel.app.florida.modules.home.service;

import androidx.activity.ComponentActivity;

import com.elvovel.app.activities.NCActivitiesManager;
import com.elvovel.app.activities.common_dialog.ActivityCommonSimpleDialogActivity;
import com.elvovel.app.activities.common_dialog.entity.SimpleActivityDialogInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nHomePopStrategy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomePopStrategy.kt\ncom/nowcoder/app/florida/modules/home/service/CommonSimpleActivityDialogStrategy\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,230:1\n1#2:231\n*E\n")
public final class CommonSimpleActivityDialogStrategy extends HomePopStrategy {

    @NotNull
    private final SimpleActivityDialogInfo dialogInfo;

    /**
     * The activity may be null, and then no lifecycle registration with the base class takes
     * place. ActivityStrategy, by contrast, always registers.
     */
    public CommonSimpleActivityDialogStrategy(@NotNull SimpleActivityDialogInfo dialogInfo, @Nullable ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(dialogInfo, "dialogInfo");
        this.dialogInfo = dialogInfo;
        if (activity != null) {
            registerActivityLifeCycle(activity);
        }
    }

    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    public void execute() {
        super.execute();
        // The dialog is opened through the dialog activity's static launcher, so execute needs no
        // activity reference of its own.
        ActivityCommonSimpleDialogActivity.launcher.show(this.dialogInfo);
        // Recorded in the same execute, directly after show is called on the launcher.
        NCActivitiesManager.INSTANCE.recordOldDriverShow(NCActivitiesManager.OldDriverAdTypeEnum.HOME);
    }

    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    @NotNull
    public HomePopLevel getType() {
        // Reports the same level as ActivityStrategy.
        return HomePopLevel.ACTIVITY;
    }
}
