package com.elvovel.app.nc_core.utils

import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Logger

object ABTest {

    abstract class ABObserver {
        protected var abGroup: String? = null
            private set

        /**
         * Equality and hashing use only the group name, so two different observer instances with
         * the same group name count as equal.
         */
        override fun equals(other: Any?): Boolean {
            return TextUtils.equals((other as? ABObserver)?.getAbGroupName(), getAbGroupName())
        }

        override fun hashCode(): Int {
            return getAbGroupName().hashCode()
        }

        abstract fun getAbGroupName(): String

        open fun onConfigChange(abGroup: String?) {
            this.abGroup = abGroup
        }
    }


    /**
     * ab Config
     */
    private var abConfig: JSONObject? = null

    /**
     * ab registed observer list
     */
    private val observers: MutableList<ABObserver> by lazy { mutableListOf() }

    internal fun getObservers(): MutableList<ABObserver> {
        return observers
    }

    /**
     * 通知所有的观察者ab config变化
     */
    private fun dispatchConfig() {
        if (abConfig != null) {
            getObservers().forEach { observer ->
                applyConfig(observer)
            }
        }
    }

    /**
     * 通知观察者配置变化
     * @param observer
     */
    private fun applyConfig(observer: ABObserver) {
        abConfig?.let { json ->
            observer.onConfigChange(json.getString(observer.getAbGroupName()))
        }
    }

    /**
     * AB配置变动
     * @param data
     */
    fun handleABTestValue(data: JSONObject) {
        this.abConfig = data
        dispatchConfig()
    }

    /** Group of the newbie task entrance, e.g. "new_user_task_A"; null before the config arrives. */
    fun getAbBeginnersTask(): String? = abConfig?.getString("new_user_task")

    /** Whether the discuss tab shows its post type selector: group 1 does. */
    val discussTypeSelectShow: Boolean
        get() = abConfig?.getString("discussTypeSelect")?.toFloatOrNull()?.toInt() == 1

    /** Group of the newbie task pop shown on return, e.g. "newuser_backpop_A". */
    fun getAbNewUserBackPop(): String? = abConfig?.getString("newuser_backpop")

    /** Whether the user is in group A of the intern job card test ("intern_job_test_A"). */
    val internJobTestA: Boolean
        get() = abConfig?.getString("intern_job_test") == "intern_job_test_A"

    /** Whether publishing opens the new publish page: group 1 does. */
    fun isNewPublish(): Boolean = abConfig?.getString("newPublish")?.toFloatOrNull()?.toInt() == 1

    /** Whether recommended posts show their pictures in the feed card: group 1 does. */
    fun isFeedPostDisplayPic(): Boolean = abConfig?.getString("feedPostDisplayPic")?.toFloatOrNull()?.toInt() == 1

    /** Whether the login page may be closed without signing in: group 1 may. */
    fun getRegisterCanClose(): Boolean = abConfig?.getString("registerCanClose")?.toFloatOrNull()?.toInt() == 1

    /** Group of the interview question bank entrance on the question bank page, e.g. "interview_question_test_new". */
    fun getAbInterviewQueBank(): String? = abConfig?.getString("interview_question_test")

    /** Whether the user is in group B of the test for users with a junior-college or other education. */
    fun getProfessionalUserTestB(): Boolean =
        abConfig?.getString("professionalUserTest") == "professionalUserTest_B" // group name not given by the code

    /**
     * 注册ABTest观察者
     * @param observer
     */
    fun register(observer: ABObserver?, lifecycle: Lifecycle? = null) {
        observer?.let { obs ->
            if (getObservers().contains(obs)) {
                Logger.logD("Register ABObserver multiple times")
            }
            // A duplicate is still added after logging, so it receives every later dispatch once
            // per entry.
            getObservers().add(obs)
            // Hands over the current config at once; before the first handleABTestValue nothing is
            // delivered.
            applyConfig(obs)

            lifecycle?.let {
                it.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Drops the first entry that is this very instance, not merely one with an
                        // equal group name.
                        getObservers().indexOfFirst { it === obs }.takeIf { it >= 0 }?.let { getObservers().removeAt(it) }
                    }
                })
            }
        }
    }
}
