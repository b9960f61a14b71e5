/*
 * Maps user identity types and honor levels to drawable and color resources for display. Identity
 * types pair a base kind with an HR kind (2 with 6, 3 with 7, 5 with 8) that share one icon, and
 * unmatched types yield 0. Levels are shifted down by one, with zero or negative treated as the
 * lowest, before one of eight resources is chosen. setIdentityIcon ties these together by showing
 * or hiding an ImageView based on the first identity in a list.
 */
package com.elvovel.app.nc_core.utils.user;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.CollectionUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.entity.account.UserIdentity;

import java.util.List;

public class UserIdentityIconUtils {

    /** 认证类型 */
    public enum AuthIdentityType {
        NOWCODER(1), INTERN(2), ACCESS_TO_POST(3), EMPLOYEE(5),
        INTERN_HR(6), ACCESS_TO_POST_HR(7), EMPLOYEE_HR(8);

        /**
         * Numeric code compared against raw type values; the codes skip 4, so a type of 4 matches
         * no constant.
         */
        private int type;

        AuthIdentityType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /** 身份图标 */
    public static int getIdentityIcon(int type) {
        // Stays 0 when no branch matches, for example type 4 or any value above 8; setIdentityIcon
        // treats 0 as no icon.
        int res = 0;
        if (type == AuthIdentityType.NOWCODER.getType()) {
            res = R.drawable.identity_1;
        }
        else if (type == AuthIdentityType.INTERN.getType() ||
                type == AuthIdentityType.INTERN_HR.getType()) {
            res = R.drawable.identity_2;
        } else if (type == AuthIdentityType.ACCESS_TO_POST.getType() ||
                type == AuthIdentityType.ACCESS_TO_POST_HR.getType()) {
            res = R.drawable.identity_3;
        } else if (type == AuthIdentityType.EMPLOYEE.getType() ||
                type == AuthIdentityType.EMPLOYEE_HR.getType()) {
            res = R.drawable.identity_5;
        }
        return res;
    }

    /** 身份详情图标 */
    public static int getDetailIdentityResourceId(int type) {
        int res = 0;
        // Zero and negative types return 0 before any comparison; other unmatched types also fall
        // through to 0.
        if (type <= 0) {
            res = 0;
        } else if (type == AuthIdentityType.NOWCODER.getType()) {
            res = R.drawable.identity_detail_nc;
        } else if (type == AuthIdentityType.INTERN.getType() ||
                type == AuthIdentityType.INTERN_HR.getType()) {
            res = R.drawable.identity_detail_intern;
        } else if (type == AuthIdentityType.ACCESS_TO_POST.getType() ||
                type == AuthIdentityType.ACCESS_TO_POST_HR.getType()) {
            res = R.drawable.identity_detail_accessto;
        } else if (type == AuthIdentityType.EMPLOYEE.getType() ||
                type == AuthIdentityType.EMPLOYEE_HR.getType()) {
            res = R.drawable.identity_detail_emp;
        }

        return res;
    }

    /**
     * 根据等级显示颜色
     **/
    public static void changeTextColorByHonorLevel(TextView textView, int level, Context context) {
        // A returned color of 0 leaves the current text color unchanged, as does a null view.
        int color = getColor(level, context);
        if (color != 0 && textView != null) {
            textView.setTextColor(color);
        }
    }

    /**
     * Returns the color that ValuesUtils resolves for the level's index, so callers can use the
     * raw value without a TextView.
     */
    public static int getColor (int level, Context context) {
        int color = 0;
        // Levels are 1-based: level 1 maps to index 0, level 8 to index 7, and level 0 or below
        // also to index 0; level 9 gives index 8 and takes the default branch.
        int honorLevel = level <= 0 ? 0 : level - 1;
        switch (honorLevel) {
            case 0:
                color = ValuesUtils.Companion.getColor(R.color.user_level_0, context);
                break;
            case 1:
                color = ValuesUtils.Companion.getColor(R.color.user_level_1, context);
                break;

            case 2:
                color = ValuesUtils.Companion.getColor(R.color.user_level_2, context);
                break;
            case 3:
                color = ValuesUtils.Companion.getColor(R.color.user_level_3, context);
                break;
            case 4:
                color = ValuesUtils.Companion.getColor(R.color.user_level_4, context);
                break;
            case 5:
                color = ValuesUtils.Companion.getColor(R.color.user_level_5, context);
                break;
            case 6:
                color = ValuesUtils.Companion.getColor(R.color.user_level_6, context);
                break;
            case 7:
                color = ValuesUtils.Companion.getColor(R.color.user_level_7, context);
                break;
            default:
                color = ValuesUtils.Companion.getColor(R.color.user_level_0, context);
                break;
        }
        return color;
    }

    public static int getSimpleIdentityResourceId(UserIdentity identity) {
        if (identity == null) {
            return 0;
        } else {
            // The identity's level is cast to int and used as the identity type, so
            // getIdentityIcon's 0 for unmatched values passes straight through.
            int identityId = getIdentityIcon((int)identity.getLevel());
            return identityId;
        }
    }

    /** 获取用户等级图片资源ID */
    @Nullable
    public static int getUserLevelDrawableID(int userLevel) {
        // Same shift as getColor: level 5 selects ic_user_level_4, and any index past 7 keeps the
        // initial ic_user_level_0.
        int honorLevel = userLevel <= 0 ? 0 : userLevel - 1;
        int defaultResID = R.drawable.ic_user_level_0;
        switch (honorLevel) {
            case 0:
                defaultResID = R.drawable.ic_user_level_0;
                break;
            case 1:
                defaultResID = R.drawable.ic_user_level_1;
                break;
            case 2:
                defaultResID = R.drawable.ic_user_level_2;
                break;
            case 3:
                defaultResID = R.drawable.ic_user_level_3;
                break;

            case 4:
                defaultResID = R.drawable.ic_user_level_4;
                break;

            case 5:
                defaultResID = R.drawable.ic_user_level_5;
                break;

            case 6:
                defaultResID = R.drawable.ic_user_level_6;
                break;

            case 7:
                defaultResID = R.drawable.ic_user_level_7;
                break;

            default:
                break;
        }

        return defaultResID;
    }

    public static int getUserLevelNoDrawableID(int userLevel) {
        int honorLevel = userLevel <= 0 ? 0 : userLevel - 1;
        // Looks the drawable up by name at runtime, e.g. level 3 asks for ic_user_level_num_2;
        // getIdentifier returns 0 when no such drawable exists in the package.
        int resID = AppKit.context.getResources().
                getIdentifier("ic_user_level_num_" + honorLevel, "drawable"
                ,AppKit.context.getPackageName());
        if (resID != 0) {
            return resID;
        }
        // Covers levels whose computed name has no drawable, such as very large levels.
        return R.drawable.ic_user_level_num_0;
    }

    public static void setIdentityIcon(ImageView img, List<UserIdentity> list, Context context) {
        // A list that CollectionUtils reports empty hides the image; otherwise only the first
        // identity decides the icon.
        if(CollectionUtils.isEmpty(list) ){
            img.setVisibility(View.GONE);
            return;
        }
        int identityId = getSimpleIdentityResourceId(list.get(0));
        if (identityId > 0) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(identityId);
        } else {
            img.setVisibility(View.GONE);
        }
        // Runs after the branches above, so the view is visible only when an icon was set.
        img.setVisibility(identityId > 0 ? View.VISIBLE : View.GONE);
    }

}
