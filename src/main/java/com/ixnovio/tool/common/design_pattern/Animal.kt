/*
 * Animal product family: each property read builds a new AnimalLike or AnimalHeight.
 */
package com.ixnovio.tool.common.design_pattern

internal class Animal : AbstractFactory {
    override val like: Like
        get() = AnimalLike()
    override val height: Height
        get() = AnimalHeight()
}
