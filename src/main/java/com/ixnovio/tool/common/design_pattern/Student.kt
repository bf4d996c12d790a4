/*
 * Prints one line; the decorator demo prints its own lines before and after it.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 具体构件：被装饰的学生
 */
internal class Student : Person {
    override fun findRoom() {
        println("学生找房子")
    }
}
