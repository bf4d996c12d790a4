/*
 * Supplies the special request that the adapters forward to, printing a fixed message.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 适配者
 */
open class Adaptee {
    fun specificRequest() {
        println("被适配类具有 特殊功能...")
    }
}
