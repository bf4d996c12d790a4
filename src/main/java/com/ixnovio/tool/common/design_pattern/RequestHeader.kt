/*
 * Wraps the header text, and toString returns it unchanged.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 请求的头部
 */
class RequestHeader(val header: String) {
    override fun toString(): String = header
}
