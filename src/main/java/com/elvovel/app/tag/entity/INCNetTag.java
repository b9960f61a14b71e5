/*
 * Extends DividerConfig with isValid, which each tag subclass defines differently.
 */
package com.elvovel.app.tag.entity;

import unnamed.DividerConfig;

public interface INCNetTag extends DividerConfig {

    boolean isValid();
}
