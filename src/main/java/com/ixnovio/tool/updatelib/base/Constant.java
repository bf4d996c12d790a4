/*
 * Holds a library-wide constant: the shared-preferences file name.
 */
package com.ixnovio.tool.updatelib.base;

public class Constant {
    public static final String SharePrefName = "Individual-developer"; //sp 名称
}
