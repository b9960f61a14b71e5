/*
 * Stateless model whose onCleared only forwards to BaseModel's default implementation.
 */
package com.elvovel.app.florida.modules.authorStimulate.model;

import unnamed.BaseModel;

public final class AuthorStimulateModel implements BaseModel {
    @Override
    public void onCleared() {
        BaseModel.DefaultImpls.onCleared(this);
    }
}
