/*
 * Animal-family Like product; like prints a fixed message to standard output.
 */
package com.ixnovio.tool.common.design_pattern

internal class AnimalLike : Like() {
    override fun like() {
        println("动物喜欢吃肉")
    }
}
