/*
 * Decorator that prints the friend step, then delegates findRoom to the wrapped person.
 */
package com.ixnovio.tool.common.design_pattern

/**
 *
 * 找室友的装饰类
 */
internal class Decorator0(mPerson: Person) : Decorator(mPerson) {
    override fun findRoom() {
        findFriend()
        super.findRoom()
    }

    fun findFriend() {
        println("先去找朋友，然后一起找房子")
    }
}
