/*
 * Wraps two salutation service calls in launched network scopes and hands the results to
 * caller-supplied callbacks. getSalutation sends the response data to callback and failures to
 * errorCallback. setDefaultSalutation calls its callback on success without looking at the
 * response.
 */
package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.info.ResponseWordsInfo

object SalutationUtil {
	private fun invokeSuccessCallback(
		callback: ((ResponseWordsInfo) -> Unit)?,
		response: NCBaseResponse<ResponseWordsInfo>,
	) {
		// If the response has no data, the success callback is silently skipped.
		response.data?.let { callback?.invoke(it) }
	}

	private fun invokeErrorCallback(
		callback: ((ErrorInfo) -> Unit)?,
		info: ErrorInfo,
	) {
		callback?.invoke(info)
	}

	private fun invokeCompletionCallback(
		callback: () -> Unit,
		response: NCBaseResponse<BooleanResponse<Boolean>>,
	) {
		// The response body is ignored, so success here only means the call itself succeeded.
		callback.invoke()
	}

	fun getSalutation(
		callback: ((ResponseWordsInfo) -> Unit)? = null,
		errorCallback: ((ErrorInfo) -> Unit)? = null,
	) {
		scopeNet {
			SalutationService.service().getSalutation()
		}.success { response ->
			invokeSuccessCallback(callback, response)
		}.failed { info ->
			invokeErrorCallback(errorCallback, info)
		}.launch()
	}


	/**
	 * No failure handler is attached, so sb runs only on success.
	 */
	fun setDefaultSalutation(id: String, sb: () -> Unit) {
		scopeNet {
			SalutationService.service().setDefaultSalutation(
				hashMapOf(
					"id" to id,
                    "wordType" to 1,
				)
			)
		}.success { response ->
			invokeCompletionCallback(sb, response)
		}.launch()
	}
}
