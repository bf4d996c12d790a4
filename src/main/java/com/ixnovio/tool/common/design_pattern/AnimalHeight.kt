/*
 * Animal-family Height product; height prints a fixed message to standard output.
 */
package com.ixnovio.tool.common.design_pattern

internal class AnimalHeight : Height() {
    override fun height() {
        println("动物身高偏低")
    }
}
