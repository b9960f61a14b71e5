/*
 * Supplies the router's setup through one shared instance. It provides a debug flag taken from the
 * domain config, the interceptors, the business actions, the ordered goto processor chain, and the
 * processors for lost routes, web views and tracking. Each getter builds new objects on every
 * call, so no processor or action instance is shared between calls. The goto chain and the lost
 * processor fit together: NativeGotoProcessor hands an unopened route on with processNext.
 * LostGotoProcessor reports a path and shows the empty screen.
 */
package com.elvovel.app.florida.common.route.config;

import com.elvovel.app.florida.common.route.action.biz.EducationInfoUpdateGotoAction;
import com.elvovel.app.florida.common.route.action.biz.JobSearchStatusGotoAction;
import com.elvovel.app.florida.common.route.action.biz.LaunchExamTerminalGotoAction;
import com.elvovel.app.florida.common.route.action.biz.MiniProgramGotoAction;
import com.elvovel.app.florida.common.route.action.biz.NPCNotifyMessageNewAction;
import com.elvovel.app.florida.common.route.action.biz.NPCNotifyMessageReadAction;
import com.elvovel.app.florida.common.route.action.biz.NPNotifyMessageGotoAction;
import com.elvovel.app.florida.common.route.action.biz.NPNotifyMessageReadGotoAction;
import com.elvovel.app.florida.common.route.action.biz.NPNotifyMessageRevokeAction;
import com.elvovel.app.florida.common.route.action.biz.NPNotifyMessageSyncPcAction;
import com.elvovel.app.florida.common.route.action.biz.NPNotifyMessageUserStatusAction;
import com.elvovel.app.florida.common.route.action.biz.NPSDialogGotoAction;
import com.elvovel.app.florida.common.route.action.biz.NameHeaderUpdateGotoAction;
import com.elvovel.app.florida.common.route.action.biz.NetRequestGotoAction;
import com.elvovel.app.florida.common.route.action.biz.NotifyMessageGotoAction;
import com.elvovel.app.florida.common.route.action.biz.OptionMessageChangeGotoAction;
import com.elvovel.app.florida.common.route.action.biz.RecommendContentGotoAction;
import com.elvovel.app.florida.common.route.action.biz.ShowPubQuestionDialogAction;
import com.elvovel.app.florida.common.route.action.biz.SimpleActivityDialogAction;
import com.elvovel.app.florida.common.route.action.gotoProcessor.FlutterGotoProcessor;
import com.elvovel.app.florida.common.route.action.gotoProcessor.HybridGotoProcessor;
import com.elvovel.app.florida.common.route.action.gotoProcessor.LostGotoProcessor;
import com.elvovel.app.florida.common.route.action.gotoProcessor.NativeGotoProcessor;
import com.elvovel.app.florida.common.route.action.gotoProcessor.RolePermissionGotoProcessor;
import com.elvovel.app.florida.common.route.action.gotoProcessor.TrackProcessor;
import com.elvovel.app.florida.common.route.action.gotoProcessor.WebViewProcessor;
import com.elvovel.app.florida.common.route.interceptor.ncrouter.NCRouterPathInterceptor;
import com.elvovel.app.florida.common.route.interceptor.ncrouter.NCRouterUrlInterceptor;
import com.elvovel.app.florida.common.route.interceptor.ncrouter.NCRouterUrlLoginInterceptor;

import java.util.List;

import unnamed.ChainProcessor;
import unnamed.AbstractInterceptor;
import unnamed.DomainConfig;
import unnamed.RouterConfig;
import unnamed.BaseRouterInitializer;
import kotlin.collections.CollectionsKt;
import unnamed.RouterTrackProcessor;
import org.jetbrains.annotations.NotNull;
import unnamed.BizAction;
import unnamed.RouterWebViewProcessor;

public final class NCRouterInitializer extends BaseRouterInitializer {
    /**
     * The only instance; the private constructor stops any other from being made.
     */
    @NotNull
    public static final NCRouterInitializer INSTANCE = new NCRouterInitializer();

    private NCRouterInitializer() {
    }

    @NotNull
    @Override
    public RouterConfig getCustomConfig() {
        // Debug mode follows whether the domain config reports a debuggable build; no other
        // builder option is set here.
        return new RouterConfig.Builder()
                .withDebug(DomainConfig.INSTANCE.isDebuggable())
                .build();
    }

    @NotNull
    @Override
    public List<AbstractInterceptor> getInterceptors() {
        // Listed with the URL login check first, then path handling, then URL handling.
        // NCRouterPathInterceptor interrupts the flow when RouteApi handles the path and otherwise
        // continues it.
        return CollectionsKt.arrayListOf(
                new NCRouterUrlLoginInterceptor(),
                new NCRouterPathInterceptor(),
                new NCRouterUrlInterceptor()
        );
    }

    @NotNull
    @Override
    public List<BizAction> getBizActions() {
        // Business actions registered with the router, returned as a new mutable list with new
        // action objects on each call.
        return CollectionsKt.arrayListOf(
                new NameHeaderUpdateGotoAction(),
                new NotifyMessageGotoAction(),
                new JobSearchStatusGotoAction(),
                new NPNotifyMessageGotoAction(),
                new NPNotifyMessageReadGotoAction(),
                new NetRequestGotoAction(),
                new OptionMessageChangeGotoAction(),
                new NPNotifyMessageSyncPcAction(),
                new NPCNotifyMessageReadAction(),
                new NPCNotifyMessageNewAction(),
                new NPNotifyMessageUserStatusAction(),
                new RecommendContentGotoAction(),
                new NPNotifyMessageRevokeAction(),
                new LaunchExamTerminalGotoAction(),
                new MiniProgramGotoAction(),
                new EducationInfoUpdateGotoAction(),
                new NPSDialogGotoAction(),
                new SimpleActivityDialogAction(),
                new ShowPubQuestionDialogAction()
        );
    }

    @NotNull
    @Override
    public List<ChainProcessor> getGotoProcessors() {
        // Goto processors in chain order: role permission check, then native ARouter navigation,
        // then Flutter, then hybrid. NativeGotoProcessor calls processNext when ARouter reports a
        // lost route or throws, so the later entries get the paths it could not open. Moving an
        // entry changes which handler takes a path that several of them could open.
        return CollectionsKt.arrayListOf(
                new RolePermissionGotoProcessor(),
                new NativeGotoProcessor(),
                new FlutterGotoProcessor(),
                new HybridGotoProcessor()
        );
    }

    @NotNull
    @Override
    public ChainProcessor getLostProcessor() {
        // Lost-route fallback: LostGotoProcessor reports the original path, starts
        // RouteEmptyActivity in a new task, then completes the chain.
        return new LostGotoProcessor();
    }

    @NotNull
    @Override
    public RouterWebViewProcessor getWebViewProcessor() {
        return new WebViewProcessor();
    }

    @NotNull
    @Override
    public RouterTrackProcessor getTrackProcessor() {
        // Route tracking events go to TrackProcessor, which passes them to Gio unchanged.
        return new TrackProcessor();
    }
}
