/*
 * Clones through the parent, then gives the copy its own ArrayList. ArrayList.clone is shallow, so
 * the list elements themselves stay shared.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 深度克隆
 * 如果原型中有引用类型变量或者说是引用类型成员对象，那么实现Cloneable对象的深拷贝得重写Clone()方法了</li>
 * 为了对象的深拷贝，我们可以暂时引入序列化和反序列化的另一种较简单的方式实现深拷贝，当然前提是引用类型也可进行序列化和反序列化。</li>
 */
internal class DeepClone : ProtoType() {
    public override fun clone(): ProtoType {
        val p = super.clone() as ProtoType

        //重新为引用成员变量 开辟内存
        p.list = list.clone() as ArrayList<Any>

        return p
    }

    public override fun show() {
        println("深拷贝")
    }
}
