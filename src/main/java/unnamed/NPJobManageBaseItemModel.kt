package unnamed


/** JobManageBaseItemModel, the base of the job manage list items. */
typealias NPJobManageBaseItemModel<T> = JobManageBaseItemModel<T>
