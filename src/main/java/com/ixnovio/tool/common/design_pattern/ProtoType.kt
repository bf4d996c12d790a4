/*
 * clone is made public and cast back to ProtoType; subclasses override show to name their copy.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 原型：super.clone 只做浅拷贝，克隆体与原型共用 list
 */
internal open class ProtoType : Cloneable {
    var list: ArrayList<Any> = ArrayList()

    public override fun clone(): ProtoType {
        return super.clone() as ProtoType
    }

    open fun show() {
        println("浅拷贝")
    }
}
