/*
 * Subclasses the androidx FileProvider unchanged, giving the library its own provider class.
 */
package com.ixnovio.tool.updatelib;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
