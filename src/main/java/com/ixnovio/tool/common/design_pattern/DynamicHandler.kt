/*
 * InvocationHandler that forwards every proxied call to target. A null args array, as for
 * no-argument methods, becomes an empty array.
 */
package com.ixnovio.tool.common.design_pattern

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * 动态事件处理器，解决了硬代理存在的缺点
 */
internal class DynamicHandler<T>(val target: T) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        return method.invoke(target, *(args ?: emptyArray()))
    }
}
