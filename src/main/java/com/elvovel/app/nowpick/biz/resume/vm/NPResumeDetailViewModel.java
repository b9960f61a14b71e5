/*
 * Adds no behaviour of its own: the constructor only hands the Application to NCBaseViewModel,
 * parameterised with BaseModel.
 */
package com.elvovel.app.nowpick.biz.resume.vm;

import android.app.Application;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import unnamed.BaseModel;
import org.jetbrains.annotations.NotNull;

public final class NPResumeDetailViewModel extends NCBaseViewModel<BaseModel> {

    public NPResumeDetailViewModel(@NotNull Application app) {
        super(app);
    }

}
