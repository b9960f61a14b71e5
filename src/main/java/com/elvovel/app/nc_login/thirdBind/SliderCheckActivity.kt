// Plain stand-in for the slider captcha page (captcha SDKs are not rebuilt): it closes at once without a pass.
package com.elvovel.app.nc_login.thirdBind

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.LoginPaths

/**
 * Stand-in for the slider captcha page (captcha SDK page not available): it shows no check and
 * closes at once without RESULT_OK, so the caller treats the captcha as not passed and sends no code.
 */
class SliderCheckActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is set before finish, so the caller always gets a cancel and never RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, captcha: String): Intent {
            // The captcha string goes under LoginPaths.CAPTCHA_INFO_KEY, but onCreate never reads
            // it.
            return Intent(context, SliderCheckActivity::class.java).putExtra(LoginPaths.CAPTCHA_INFO_KEY, captcha)
        }
    }
}
