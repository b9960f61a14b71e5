/*
 * Stateless home pop strategy at EVALUATION level. Running it calls the base execute and then asks
 * HomeStartDialogManager to show the evaluation dialog.
 */
package com.elvovel.app.florida.modules.home.service;

import com.elvovel.app.florida.modules.home.HomeStartDialogManager;

import org.jetbrains.annotations.NotNull;

public final class EvaluationStrategy extends HomePopStrategy {
    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    public void execute() {
        super.execute();
        HomeStartDialogManager.INSTANCE.showEvaluationDialog();
    }

    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    @NotNull
    public HomePopLevel getType() {
        return HomePopLevel.EVALUATION;
    }
}
