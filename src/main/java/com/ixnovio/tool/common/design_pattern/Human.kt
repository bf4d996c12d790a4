/*
 * Human product family: each property read builds a new HumanLike or HumanHeight.
 */
package com.ixnovio.tool.common.design_pattern

internal class Human : AbstractFactory {
    override val like: Like
        get() = HumanLike()
    override val height: Height
        get() = HumanHeight()
}
