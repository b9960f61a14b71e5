package com.elvovel.app.nc_core.framework.page

/*
 * The cement-model list controller under the other names the view models use.
 */

typealias ListController<T> = CementListController<T>

/**
 * All three names are the same class, so a change to CementListController reaches every alias.
 */
typealias PageListController<T> = CementListController<T>

typealias PageConfig<T> = CementListController<T>
