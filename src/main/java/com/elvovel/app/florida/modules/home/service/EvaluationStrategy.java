package com.elvovel.app.florida.modules.home.service;

import com.elvovel.app.florida.modules.home.HomeStartDialogManager;

import unnamed.NonNull2;

/**
 * Home popup that asks the user for an app evaluation.
 */
public final class EvaluationStrategy extends HomePopStrategy {
    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    public void execute() {
        super.execute();
        HomeStartDialogManager.INSTANCE.showEvaluationDialog();
    }

    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    @NonNull2
    public HomePopLevel getType() {
        return HomePopLevel.EVALUATION;
    }
}
