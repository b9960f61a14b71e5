// Plain stand-in for the GroMore ad SDK start-up (ad SDKs are not rebuilt): it reports not started, so no ad is filled.
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Start-up state of the GroMore ad SDK. The SDK is not started in this build, so the result is
 * false from the start: observers waiting for it get their answer at once and load no ad.
 */
object GroMoreSdkManager {
    /**
     * Starting at false means a new observer gets its answer at once instead of waiting.
     */
    private val sdkInitResult = MutableLiveData(false)

    /**
     * Exposed read-only so only this object can change the result.
     */
    val sdkInitResultLiveData: LiveData<Boolean>
        get() = sdkInitResult
}
