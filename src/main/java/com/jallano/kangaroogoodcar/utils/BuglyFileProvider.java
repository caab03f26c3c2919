/*
 * Subclasses FileProvider unchanged, giving a separate provider class name to declare in the
 * manifest.
 */
package com.jallano.kangaroogoodcar.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
