/*
 * Chat message that also exposes its text as a nullable list of RouterTextPeriod segments.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;

import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod;

import java.util.ArrayList;

public interface RouterTextProvider extends ChatMessage {
    @Nullable
    ArrayList<RouterTextPeriod> getText();
}
