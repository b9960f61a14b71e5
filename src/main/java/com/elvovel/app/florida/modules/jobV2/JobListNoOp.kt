/*
 * Suspending extension on JobV2ViewModel whose body does nothing.
 */
package com.elvovel.app.florida.modules.jobV2

suspend fun JobV2ViewModel.jobListNoOp() {
    // ignore
}
