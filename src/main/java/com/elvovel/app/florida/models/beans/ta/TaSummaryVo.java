package com.elvovel.app.florida.models.beans.ta;

import java.io.Serializable;

/**
 * A question topic (TA) in the topic list: name, picture, counts and where it leads.
 */
public class TaSummaryVo implements Serializable {

    private int taId;

    private String name;

    private String imgUrl;

    /**
     * Where tapping the topic leads, apart from imgUrl, which is only its picture.
     */
    private String url;

    private int topicType;

    private int questionCount;

    /**
     * Counts people, while questionCount counts questions; both are plain ints.
     */
    private int personCount;

    public int getTaId() {
        return taId;
    }

    public void setTaId(int taId) {
        this.taId = taId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }
}
