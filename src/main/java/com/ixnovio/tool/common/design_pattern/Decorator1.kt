/*
 * Decorator that lets the wrapped person find a room, then prints the follow-up step.
 */
package com.ixnovio.tool.common.design_pattern

/**
 *
 * 找到房子后直接回家的装饰类
 */
internal class Decorator1(mPerson: Person) : Decorator(mPerson) {
    override fun findRoom() {
        super.findRoom()
        after()
    }


    fun after() {
        println("找到房子直接回家")
    }
}
