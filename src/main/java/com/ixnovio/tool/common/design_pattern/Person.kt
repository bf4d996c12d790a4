/*
 * Student's findRoom prints one line; callers see only this method.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 抽象构件：被装饰类与装饰类共同的接口
 */
internal interface Person {
    fun findRoom()
}
