/*
 * Declares an empty final class that has no fields or methods.
 */
package com.elvovel.app.florida.modules.jobV2;

public final class ActivityResultContracts {
}
