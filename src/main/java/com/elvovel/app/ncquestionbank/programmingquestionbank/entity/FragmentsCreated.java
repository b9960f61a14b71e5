/*
 * Declares an empty final class whose instances hold no state and define no behavior.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity;

public final class FragmentsCreated {
}
