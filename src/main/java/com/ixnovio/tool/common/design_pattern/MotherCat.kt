/*
 * A Cat that prints one fixed type line to standard output.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * The Cat that MotherCatFactory makes.
 */
internal class MotherCat : Cat {
    override fun printCatType() {
        println("母猫")
    }
}
