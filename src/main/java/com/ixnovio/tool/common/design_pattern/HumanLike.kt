/*
 * Human-family Like product; like prints a fixed message to standard output.
 */
package com.ixnovio.tool.common.design_pattern

internal class HumanLike : Like() {
    override fun like() {
        println("人类喜欢玩")
    }
}
