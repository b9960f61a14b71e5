/*
 * Maps user honor levels and identity levels to the color and drawable resources used for user
 * names, level badges and identity badges. getColor and getUserLevelDrawableID shift honor levels
 * the same way: 0 or below maps to index 0, otherwise the level minus one, so eight resources
 * cover levels up to 8. Identity levels pick among the identity_1, identity_2, identity_3 and
 * identity_5 drawables. getIdentityIcon also accepts levels 6 to 8, which getHrIcon marks with a
 * separate HR icon.
 */
package com.elvovel.app.florida.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.entity.account.UserIdentity;

import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.collections4.CollectionUtils;

public class UserNameColorUtil {

    public static void changeTextColorByHonorLevel(TextView mTextView, int honorLevel,
                                                   Context context) {
        // getColor returns 0 for an unmapped level, and the view then keeps its current color; a
        // null view is ignored.
        int textColor = getColor(honorLevel, context);
        if (textColor == 0) {
            return;
        }
        if (mTextView != null) {
            mTextView.setTextColor(textColor);
        }
    }

    public static int getColor(int honorLevel,
                               Context context) {
        int textColor = 0;
        // Levels 0 and 1 both land on index 0. For example, honorLevel 3 becomes 2 and picks
        // user_level_2, while 9 becomes 8, matches no case and leaves textColor at 0.
        if (honorLevel <= 0) {
            honorLevel = 0;
        } else {
            honorLevel -= 1;
        }
        switch (honorLevel) {
            case 0:
                textColor = context.getResources().getColor(R.color.user_level_0);
                break;
            case 1:
                textColor = context.getResources().getColor(R.color.user_level_1);
                break;
            case 2:
                textColor = context.getResources().getColor(R.color.user_level_2);
                break;
            case 3:
                textColor = context.getResources().getColor(R.color.user_level_3);
                break;
            case 4:
                textColor = context.getResources().getColor(R.color.user_level_4);
                break;
            case 5:
                textColor = context.getResources().getColor(R.color.user_level_5);
                break;
            case 6:
                textColor = context.getResources().getColor(R.color.user_level_6);
                break;
            case 7:
                textColor = context.getResources().getColor(R.color.user_level_7);
                break;
        }
        return textColor;
    }

    @Nullable
    public static int getUserLevelDrawableID(int honorLevel) {

        // Unlike getColor, an out-of-range level keeps this default, so level 9 and above still
        // show the level-0 badge.
        int drawableId = R.drawable.ic_user_level_0;
        if (honorLevel <= 0) {
            honorLevel = 0;
        } else {
            honorLevel -= 1;
        }

        switch (honorLevel) {
            case 0:
                drawableId = R.drawable.ic_user_level_0;
                break;
            case 1:
                drawableId = R.drawable.ic_user_level_1;
                break;
            case 2:
                drawableId = R.drawable.ic_user_level_2;
                break;
            case 3:
                drawableId = R.drawable.ic_user_level_3;
                break;
            case 4:
                drawableId = R.drawable.ic_user_level_4;
                break;
            case 5:
                drawableId = R.drawable.ic_user_level_5;
                break;
            case 6:
                drawableId = R.drawable.ic_user_level_6;
                break;
            case 7:
                drawableId = R.drawable.ic_user_level_7;
                break;
        }
        return drawableId;
    }

    public static void setIdentityIcon(ImageView identityImageView, List<UserIdentity> identityList,
                                       Context context) {
        // identityImageView must not be null; a null or empty list hides it.
        if (CollectionUtils.isEmpty(identityList)) {
            identityImageView.setVisibility(View.GONE);
        } else {
            identityImageView.setVisibility(View.VISIBLE);
            int drawableId = R.drawable.identity_1;
            // Only the first identity in the list decides the icon, and levels other than 2, 3 and
            // 5 show identity_1.
            long identityLevel = identityList.get(0).getLevel();
            if (identityLevel == 2L) {
                drawableId = R.drawable.identity_2;
            } else if (identityLevel == 3L) {
                drawableId = R.drawable.identity_3;
            } else if (identityLevel == 5L) {
                drawableId = R.drawable.identity_5;
            }
            identityImageView.setImageDrawable(context.getResources().getDrawable(drawableId));
        }
    }

    public static int getIdentityIcon(int level) {
        // Levels 6, 7 and 8 reuse the icons for 2, 3 and 5; unlisted levels return 0, meaning no
        // resource.
        switch (level) {
            case 2:
            case 6:
                return  R.drawable.identity_2;
            case 3:
            case 7:
                return  R.drawable.identity_3;
            case 5:
            case 8:
                return  R.drawable.identity_5;
            case 1:
                return  R.drawable.identity_1;
            default:
                return 0;
        }
    }

    public static int getHrIcon(int level) {
        // Returns the HR icon for levels 6 to 8 inclusive and 0 for any other level.
        if (level >= 6 && level <= 8) {
            return R.drawable.icon_identity_hr;
        } else {
            return 0;
        }
    }

    public static int getIdentityResourceId(UserIdentity userIdentity) {
        // A null identity gives 0. Otherwise the mapping matches setIdentityIcon, with levels
        // other than 2, 3 and 5 falling back to identity_1.
        if(userIdentity == null){
            return 0;
        }
        long identityLevel = userIdentity.getLevel();
        int drawableId = R.drawable.identity_1;
        if (identityLevel == 2L) {
            drawableId = R.drawable.identity_2;
        } else if (identityLevel == 3L) {
            drawableId = R.drawable.identity_3;
        } else if (identityLevel == 5L) {
            drawableId = R.drawable.identity_5;
        }
        return drawableId;
    }
}
