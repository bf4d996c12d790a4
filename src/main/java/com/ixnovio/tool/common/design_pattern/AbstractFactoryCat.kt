/*
 * Factory-method base: each subclass decides which Cat newCat returns.
 */
package com.ixnovio.tool.common.design_pattern

abstract class AbstractFactoryCat {
    abstract fun newCat(): Cat
}
