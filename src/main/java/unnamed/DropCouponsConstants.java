/*
 * Groups the fixed strings used by the drop-coupons feature into nested holder classes: a page
 * path, a scene-trigger receive path, lookup keys and event names. Each holder, like the outer
 * class, has a private constructor and one static INSTANCE, so callers read the constants
 * statically and no other instances can be made.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class DropCouponsConstants {

    /**
     * Carries no state of its own; the constants live in the nested classes.
     */
    @NotNull
    public static final DropCouponsConstants INSTANCE = new DropCouponsConstants();

    private DropCouponsConstants() {
    }

    //拖单
    public final static class DropCouponsApi {

        @NotNull
        public static final DropCouponsConstants.DropCouponsApi INSTANCE = new DropCouponsConstants.DropCouponsApi();

        /**
         * Matched as an exact string, so changing it breaks any caller that routes by this path.
         */
        @NotNull
        public static final String DROP_COUPONS_PATH = "/activities/dropCoupons";

        private DropCouponsApi() {
        }
    }

    //拖单场景的场景触发API
    public final static class SceneTriggerApi {

        @NotNull
        public static final DropCouponsConstants.SceneTriggerApi INSTANCE = new DropCouponsConstants.SceneTriggerApi();

        /**
         * Holds only a path, with no scheme or host.
         */
        @NotNull
        public static final String RECEIVE_PATH = "/api/sparta/coupon/scene-trigger/receive";

        private SceneTriggerApi() {
        }
    }

    //拖单关键字key
    public final static class DropCouponsKeys {

        @NotNull
        public static final DropCouponsConstants.DropCouponsKeys INSTANCE = new DropCouponsConstants.DropCouponsKeys();

        /**
         * The first two keys are snake_case and the last two are camelCase; lookups match the
         * whole string, so each must keep its exact spelling.
         */
        @NotNull
        public static final String DROP_COUPONS_INFO = "drop_coupons_info";
        @NotNull
        public static final String REFRESH_WHEN_CLICK = "refresh_when_click";
        @NotNull
        public static final String PRODUCT_TYPE = "productType";
        @NotNull
        public static final String SCENE_TYPE = "sceneType";

        private DropCouponsKeys() {
        }
    }

    //拖单关键事件名
    public final static class DropCouponsEvent {

        @NotNull
        public static final DropCouponsConstants.DropCouponsEvent INSTANCE = new DropCouponsConstants.DropCouponsEvent();

        /**
         * The two refresh names share a prefix, so listeners must compare whole names to tell a
         * refresh from a refresh-received event.
         */
        @NotNull
        public static final String SHOW_DROP_COUPONS_ACTIVITY_EVENT = "event_judge_show_drop_coupons_activity";
        @NotNull
        public static final String REFRESH_EVENT = "event_drop_coupons_refresh";
        @NotNull
        public static final String REFRESH_RECEIVED_EVENT = "event_drop_coupons_refresh_received";

        private DropCouponsEvent() {
        }
    }
}
