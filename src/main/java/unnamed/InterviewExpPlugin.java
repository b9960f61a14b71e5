/*
 * A Flutter plugin that acts on just one method name, "interviewFilterData": it passes the
 * argument map to the default EventBus as a CompanyExperienceFilterEvent and then posts a
 * BottomSheetEvent. Other names, or null arguments, cause nothing to be posted.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin;
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName;
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet;

import io.flutter.plugin.common.MethodChannel;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 面经处理的 flutter 插件
 */
public final class InterviewExpPlugin extends BaseFlutterPlugin {

   public InterviewExpPlugin(@NotNull String pluginId) {
      super(pluginId);
      // Throws if pluginId is null, though only after the superclass constructor has already
      // received it.
      Intrinsics.checkNotNullParameter(pluginId, "pluginId");
   }

   @NotNull
   @Override
   public NCFlutterPluginName getName() {
      return NCFlutterPluginName.INTERVIEW_EXP;
   }

   @Override
   public void handler(@NotNull String methodName, @Nullable HashMap<?, ?> args, @NotNull MethodChannel.Result result) {
      Intrinsics.checkNotNullParameter(methodName, "methodName");
      Intrinsics.checkNotNullParameter(result, "result");
      if (Intrinsics.areEqual(methodName, "interviewFilterData")) {
         if (!Objects.nonNull(args)) {
            args = null;
         }
         if (args != null) {
            // The filter event is posted before the bottom sheet event, so subscribers receive the
            // filter data first.
            EventBus.getDefault().post(new CompanyExperienceFilterEvent((Map) args));
            EventBus.getDefault().post(new NCFlutterBottomSheet.BottomSheetEvent());
         }
      }
   }
}
