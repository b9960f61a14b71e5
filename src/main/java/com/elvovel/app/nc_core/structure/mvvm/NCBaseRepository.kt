package com.elvovel.app.nc_core.structure.mvvm

import unnamed.BaseModel

/**
 * Model of the view models that fetch their data themselves and keep no state of their own.
 */
open class NCBaseRepository : BaseModel
