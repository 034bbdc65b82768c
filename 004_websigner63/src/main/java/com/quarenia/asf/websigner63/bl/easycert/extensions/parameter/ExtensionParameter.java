/*
 * Empty marker interface shared by the extension parameter classes.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

public interface ExtensionParameter {
}
