/*
 * Declares a router provider interface with no methods of its own. It exposes its route path and a
 * single shared Holder instance as interface constants.
 */
package com.elvovel.app.router.company.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import androidx.annotation.NonNull;

public interface CompanyService extends IProvider {

    @NonNull
    String PATH = Holder.PATH;

    @NonNull
    Holder HOLDER = Holder.INSTANCE;

    final class Holder {
        @NonNull
        public final static String PATH = "/companyService/main";

        static final Holder INSTANCE = new Holder();

        private Holder() {}
    }
}
