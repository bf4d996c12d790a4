/*
 * Abstract Like product of the family factories; each family prints its own preference.
 */
package com.ixnovio.tool.common.design_pattern

abstract class Like {
    abstract fun like()
}
