/*
 * Wraps a list of FeedSubTitle entries under a single result field.
 */
package com.elvovel.app.florida.models.beans.feed;

import java.io.Serializable;
import java.util.List;

public class FeedSubTitleVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<FeedSubTitle> result;

    public List<FeedSubTitle> getResult() {
        return result;
    }

    public void setResult(List<FeedSubTitle> result) {
        this.result = result;
    }

}
