/*
 * Base decorator: wraps another Person and forwards findRoom, so decorators can nest around one
 * another.
 */
package com.ixnovio.tool.common.design_pattern

/**
 *
 * 抽象修饰角色
 * 需要让Physicist、Student和Decorator所有类“像一家人”可以在多层装饰进行良性转换，
 * 可以被下一级递归使用，
 * 装饰类需要实现与被装饰类的同一接口。
 * 所以，Person要进行公共方法的提取和接口的抽象
 */
internal abstract class Decorator(val person: Person) : Person {
    override fun findRoom() {
        person.findRoom()
    }
}
