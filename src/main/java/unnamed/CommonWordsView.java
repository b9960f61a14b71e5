/*
 * A view contract for a common-words panel: it supplies the word list, sends emoji or typed
 * messages, and opens pages for adding words, word settings, image picking and resume selection.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;

import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo;
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum;

import java.util.List;

public interface CommonWordsView {

    /**
     * Static versions of three navigation methods that take the view as an argument and have empty
     * bodies.
     */
    final class DefaultActions {
        public static void startAddWordsPage(@Keep CommonWordsView commonWordsView) {
        }

        public static void startResumeSelector(@Keep CommonWordsView commonWordsView) {
        }

        public static void startWordsSettingPage(@Keep CommonWordsView commonWordsView) {
        }
    }

    @Nullable
    List<CommonWordsMessageVo> getCommonWordsData();

    void sendEmoji(@Keep String emojiId, @Keep String emojiPackId);

    boolean sendMessage(@Keep String content, @Keep MsgTypeEnum type);

    void startAddWordsPage();

    void startImageSelect();

    void startResumeSelector();

    void startWordsSettingPage();
}
