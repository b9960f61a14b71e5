/*
 * Handles the SMS-code step of phone sign-in. It reads phone, country code and register mode from
 * the intent, shows the number and starts a 60-second resend countdown. Each edit of the code
 * input is mirrored into four boxes, and at four or more characters doLogin posts the code to the
 * register or login endpoint chosen by isRegister. Success posts LoginSuccessEvent (plus a sticky
 * CloseActivityEvent when registering), returns RESULT_OK and finishes, while failure shows a
 * toast and turns the box borders red. Resending first queries /mobile/checkPhone, then
 * /mobile/sendCodeV2, and restarts the countdown when the send succeeds.
 */
package com.elvovel.app.florida.activity.login

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.models.beans.common.RequestVo
import com.elvovel.app.florida.network.DataCallback
import com.elvovel.app.florida.network.Query
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.PutUtil
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.views.login.CodeResultDialog
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.trace.Gio
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import unnamed.CloseActivityEvent
import unnamed.DeviceUtil
import unnamed.DialogUtils
import unnamed.LoginSuccessEvent
import unnamed.PathTracker
import java.util.Objects

class MessageCodeActivity : BaseActivity() {

    /**
     * Last border state applied by setErrorBorder, which lets it skip redundant drawable changes.
     */
    private var isError = false
    /**
     * Phone and country code default to empty when the intent lacks the extra, and sendCode
     * refuses to send while either is blank.
     */
    private var phone = ""
    private var countryCode = ""
    /**
     * Starts from the intent extra, but every completed doLogin sets it to false, so later
     * attempts use the login endpoint; a rejected code keeps it, so a retry registers.
     */
    private var isRegister = true
    /**
     * These getters call findViewById on every access instead of caching the view.
     */
    private val fl_login_code_back: android.widget.FrameLayout get() = findViewById(R.id.fl_login_code_back)
    private val tv_login_code_number: TextView get() = findViewById(R.id.tv_login_code_number)
    private val tv_login_code_no_get: TextView get() = findViewById(R.id.tv_login_code_no_get)
    private val et_login_code_input: com.elvovel.app.nc_login.customView.NoSelectEditText get() = findViewById(R.id.et_login_code_input)
    private val tv_login_resend_code: TextView get() = findViewById(R.id.tv_login_resend_code)
    private val tv_login_resend_code_count_down: TextView get() = findViewById(R.id.tv_login_resend_code_count_down)

    /**
     * Digit boxes filled by the input watcher; characters past the fourth are never shown, and
     * setErrorBorder restyles all four.
     */
    val textViews: ArrayList<TextView> by lazy {
        arrayListOf<TextView>(
            this.findViewById(R.id.tv_login_code_input1),
            this.findViewById(R.id.tv_login_code_input2),
            this.findViewById(R.id.tv_login_code_input3),
            this.findViewById(R.id.tv_login_code_input4),
        )
    }

    /**
     * 60 s total with 1 s ticks, shared by the initial countdown and each successful resend.
     */
    private val timer: TimeCount by lazy {
        TimeCount(60000, 1000)
    }

    override fun loadViewLayout() {
        super.loadViewLayout()
        setContentView(R.layout.activity_login_message_code)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun processLogic() {
        super.processLogic()

        StatusBarUtils.setGradientColor(this)
        // Deferred through post so the padding is applied once the view is attached, not during
        // setup.
        fl_login_code_back.post {
            StatusBarUtils.setPaddingTop(ac, fl_login_code_back)
        }
        this.phone = intent.getStringExtra("phone") ?: ""
        this.countryCode = intent.getStringExtra("countryCode") ?: ""
        this.isRegister = intent.getBooleanExtra("isRegister", true)

        // For example, "+1" and "5550100" fill the two placeholders of login_code_sent in that
        // order.
        tv_login_code_number.text = resources.getString(R.string.login_code_sent, countryCode, phone)

        timer.start()
    }

    override fun setListener() {
        super.setListener()

        tv_login_code_no_get.setOnClickListener {
            WebViewActivity.openUrl(ac, "https://www.help-center.example/discuss/851374")
        }

        fl_login_code_back.setOnClickListener {
            processBackEvent()
        }

        et_login_code_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Box i shows character i of the text or is cleared, so deleting shrinks the display
            // too; for example, "12" fills boxes 0 and 1 and empties 2 and 3.
            override fun afterTextChanged(s: Editable) {
                val text = et_login_code_input.text.toString()
                for (i in textViews.indices) {
                    if (i < text.length) {
                        textViews[i].text = text[i].toString()
                    } else {
                        textViews[i].text = ""
                    }
                }
                // Fires on every edit while the text has four or more characters, so typing a
                // fifth character sends another request with all five.
                if (text.length >= 4) {
                    doLogin(text)
                }
                // 复原边框
                this@MessageCodeActivity.setErrorBorder(false)
            }
        })

