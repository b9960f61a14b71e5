/*
 * Pairs a list of DiscussTypeMenuVO types with a list of NowcoderTag tags; both are plain fields
 * held by reference and null until set.
 */
package com.elvovel.app.florida.models.beans.discuss;

import com.elvovel.app.florida.models.beans.question.NowcoderTag;

import java.io.Serializable;
import java.util.List;

public class DiscussTypeTagVO implements Serializable {

    private List<DiscussTypeMenuVO> types;
    private List<NowcoderTag> tags;

    public List<NowcoderTag> getTags() {
        return tags;
    }

    public void setTags(List<NowcoderTag> tags) {
        this.tags = tags;
    }

    public List<DiscussTypeMenuVO> getTypes() {
        return types;
    }

    public void setTypes(List<DiscussTypeMenuVO> types) {
        this.types = types;
    }
}
