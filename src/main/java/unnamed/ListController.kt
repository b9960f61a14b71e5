package unnamed

/** 带分页加载的 Cement 列表控制器，即 CementListController */
typealias ListController<T> = com.elvovel.app.nc_core.framework.page.CementListController<T>
