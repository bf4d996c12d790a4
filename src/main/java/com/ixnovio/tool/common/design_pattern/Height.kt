/*
 * Abstract Height product of the family factories; each family prints its own description.
 */
package com.ixnovio.tool.common.design_pattern

abstract class Height {
    abstract fun height()
}
