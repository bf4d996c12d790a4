/*
 * Plain Target implementation that prints its ordinary message, with no adaptation involved.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 具体目标类，只提供普通功能
 */
class ConcreteTarget : Target {
    override fun request() {
        println("普通类 具有 普通功能...")
    }
}
