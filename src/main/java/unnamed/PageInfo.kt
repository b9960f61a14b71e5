/*
 * Mutable record of a page's name, object and type, defaulting to empty strings and a native type.
 */
package unnamed

import com.elvovel.app.nc_core.trace.PageType

data class PageInfo(
    var pageName: String = "",
    var pageObject: String = "",
    var pageType: PageType = PageType.NATIVE,
) {
    override fun toString(): String {
        return "Page(pageName=$pageName, pageObject=$pageObject, pageType=$pageType)"
    }
}
