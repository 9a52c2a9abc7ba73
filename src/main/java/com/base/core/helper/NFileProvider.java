/*
 * Adds nothing to FileProvider. It inherits all content-URI behaviour and can be declared as a
 * provider under its own class name.
 */
package com.base.core.helper;

import androidx.core.content.FileProvider;

public class NFileProvider extends FileProvider {
}
