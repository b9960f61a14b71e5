/*
 * Declares a contract for objects carrying a mutable, nullable search keyword.
 */
package com.elvovel.app.florida.common.bean

interface ISearchWrapper {
    var keyword: String?
}
