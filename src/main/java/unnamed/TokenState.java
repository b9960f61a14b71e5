/*
 * Holds an optional flag and a token string. getFlag reads false until setFlag is called, and
 * hasFlag tells those two cases apart. matchesToken is false for null or empty input, even when
 * the stored token is also empty.
 */
package unnamed;

import android.text.TextUtils;

class TokenState {

    Boolean flag;
    String token;

    void setFlag(boolean flag) {
        this.flag = flag;
    }

    boolean hasFlag() {
        return flag != null;
    }

    boolean matchesToken(String tokenStr) {
        if (TextUtils.isEmpty(tokenStr)){
            return false;
        }
        return TextUtils.equals(token, tokenStr);
    }

    void setToken(String tokenStr) {
        this.token = tokenStr;
    }
    boolean getFlag(){
        return flag != null ? flag : false;
    }
}
