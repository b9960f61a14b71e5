/*
 * Holds a predicted post type, as an int code and a name, together with three NowcoderTag lists:
 * hot tags, and tags split into high and low confidence.
 */
package com.elvovel.app.florida.models.beans.discuss;

import com.elvovel.app.florida.models.beans.question.NowcoderTag;

import java.io.Serializable;
import java.util.List;

public class DiscussPredictVO implements Serializable {

    /**
     * Fixed at 1, this keeps the serialized class version stable across builds.
     */
    private static final long serialVersionUID = 1L;

    private int predictType;
    private String predictTypeName;
    /**
     * The three lists are stored and returned as the same references and are null until set.
     * Nothing here stops them from sharing tags or removes duplicates between them.
     */
    private List<NowcoderTag> hotTags;
    private List<NowcoderTag> highConfidenceTags;
    private List<NowcoderTag> lowConfidenceTags;

    public List<NowcoderTag> getHighConfidenceTags() {
        return highConfidenceTags;
    }

    public void setHighConfidenceTags(List<NowcoderTag> highConfidenceTags) {
        this.highConfidenceTags = highConfidenceTags;
    }

    public List<NowcoderTag> getHotTags() {
        return hotTags;
    }

    public void setHotTags(List<NowcoderTag> hotTags) {
        this.hotTags = hotTags;
    }

    public List<NowcoderTag> getLowConfidenceTags() {
        return lowConfidenceTags;
    }

    public void setLowConfidenceTags(List<NowcoderTag> lowConfidenceTags) {
        this.lowConfidenceTags = lowConfidenceTags;
    }

    public int getPredictType() {
        return predictType;
    }

    public void setPredictType(int predictType) {
        this.predictType = predictType;
    }

    public String getPredictTypeName() {
        return predictTypeName;
    }

    public void setPredictTypeName(String predictTypeName) {
        this.predictTypeName = predictTypeName;
    }
}
