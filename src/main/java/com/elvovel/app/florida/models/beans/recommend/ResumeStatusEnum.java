/*
 * Maps each resume status to a fixed int code and back, with lookup by code through
 * getResumeStatus.
 */
package com.elvovel.app.florida.models.beans.recommend;

public enum  ResumeStatusEnum {

    NO_DONE(0),
    DELETE(1),
    DONE(2);

    private int status;

    private ResumeStatusEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }


    /**
     * Scans the constants in order and returns the first match, so 2 gives DONE, while an unknown
     * code such as 3 gives null, which callers must handle.
     */
    public static ResumeStatusEnum getResumeStatus(int status){
        for(ResumeStatusEnum rse : ResumeStatusEnum.values()){
            if(rse.status == status){
                return rse;
            }
        }
        return null;
    }
}
