/*
 * SimpleFactory returns a new one for type 0; it prints one fixed line.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * One of the Cat products the cat factories can return.
 */
internal class Shorthair : Cat {
    override fun printCatType() {
        println("短毛猫")
    }
}
