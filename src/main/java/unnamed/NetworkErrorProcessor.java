/*
 * Maps a throwable from a network call to an ErrorInfo holding an error type, a numeric code, a
 * user-facing message and, in some cases, a result string. processError runs a fixed chain of
 * instanceof checks and returns from the first branch that matches, so the order of the branches
 * decides which mapping a subclass gets. Anything unmatched, including a null error, falls through
 * to a generic custom error with code 1000. Subclasses may override processError but must call
 * this version.
 */
package unnamed;
import kotlin.Unit;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.CallSuper;

import com.google.gson.JsonParseException;
import com.elvovel.app.network.exception.IllegalDataException;
import com.elvovel.app.network.exception.NetBaseException;
import com.elvovel.app.network.model.ErrorInfo;
import com.elvovel.app.network.model.ErrorType;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;

import javax.net.ssl.SSLException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public class NetworkErrorProcessor implements ErrorProcessor {

    @NonNull
    @Override
    @CallSuper
    public ErrorInfo processError(@Nullable Throwable error) {
        // Each branch sets type, code and message on this object. Result is set only for HTTP and
        // NetBaseException errors and otherwise keeps whatever the constructor gave it.
        final ErrorInfo info = new ErrorInfo(null, 0, null, null, 15, null);
        // 对于http响应链接异常
        if (error instanceof HttpException) {
            info.setErrorType(ErrorType.HTTP_ERROR);
            // Code and message come from the HTTP response itself, so a 404 response yields
            // errorCode 404 rather than one of the fixed 100x codes.
            info.setErrorCode(((HttpException) error).code());
            info.setErrorMsg(((HttpException) error).message());
            // String.valueOf turns a missing response into the text "null" instead of failing.
            info.setResult(String.valueOf(((HttpException) error).response()));
            return info;
        }

        // 对于SSL解析不成功的异常
        if (error instanceof SSLException) {
            info.setErrorType(ErrorType.HTTP_ERROR);
            info.setErrorCode(1007);
            Unit ins = Unit.INSTANCE;
            // The numeric code is appended in parentheses so users can report it, and the message
            // ends with (1007). The other connection branches repeat this pattern with their own
            // code.
            String format = String.format("网络异常，请检查网络设置，或切换网络重试(%s)", Arrays.copyOf(new Object[]{1007}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            info.setErrorMsg(format);
            return info;
        }

        // 对于链接主机名找不到时
        if (error instanceof UnknownHostException) {
            info.setErrorType(ErrorType.HTTP_ERROR);
            info.setErrorCode(1005);
            Unit ins = Unit.INSTANCE;
            String format = String.format("网络异常，请检查网络设置，或切换网络重试(%s)", Arrays.copyOf(new Object[]{1005}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            info.setErrorMsg(format);
            return info;
        }

        // 对于参数非法时
        if (error instanceof IllegalArgumentException) {
            info.setErrorType(ErrorType.HTTP_ERROR);
            info.setErrorCode(1003);
            Unit ins = Unit.INSTANCE;
            String format = String.format("网络异常，请检查网络设置，或切换网络重试(%s)", Arrays.copyOf(new Object[]{1003}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            info.setErrorMsg(format);
            return info;
        }

        // 对于ConnectException
        if (error instanceof ConnectException) {
            // This check must stay before the SocketException check, because ConnectException is a
            // subclass of SocketException and would otherwise get code 1006.
            info.setErrorType(ErrorType.CONNECT_ERROR);
            info.setErrorCode(1004);
            Unit ins = Unit.INSTANCE;
            String format = String.format("网络不可用，请检查网络设置(%s)", Arrays.copyOf(new Object[]{1004}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            info.setErrorMsg(format);
            return info;
        }

        // SocketException
        if (error instanceof SocketException) {
            info.setErrorType(ErrorType.CONNECT_ERROR);
            info.setErrorCode(1006);
            Unit ins = Unit.INSTANCE;
            String format = String.format("网络不可用，请检查网络设置(%s)", Arrays.copyOf(new Object[]{1006}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            info.setErrorMsg(format);
            return info;
        }

        // SocketTimeoutException
        if (error instanceof SocketTimeoutException) {
            // SocketTimeoutException is not a SocketException subclass, so it still reaches this
            // branch even though it comes after the socket check.
            info.setErrorType(ErrorType.CONNECT_ERROR);
            info.setErrorCode(1002);
            info.setErrorMsg("网络超时，请稍后重试");
            return info;
        }

        // 对于数据解析错误
        if (error instanceof JsonParseException) {
            info.setErrorType(ErrorType.PARSE_ERROR);
            info.setErrorCode(1001);
            info.setErrorMsg("系统错误，数据解析异常");
            return info;
        }

        if (error instanceof IllegalDataException) {
            info.setErrorType(ErrorType.CUSTOM_ERROR);
            info.setErrorCode(1009);
            // Only the exception's own message is carried over, and no result string is set.
            info.setErrorMsg(((IllegalDataException) error).getMsg());
            return info;
        }

        if (error instanceof NetBaseException) {
            info.setErrorType(ErrorType.CUSTOM_ERROR);
            info.setErrorCode(((NetBaseException) error).getErrorCode());
            // With no message, the fallback text is built from the type set just above, so it ends
            // with CUSTOM_ERROR's string form.
            info.setErrorMsg(((NetBaseException) error).getMessage() == null ? "发生错误" + info.getErrorType() : (((NetBaseException) error).getMessage()));
            // A null response body becomes an empty string, so result is never null on this path.
            info.setResult(((NetBaseException) error).getResponseData() == null ? "" : (((NetBaseException) error).getResponseData()));
            return info;
        }

        // Reached for null input and for any throwable type not listed above.
        info.setErrorType(ErrorType.CUSTOM_ERROR);
        info.setErrorCode(1000);
        info.setErrorMsg("未知异常");
        return info;
    }
}
