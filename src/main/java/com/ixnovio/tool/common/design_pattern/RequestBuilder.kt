/*
 * Writes the parts into one Request made with the builder, so every create returns that same
 * instance; the constructor's parts go to Builder.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 具体建造者：buildHeader、buildBody 装配各部分，create 交出装配好的请求
 */
class RequestBuilder(header: RequestHeader, body: RequestBody) : Builder(header, body) {
    private val request = Request()

    override fun buildHeader(header: RequestHeader) {
        request.header = header
    }

    override fun buildBody(body: RequestBody) {
        request.body = body
    }

    override fun create(): Request = request
}
