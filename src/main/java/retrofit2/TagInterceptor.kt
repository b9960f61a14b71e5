package retrofit2

import com.elvovel.app.florida.commonlib.ability.Logger
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.CallObserverHub
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType

class TagInterceptor : Interceptor {

    val tag: String = this::class.java.simpleName

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.logI(tag, "${request.hashCode()} $request")
        // Only requests carrying a Retrofit Invocation tag are logged in detail and reported to
        // the observer. Untagged requests skip straight to proceed.
        request.tag(Invocation::class.java)?.let {
            val method = it.method()
            val declaringClass = method.declaringClass
            Logger.logI(tag, String.format("\n\n%s.%s params: %s%n", declaringClass.simpleName, method.name, it.arguments()))
            val genericParameterTypes = method.genericParameterTypes
            // Requires the method's last parameter to be parameterized, such as a callback or
            // continuation type. Its first type argument's lower bound, if any, else its upper bound,
            // is reported as the response type. A method with no parameters, or a plain last one,
            // is not reported to the observer.
            val lastType = genericParameterTypes.lastOrNull() as? ParameterizedType
            if (lastType != null) {
                val typeArgument = lastType.actualTypeArguments[0]
                val responseType = if (typeArgument is WildcardType && typeArgument.lowerBounds.isNotEmpty()) typeArgument.lowerBounds[0] else Utils.getParameterUpperBound(0, lastType)
                CallObserverHub.observer?.onMethodInvoke(request.url.toString(), responseType, request.method, request.body, request.headers)
            }
        }
        return chain.proceed(request)
    }

}
