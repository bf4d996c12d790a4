/*
 * Each newCat call hands AbstractFactoryCat a new MotherCat.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 工厂方法：生产母猫
 */
class MotherCatFactory : AbstractFactoryCat() {
    override fun newCat(): Cat = MotherCat()
}