        tv_login_resend_code.setOnClickListener {
            sendCode()
        }
    }

    /**
     * 成功登录
     */
    private fun didLoginSuc(userInfoVo: UserInfoVo) {
        // Unlike didRegisterSuc, no CloseActivityEvent is posted here.
        EventBus.getDefault().post(LoginSuccessEvent(userInfoVo))
        setResult()
    }

    /**
     * 注册成功
     */
    private fun didRegisterSuc(userInfoVo: UserInfoVo, loginMethod: String?) {
        EventBus.getDefault().post(LoginSuccessEvent(userInfoVo))
        // Posted sticky so that subscribers registering later still receive it, carrying the
        // method label and the last tracked page name.
        EventBus.getDefault()
            .postSticky(CloseActivityEvent(loginMethod, PathTracker.getLastPathName()))
        setResult()
    }

    /**
     * 发送验证码的接口
     */
    private fun sendCode() {
        if (phone.isBlank() || countryCode.isBlank()) {
            this.showToast(this.resources.getString(R.string.error_message_data))
            return
        }
        val requestVo = RequestVo()
        // Both outcomes continue to sendCodeImp; a successful check also switches this screen to
        // register mode, while an error leaves isRegister unchanged.
        requestVo.requestUrl = "/mobile/checkPhone"
        val data = HashMap<String, String>()
        // The number is sent with its country code prefixed, for example "+1" and "5550100" give
        // "+15550100", whereas doLogin drops the prefix for "+86".
        data["phone"] = countryCode + phone
        requestVo.requestDataMap = data
        requestVo.type = "get"
        requestVo.obj = Any::class.java
        Query.queryDataFromServer(requestVo, object : DataCallback<Any>() {
            override fun processError(code: String, message: String) {
                sendCodeImp()
            }

            override fun processData(data: Any?) {
                isRegister = true
                sendCodeImp()
            }
        })
    }

    private fun sendCodeImp() {
        val requestVo = RequestVo()
        requestVo.requestUrl = "/mobile/sendCodeV2"
        val data = HashMap<String, String>()
        data["phone"] = countryCode + phone
        requestVo.requestDataMap = data
        requestVo.type = "post"
        requestVo.obj = Any::class.java
        Query.queryDataFromServer(requestVo, object : DataCallback<Any>() {
            override fun processError(code: String, message: String) {
                // Error code 1129 shows its message in a CodeResultDialog; any other code shows it
                // as a toast.
                if ("1129" == code) {
                    val dialog = CodeResultDialog()
                    dialog.show(ac, message)
                } else {
                    showToast(message)
                }
            }

            override fun processData(data: Any?) {
                // The countdown restarts only after the server accepts the send, so a failed send
                // leaves the resend button in place.
                timer.start()
            }
        })
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Seconds come from integer division, so 59,400 ms remaining shows "59"; the first tick
         * swaps the resend button for the countdown text.
         */
        override fun onTick(millisUnitFinished: Long) {
            if (tv_login_resend_code.visibility == View.VISIBLE) {
                tv_login_resend_code.visibility = View.INVISIBLE
                tv_login_resend_code_count_down.visibility = View.VISIBLE
            }
            tv_login_resend_code_count_down.text = resources.getString(
                R.string.login_resend_code_countdown,
                (millisUnitFinished.toInt() / 1000).toString()
            )
        }

        /**
         * Swaps back so the user can request another code.
         */
        override fun onFinish() {
            tv_login_resend_code_count_down.visibility = View.INVISIBLE
            tv_login_resend_code.visibility = View.VISIBLE
        }
    }

    /**
     * Every success path ends here, closing the screen with RESULT_OK.
     */
    private fun setResult() {
        setResult(RESULT_OK)
        finish()
    }

    internal fun setErrorBorder(isError: Boolean) {
        // Unchanged states are skipped, since the input watcher calls this with false on every
        // edit.
        if (this.isError == isError) {
            return
        }
        this.isError = isError
        for (it in textViews) {
            if (isError) {
                it.background = ValuesUtils.getDrawableById(R.drawable.bg_login_code_error)
            } else {
                it.background = ValuesUtils.getDrawableById(R.drawable.bg_login_code)
            }
        }
    }


    internal fun doLogin(code: String) {
        val requestVo = RequestVo()
        if (isRegister) {
            requestVo.requestUrl = "/register/do"
        } else {
            requestVo.requestUrl = "/login/do"
        }
        requestVo.requestDataMap = HashMap()
        // For "+86" the phone goes out as entered, untrimmed and without a prefix; any other code
        // is prepended to the trimmed phone, for example "+44" and " 7700 " give "+447700".
        var countryCodeAdded = phone
        if ("+86" != countryCode) {
            countryCodeAdded = countryCode + phone.trim()
        }
        if (isRegister) {
            // Registration also sends attribution and device identifiers, while login sends only
            // the account.
            requestVo.requestDataMap["phone"] = countryCodeAdded
            requestVo.requestDataMap["fromPut"] = PutUtil.getPutFrom()
            requestVo.requestDataMap["fromTrackId"] = PutUtil.getTrackId()
            requestVo.requestDataMap["clientId"] = DeviceUtil.getDeviceId()
            requestVo.requestDataMap["nid"] = DeviceUtil.getNowcoderId()
        } else {
            requestVo.requestDataMap["account"] = countryCodeAdded
        }
        requestVo.requestDataMap["code"] = code
        requestVo.requestDataMap["from"] = CommonUtil.getChannelName()
        requestVo.type = "post"
        requestVo.obj = UserInfoVo::class.java
        // Both callbacks close this progress dialog before doing anything else.
        DialogUtils.startProgressDialog(this)
        Query.queryDataFromServer(requestVo, object : DataCallback<UserInfoVo>() {
            override fun processError(errorcdcdcd: String, message: String) {
                DialogUtils.closeProgressDialog()
                ToastUtils.showToast(message)
                // Red borders stay until the next edit, when the watcher resets them.
                setErrorBorder(true)
            }

            override fun processData(userInfoVo: UserInfoVo?) {
                Log.d("demo_app", if (Objects.nonNull(userInfoVo)) "***:" + userInfoVo?.userId else "0")
                DialogUtils.closeProgressDialog()
                // A response counts as success only with a non-blank token; otherwise a generic
                // server error toast is shown and the screen stays open.
                if (Objects.nonNull(userInfoVo) && StringUtils.isNotBlank(userInfoVo?.token)) {
                    val params = JSONObject()
                    // Registration posts its events directly; only the login path records a
                    // loginSuccess tracking event first.
                    if (isRegister) {
                        didRegisterSuc(userInfoVo!!, "验证码")
                    } else {
                        try {
                            params.put("loginMethod_var", "验证码")
                            params.put("pageName_var", PathTracker.getLastPathName())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        Gio.track("loginSuccess", params)
                        didLoginSuc(userInfoVo!!)
                    }
                } else {
                    ToastUtils.showToast(resources.getString(R.string.error_login_server))
                }
                // Runs after either success branch and after the missing-token toast, but never in
                // processError.
                isRegister = false
            }
        })
    }

}
