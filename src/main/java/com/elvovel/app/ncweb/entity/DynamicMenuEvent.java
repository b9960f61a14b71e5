/*
 * Carries a list of menu entries together with a listener that is told the index of the chosen
 * entry, so a menu can be built and its selection reported back through one object. Each MenuVo
 * resolves its drawable through the fetcher held by WebBridgeConfig.INSTANCE, preferring image
 * over icon, and falls back to a fixed color when rgb is empty.
 */
package com.elvovel.app.ncweb.entity;

import com.elvovel.app.florida.commonlib.utils.StringUtil;

import java.util.List;

import unnamed.WebBridgeConfig;

public class DynamicMenuEvent {

    private List<MenuVo> menuVoList;
    private OnMenuSelectedListener menuSelectedListener;

    public interface OnMenuSelectedListener {
        /**
         * Receives the selected entry as an int position; this class does no bounds check on it
         * against menuVoList.
         */
        void menuSelected(int index);
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getMenuVoList.
     */
    public DynamicMenuEvent(List<MenuVo> menuVoList, OnMenuSelectedListener menuSelectedListener) {
        this.menuVoList = menuVoList;
        this.menuSelectedListener = menuSelectedListener;
    }

    public OnMenuSelectedListener getMenuSelectedListener() {
        return menuSelectedListener;
    }

    public List<MenuVo> getMenuVoList() {
        return menuVoList;
    }

    public void setMenuSelectedListener(OnMenuSelectedListener menuSelectedListener) {
        this.menuSelectedListener = menuSelectedListener;
    }

    public void setMenuVoList(List<MenuVo> menuVoList) {
        this.menuVoList = menuVoList;
    }

    public static class MenuVo {

        private String text;
        private String icon;//drawable资源名
        private String image;
        private String rgb;
        private static final String defaultRgb = "#333333";

        public MenuVo() {
        }

        public MenuVo(String text, String icon) {
            this.text = text;
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * Passes a resource name to the configured fetcher and returns its id; image wins over
         * icon when both are set, so image "a" with icon "b" resolves "a". Returns 0 when no
         * fetcher is configured or StringUtil reports both names empty.
         */
        public int getIconRes() {
            if (WebBridgeConfig.INSTANCE.getDrawableResFetcher() != null) {
                if (!StringUtil.isEmpty(image)) {
                    return WebBridgeConfig.INSTANCE.getDrawableResFetcher().invoke(image);
                } else if (!StringUtil.isEmpty(icon)) {
                    return WebBridgeConfig.INSTANCE.getDrawableResFetcher().invoke(icon);
                } else {
                    return 0;
                }
            }
            return 0;
        }

        public String getImage() {
            return image;
        }

        public String getRgb() {
            // Falls back to "#333333" whenever StringUtil.isEmpty reports rgb empty.
            return StringUtil.isEmpty(rgb) ? defaultRgb : rgb;
        }

        public String getText() {
            return text;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRgb(String rgb) {
            this.rgb = rgb;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
