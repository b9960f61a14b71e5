/*
 * Router-registered pay service at path /payService/main that forwards payment requests and the Wx
 * pay availability check straight to the PayCenter singleton.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.pay.core.PayCenter;
import com.elvovel.app.router.pay.biz.PayResult;
import com.elvovel.app.router.pay.biz.PayType;
import com.elvovel.app.router.pay.service.PayService;

@Route(path = "/payService/main")
public final class PayServiceImpl implements PayService {

    @Override
    public void startPay(@Nullable Context context, @NotNull String payOrderId, @NotNull PayType payType, @NotNull String payInfo, boolean pMIsNeedSign, @NotNull String scene, @Nullable Function1<? super PayResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(payOrderId, "payOrderId");
        Intrinsics.checkNotNullParameter(payType, "payType");
        Intrinsics.checkNotNullParameter(payInfo, "payInfo");
        Intrinsics.checkNotNullParameter(scene, "scene");
        // Only the four string and enum arguments are null-checked. Context and callback may be
        // null and pass through unchanged, as does the pMIsNeedSign flag.
        PayCenter.INSTANCE.startPay(context, payOrderId, payType, payInfo, pMIsNeedSign, scene, callback);
    }

    @Override
    public boolean isWxPayAvailable() {
        return PayCenter.INSTANCE.isWxPayAvailable();
    }


    /**
     * Nothing to set up here; init ignores its context.
     */
    @Override
    public void init(@Nullable Context context) {

    }
}
