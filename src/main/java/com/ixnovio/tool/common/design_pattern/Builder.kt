package com.ixnovio.tool.common.design_pattern

/**
 * 建造者类
 *
 * @property header 头部
 * @property body 身体
 */
abstract class Builder(val header: RequestHeader?, val body: RequestBody?) {
    /**
     * With header
     *
     * @property header
     */
    constructor(header: RequestHeader) : this(header, null)
    /**
     * Both parts stay null here, and the one-argument constructor leaves body null, so subclasses
     * cannot assume either was given.
     */
    constructor() : this(null, null)

    /**
     * Build header
     *
     * @param header
     */
    abstract fun buildHeader(header: RequestHeader)

    /**
     * Build body
     *
     * @param body
     */
    abstract fun buildBody(body: RequestBody)

    /**
     * Create
     *
     * @return
     */
    abstract fun create(): Request

}
