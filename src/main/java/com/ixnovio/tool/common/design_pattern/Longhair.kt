/*
 * Cat product that prints its long-haired type when asked for its type.
 */
package com.ixnovio.tool.common.design_pattern

internal class Longhair : Cat {
    override fun printCatType() {
        println("长毛猫")
    }
}
