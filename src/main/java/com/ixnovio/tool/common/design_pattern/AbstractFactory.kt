/*
 * Declares a product family: each factory supplies one Like and one Height.
 */
package com.ixnovio.tool.common.design_pattern

interface AbstractFactory {
    val like: Like
    val height: Height
}
