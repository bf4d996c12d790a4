/*
 * Each createIterator call gives a fresh Iterator with its own position, starting at 0; next
 * returns the item at position and then moves on.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 电视频道菜单：用列表保存
 */
class TVChanneMenu {
    private val menuItems = arrayListOf(MenuItem("频道：CCTV-1"), MenuItem("频道：CCTV-5"))

    fun createIterator(): Iterator = object : Iterator {
        var position = 0

        override fun hasNext(): Boolean = position < menuItems.size

        override fun next(): Any? = menuItems[position++]
    }
}
