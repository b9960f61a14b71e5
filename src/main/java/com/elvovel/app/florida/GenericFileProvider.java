/*
 * Subclasses FileProvider without changes, inheriting all of its behavior.
 */
package com.elvovel.app.florida;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
