/*
 * Adds nothing to FileProvider; a separate class can be declared as its own provider.
 */
package com.elvovel.app.florida.wxapi;

import androidx.core.content.FileProvider;

public class WXFileProvider extends FileProvider {
}
