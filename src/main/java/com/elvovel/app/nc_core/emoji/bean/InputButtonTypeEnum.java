/*
 * Maps four input-button kinds to lowercase string keys and resolves a key back to its constant.
 */
package com.elvovel.app.nc_core.emoji.bean;

public enum InputButtonTypeEnum {
    EMOJI("emoji"),AT("at"),SUBJECT("subject"),IMAGE("image");

    private final String value;

    InputButtonTypeEnum(String value) {
        this.value = value;
    }

    public String value(){
        return this.value;
    }

    public static InputButtonTypeEnum findByValue(String value){
        for (InputButtonTypeEnum m : values()){
            if(m.value.equals(value)){
                return m;
            }
        }
        // Any key that matches no constant, including null, yields EMOJI rather than null, so
        // callers always get a usable constant.
        return InputButtonTypeEnum.EMOJI;
    }
}
