/*
 * Names three converter choices: GSON, MOSHI and SERIALIZATION.
 */
package com.elvovel.app.network.converter;

public enum Factory {

    GSON,
    MOSHI,
    SERIALIZATION
}
