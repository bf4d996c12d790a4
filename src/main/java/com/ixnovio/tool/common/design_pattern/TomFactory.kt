/*
 * Supplies TomCat instances by overriding AbstractFactoryCat's newCat factory method.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 工厂方法：生产公猫
 */
class TomFactory : AbstractFactoryCat() {
    /**
     * Builds a new TomCat on every call; nothing is cached.
     */
    override fun newCat(): Cat = TomCat()
}
