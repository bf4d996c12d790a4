package com.ixnovio.tool.common.design_pattern

/**
 * The Cat that TomFactory makes.
 */
internal class TomCat : Cat {
    override fun printCatType() {
        println("公猫")
    }
}
