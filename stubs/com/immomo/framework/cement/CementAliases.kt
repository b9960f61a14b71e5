// Stand-in for the Cement (immomo) list adapter library: the short name some callers use for CementModel.
package com.immomo.framework.cement

typealias a<VH> = CementModel<VH>
