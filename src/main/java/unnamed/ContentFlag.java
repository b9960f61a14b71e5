/*
 * Stores a text value and an optional flag; hasEnabled tells an unset flag apart from false, and
 * isEnabled returns false for both.
 */
package unnamed;

import android.text.TextUtils;

public class ContentFlag {
    public String content;
    public Boolean enabled;

    public void setEnabled(boolean value) {
        this.enabled = Boolean.valueOf(value);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean hasEnabled() {
        return this.enabled != null;
    }

    public boolean isEnabled() {
        Boolean bool = this.enabled;
        return bool != null ? bool.booleanValue() : false;
    }

    public boolean matchesContent(String other) {
        // A null or empty argument never matches, even when content is also null or empty.
        return TextUtils.isEmpty(other) ? false : TextUtils.equals(this.content, other);
    }
}
