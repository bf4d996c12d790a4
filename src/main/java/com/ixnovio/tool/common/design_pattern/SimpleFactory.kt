/*
 * Builds a fresh Cat on every call, so callers never share one, and the result must be checked for
 * null.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 简单工厂：1 长毛猫，0 短毛猫，其它类型返回 null
 */
object SimpleFactory {
    fun getCat(type: Int): Cat? {
        return when (type) {
            1 -> Longhair()
            0 -> Shorthair()
            else -> null
        }
    }
}
