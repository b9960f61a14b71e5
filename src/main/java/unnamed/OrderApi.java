/*
 * Retrofit service for order endpoints, declared as Kotlin suspend functions. Each method takes a
 * Continuation and returns either the response or the coroutine-suspended marker. Callers obtain
 * an instance through INSTANCE.service().
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import retrofit2.http.*;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.elvovel.app.netbusiness.model.NCBaseResponse;
import com.elvovel.app.network.model.NetBaseResponse;
import com.elvovel.app.pay.order.entity.MakeOrderRequest;
import com.elvovel.app.router.pay.biz.NCOrder;

public interface OrderApi {

    @NotNull
    OrderApiProvider INSTANCE = OrderApiProvider.INSTANCE;

    /**
     * Both endpoints send the header KEY_HOST: main-v2. Here the order number goes in the orderNo
     * query parameter.
     */
    @GET("/api/sparta/order/order-benefit/verify")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object verifyOrderBenefits(
            @Query("orderNo") @NotNull String orderNo,
            @NotNull Continuation<? super NetBaseResponse> continuation
    );

    /**
     * Sends the request object as the serialized body and yields the created order wrapped in
     * NCBaseResponse.
     */
    @POST("/api/sparta/order/create")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object makeOrder(
            @Body @NotNull MakeOrderRequest request,
            @NotNull Continuation<? super NCBaseResponse<NCOrder>> continuation
    );

    @SourceDebugExtension({"SMAP\nOrderApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OrderApi.kt\ncom/nowcoder/app/pay/order/api/OrderApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,41:1\n32#2:42\n*S KotlinDebug\n*F\n+ 1 OrderApi.kt\ncom/nowcoder/app/pay/order/api/OrderApi$Companion\n*L\n24#1:42\n*E\n"})
    final class OrderApiProvider {

        @NotNull
        static final OrderApiProvider INSTANCE = new OrderApiProvider();

        private OrderApiProvider() {
        }

        // Each call asks Retrofit.create for a new proxy, built from whatever Retrofit the network
        // manager holds at that moment.
        @NotNull
        public final OrderApi service() {
            return NetworkManager.instance.get().getRetrofit().create(OrderApi.class);
        }
    }
}
