/*
 * Static helpers that take an OnFaceSelectedListener plus a button type, hint or maximum length;
 * their bodies are empty, so calls have no effect.
 */
package unnamed;

import com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum;

public final class EmojiInputHelper {

	public static void setInputButtonType(OnFaceSelectedListener listener, InputButtonTypeEnum type) {}

	public static void setHint(OnFaceSelectedListener listener, String hint) {}

	public static void setMaxLength(OnFaceSelectedListener listener, int maxLength) {}
}
