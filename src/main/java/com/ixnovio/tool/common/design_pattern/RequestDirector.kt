/*
 * Calls buildHeader before buildBody with the parts Builder holds; a null part is never passed on.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 指挥者：按顺序执行建造步骤，缺少的部分跳过
 */
object RequestDirector {
    fun compose(builder: Builder) {
        builder.header?.let { builder.buildHeader(it) }
        builder.body?.let { builder.buildBody(it) }
    }
}
