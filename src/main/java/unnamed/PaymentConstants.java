/*
 * Groups payment constants. These are the payment result status strings, the order API paths, the
 * pay result event name, a request code and a polling limit. Each nested interface repeats its
 * values in a nested holder class, which is reachable through the interface's INSTANCE field.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * 支付相关常量
 */
public final class PaymentConstants {
    /**
     * The private constructor leaves this as the only instance, and it has no instance state.
     */
    @NotNull
    public static final PaymentConstants INSTANCE = new PaymentConstants();

    private PaymentConstants() {
    }

    /**
     * 支付结果状态码
     */
    public interface StatusCodes {
        /**
         * 支付成功
         */
        String SUCCESS = "9000";
        /**
         * 支付处理中
         */
        String PROCESSING = "8000";
        /**
         * 网络异常
         */
        String NETWORK_ERROR = "6004";
        /**
         * 用户取消支付
         */
        String CANCELLED = "6001";

        /**
         * The holder repeats each status code as a separate literal. A code changed in the
         * interface must be changed in the holder too, or the two will disagree.
         */
        StatusCodeHolder INSTANCE = StatusCodeHolder.INSTANCE;

        final class StatusCodeHolder {
            public static final String SUCCESS = "9000";
            public static final String PROCESSING = "8000";
            public static final String NETWORK_ERROR = "6004";
            public static final String CANCELLED = "6001";
            static final StatusCodeHolder INSTANCE = new StatusCodeHolder();
            private StatusCodeHolder() {}
        }

    }

    /**
     * 订单相关接口路径
     */
    public interface OrderPaths {
        /**
         * 创建订单接口
         */
        String CREATE_ORDER_PATH = "/api/sparta/order/create";

        /**
         * 查询订单信息接口
         */
        String ORDER_INFO_PATH = "/api/sparta/payment/query/order-info";
        /**
         * Path used to verify an order's benefit. Like the other paths, it is repeated in
         * OrderPathHolder and must be kept equal to that copy.
         */
        String VERIFY_BENEFIT_PATH = "/api/sparta/order/order-benefit/verify";

        OrderPathHolder INSTANCE = OrderPathHolder.INSTANCE;
        /**
         * All four paths are compile-time constants, so placing this one after INSTANCE does not
         * change their values.
         */
        String ORDER_PAY_STR_PATH = "/api/sparta/payment/query/pay-order-str";

        final class OrderPathHolder {
            static final OrderPathHolder INSTANCE = new OrderPathHolder();
            public static final String CREATE_ORDER_PATH = "/api/sparta/order/create";
            public static final String ORDER_INFO_PATH = "/api/sparta/payment/query/order-info";
            public static final String VERIFY_BENEFIT_PATH = "/api/sparta/order/order-benefit/verify";
            public static final String ORDER_PAY_STR_PATH = "/api/sparta/payment/query/pay-order-str";
            private OrderPathHolder() {}
        }
    }

    /**
     * 事件通信相关标识
     */
    public interface EventPaths {
        /**
         * 支付结果事件标识
         */
        String PAY_RESULT_EVENT = "event_pay_result";

        /**
         * The event name is held both here and in EventPathHolder. Both copies must match wherever
         * the event is sent or received.
         */
        EventPathHolder INSTANCE = EventPathHolder.INSTANCE;

        final class EventPathHolder {
            static final EventPathHolder INSTANCE = new EventPathHolder();
            public static final String PAY_RESULT_EVENT = "event_pay_result";
            private EventPathHolder() {}
        }
    }

    public static final int PAY_REQUEST_CODE = 1001;           // 支付请求码

    public static final int MAX_RETRY_COUNT = 15;              // 轮询最大次数
}
