/*
 * Human-family Height product; height prints a fixed message to standard output.
 */
package com.ixnovio.tool.common.design_pattern

internal class HumanHeight : Height() {
    override fun height() {
        println("人类身高较高")
    }
}
