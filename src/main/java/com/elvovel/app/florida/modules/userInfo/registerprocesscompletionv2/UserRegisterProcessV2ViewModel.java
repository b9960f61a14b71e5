/*
 * Holds which optional parts of the registration-completion screen are shown, as three flags read
 * from the launching Intent. buildView runs the base setup first and then copies each extra into a
 * field. The getters reflect the Intent only after buildView has run; before that they return the
 * field defaults, which are false for the nickname update and true for the other two. The setters
 * let the screen change a flag afterwards.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2;

import android.app.Application;
import android.content.Intent;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import unnamed.BankPageState;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserRegisterProcessV2ViewModel extends NCBaseViewModel<BankPageState> {

    private boolean showNickNameUpdate;
    private boolean showJobExperience = true;
    private boolean showWantCompany = true;

    public UserRegisterProcessV2ViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public void buildView() {
        super.buildView();
        // The Intent is fetched again for each flag. If it is null, the defaults apply, so a
        // screen opened without extras hides the nickname update and shows job experience and
        // wanted company.
        Intent argumentsIntent2 = getArgumentsIntent();
        this.showNickNameUpdate = argumentsIntent2 != null ? argumentsIntent2.getBooleanExtra(UserRegisterProcessV2Constant.PARAMS.SHOW_NICKNAME_UPDATE, false) : false;

        Intent argumentsIntent3 = getArgumentsIntent();
        this.showJobExperience = argumentsIntent3 != null ? argumentsIntent3.getBooleanExtra(UserRegisterProcessV2Constant.PARAMS.SHOW_JOB_EXPERIENCE, true) : true;

        Intent argumentsIntent4 = getArgumentsIntent();
        this.showWantCompany = argumentsIntent4 != null ? argumentsIntent4.getBooleanExtra(UserRegisterProcessV2Constant.PARAMS.SHOW_WANT_COMPANY, true) : true;
    }

    public final boolean getShowJobExperience() {
        return showJobExperience;
    }

    public final boolean getShowNickNameUpdate() {
        return showNickNameUpdate;
    }

    public final boolean getShowWantCompany() {
        return showWantCompany;
    }

    public final void setShowJobExperience(boolean showJobExperience) {
        this.showJobExperience = showJobExperience;
    }

    public final void setShowNickNameUpdate(boolean showNickNameUpdate) {
        this.showNickNameUpdate = showNickNameUpdate;
    }

    public final void setShowWantCompany(boolean showWantCompany) {
        this.showWantCompany = showWantCompany;
    }
}
