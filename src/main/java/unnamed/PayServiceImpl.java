package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.pay.core.PayCenter;
import com.elvovel.app.router.pay.biz.PayResult;
import com.elvovel.app.router.pay.biz.PayType;
import com.elvovel.app.router.pay.service.PayService;

/**
 * Registered with ARouter at this path. Every call is passed straight to PayCenter.
 */
@Route(path = "/payService/main")
public final class PayServiceImpl implements PayService {

    @Override
    public void startPay(@Nullable2 Context context, @NonNull2 String payOrderId, @NonNull2 PayType payType, @NonNull2 String payInfo, boolean pMIsNeedSign, @NonNull2 String scene, @Nullable2 Function1<? super PayResult, Unit> callback) {
        // Context and callback may be null. The other reference parameters throw here if null,
        // before PayCenter is reached.
        Intrinsics.checkNotNullParameter(payOrderId, "payOrderId");
        Intrinsics.checkNotNullParameter(payType, "payType");
        Intrinsics.checkNotNullParameter(payInfo, "payInfo");
        Intrinsics.checkNotNullParameter(scene, "scene");
        PayCenter.INSTANCE.startPay(context, payOrderId, payType, payInfo, pMIsNeedSign, scene, callback);
    }

    @Override
    public boolean isWxPayAvailable() {
        return PayCenter.INSTANCE.isWxPayAvailable();
    }


    /**
     * This service needs no setup, so init does nothing.
     */
    @Override
    public void init(@Nullable2 Context context) {

    }
}
