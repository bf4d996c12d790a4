/*
 * Wraps the body text, and toString returns it unchanged.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 请求的身体
 */
class RequestBody(val body: String) {
    override fun toString(): String = body
}
