/*
 * Wraps a list of Photo objects. The only constructor needs that list, and it stores the caller's
 * list reference without copying it.
 */
package com.elvovel.app.florida.models.beans.feed;

import com.elvovel.app.florida.models.beans.common.Photo;

import java.io.Serializable;
import java.util.List;

public class MomentImgsVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Photo> imgs;

    public MomentImgsVo(List<Photo> imgs) {
        this.imgs = imgs;
    }

    public List<Photo> getImgs() {
        return imgs;
    }

    public void setImgs(List<Photo> imgs) {
        this.imgs = imgs;
    }

}
