/*
 * Chat message with content, a title, an optional list of single options that may be null, and the
 * id of the selected option.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import com.elvovel.app.messageKit.entity.MsgSingleOption;

import java.util.List;

public interface MessageOptions extends ChatMessage {
    @NotNull
    String getContent();

    @NotNull
    String getMsgTitle();

    @Nullable
    List<MsgSingleOption> getOptions();

    int getSelectedId();
}
