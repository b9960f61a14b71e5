/*
 * Gson type token for a list of UserIntelligent, whose package-private constructor limits creation
 * to this package.
 */
package unnamed;

import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserIntelligentListTypeToken extends TypeToken<List<? extends UserIntelligent>> {
    UserIntelligentListTypeToken() {
    }
}
