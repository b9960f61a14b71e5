/*
 * Describes one menu entry through an image key, an icon key, a color string and a label, and
 * turns the keys into drawable resource ids. getIconRes gives the image key precedence over the
 * icon key, and getRgb falls back to a fixed gray code when no color is set.
 */
package com.elvovel.app.florida.models.beans.common;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;

public class MenuVo {

    private String image;
    private String icon;
    private String rgb;
    private String text;

    /**
     * Returned by getRgb whenever StringUtil.isEmpty reports the stored rgb as empty; the field
     * itself is not changed by that fallback.
     */
    private static final String defaultRgb = "#333333";


    /**
     * Returns 0 when no known name matches. The icon key is read only if image is empty, so image
     * "foo" with icon "send" still yields 0 rather than the send drawable.
     */
    public int getIconRes() {
        int result = 0;
        if (!StringUtil.isEmpty(image)) {
            switch (image) {
                case "hybrid_ic_common_more_black":
                    result = R.drawable.ic_common_more_black;
                    break;
                case "hybrid_ic_resume_operate_history":
                    result = R.drawable.hybrid_ic_resume_operate_history;
                    break;
                case "hybrid_ic_action_share":
                    result = R.drawable.hybrid_ic_action_share;
                    break;
                default:
                    break;
            }
        } else if (!StringUtil.isEmpty(icon)) {
            switch (icon) {
                case "send":
                    result = R.drawable.ic_send_white_24dp;
                    break;
                case "post":
                    result = R.drawable.discuss_icon_edit;
                    break;
                case "more":
                    result = R.drawable.ic_bridge_menu_more;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    public MenuVo() {
    }


    public MenuVo(String text, String icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }



    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }


    public void setImage(String image) {
        this.image = image;
    }

    public String getRgb() {
        return StringUtil.isEmpty(rgb) ? defaultRgb : rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
