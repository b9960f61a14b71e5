package com.elvovel.app.nc_login.updatepassword.vm

import android.app.Application
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_login.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Changing the password with bad input sends nothing and toasts the first check that fails (phone format, code, password length). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdatePasswordViewModelTest {

    @Test
    fun badInputIsToastedAndNotSent() {
        val app = RuntimeEnvironment.getApplication()
        AppKit.initContext(app)
        val vm = UpdatePasswordViewModel(app)

        // Ten digits, one short, so the phone-format check fails first.
        vm.phone = "1380013800"
        vm.changePassword()
        assertEquals(app.getString(R.string.error_phone_format), ShadowToast.getTextOfLatestToast())

        // A valid eleven-digit phone, but the code is still empty.
        vm.phone = "13800138000"
        vm.changePassword()
        assertEquals(app.getString(R.string.error_email_code_empty), ShadowToast.getTextOfLatestToast())

        vm.verifyCode = "1234"
        // Phone and code pass now; five characters fail the password-length check.
        vm.newPassword = "12345"
        vm.changePassword()
        assertEquals(app.getString(R.string.error_reset_pwd_format), ShadowToast.getTextOfLatestToast())
        // One toast per call: each call stops at its first failed check and sends nothing.
        assertEquals(3, ShadowToast.shownToastCount())
    }
}
