/*
 * Three demos of creational patterns, each printing through the products it obtains. The first
 * uses a simple factory chosen by an integer code. The second uses factory-method subclasses that
 * each return their own Cat. The third uses interchangeable family factories that supply matching
 * Like and Height products.
 */
package com.ixnovio.tool.common.design_pattern

import kotlin.jvm.JvmStatic

class Factory {
    companion object {

        @JvmStatic
        fun simple() {
            // getCat may return null, hence the checks below; which code maps to which Cat is
            // decided inside SimpleFactory.
            val longhair = SimpleFactory.getCat(1)
            val shorthair = SimpleFactory.getCat(0)
            if (longhair != null) {
                longhair.printCatType()
            }
            if (shorthair != null) {
                shorthair.printCatType()
            }
        }

        @JvmStatic
        fun factoryMethod() {
            // Only the factory variable changes between the two calls, so the Cat type follows
            // whichever subclass is assigned.
            var factory: AbstractFactoryCat = TomFactory()
            factory.newCat().printCatType()
            factory = MotherCatFactory()
            factory.newCat().printCatType()
        }

        @JvmStatic
        fun abstractFactory() {
            //对应的工厂生产对应的产品,同一系列的一个工厂生产不同种类的产品(这里是一系列)
            //当存在同一等级结构的第二个产品的时候就可以存在同一产品族的第二个产品了
            //对于增加同等级别产品族的话，只需要在已有的src目录下增加一个产品族类并实现对应的接口
            //然后增加一个产品工厂实现该产品族类
            var factory: AbstractFactory = Animal()
            // Switching factory to Human below swaps both products together, since each family
            // factory returns its own matching pair.
            var like = factory.like
            var height = factory.height
            like.like()
            height.height()
            factory = Human()
            like = factory.like
            height = factory.height
            like.like()
            height.height()
        }
    }
}
