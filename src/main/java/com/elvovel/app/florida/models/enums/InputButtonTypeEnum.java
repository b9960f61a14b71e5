/*
 * Input toolbar button kinds, each tied to a lowercase string key.
 */
package com.elvovel.app.florida.models.enums;

public enum InputButtonTypeEnum {
    EMOJI("emoji"),
    AT("at"),
    SUBJECT("subject"),
    IMAGE("image");

    private final String value;

    InputButtonTypeEnum(String value) {
        this.value = value;
    }

    /**
     * Compares keys with equals, so matching is case-sensitive; any unknown string, null included,
     * falls back to EMOJI.
     */
    public static InputButtonTypeEnum findByValue(String value) {
        for (InputButtonTypeEnum ibte : InputButtonTypeEnum.values()) {
            if (ibte.value().equals(value)) {
                return ibte;
            }
        }

        return EMOJI;
    }

    public String value() {
        return value;
    }
}
