/*
 * Both parts start null and stay null unless a builder sets them.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 建造者产出的复杂对象
 */
class Request {
    var header: RequestHeader? = null
    var body: RequestBody? = null

    override fun toString(): String = "Request(header=$header, body=$body)"
}
