/*
 * Product interface of the cat factories; each implementer prints its own type.
 */
package com.ixnovio.tool.common.design_pattern

interface Cat {
    fun printCatType()
}
