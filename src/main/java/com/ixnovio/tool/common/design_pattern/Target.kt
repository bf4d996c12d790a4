/*
 * ConcreteTarget implements this interface, and DynamicHandler forwards proxied calls to it.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 目标接口：客户类期望的请求方法
 */
interface Target {
    fun request()
}
