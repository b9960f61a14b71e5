/*
 * Groups discussion tags under a section name, with separate lists for all tags and followed tags
 * and a flag marking a header section. It extends LoadingStatus.
 */
package com.elvovel.app.florida.models.beans.discuss;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;
import java.util.List;

public class TagDiscussVO extends LoadingStatus implements Serializable {

    /**
     * Kept separate from tags, so a tag may appear in both lists.
     */
    private List<DiscussTag> followedTags;
    /**
     * JavaBeans introspection exposes this flag as a property named headerSection, through
     * isHeaderSection()/setHeaderSection().
     */
    private boolean isHeaderSection;
    private String name;
    private List<DiscussTag> tags;

    public List<DiscussTag> getFollowedTags() {
        return followedTags;
    }

    public String getName() {
        return name;
    }

    public List<DiscussTag> getTags() {
        return tags;
    }

    public boolean isHeaderSection() {
        return isHeaderSection;
    }

    public void setFollowedTags(List<DiscussTag> followedTags) {
        this.followedTags = followedTags;
    }

    public void setHeaderSection(boolean headerSection) {
        isHeaderSection = headerSection;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTags(List<DiscussTag> tags) {
        this.tags = tags;
    }

}
