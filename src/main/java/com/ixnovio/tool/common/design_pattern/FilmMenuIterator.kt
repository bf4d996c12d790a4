/*
 * Walks a menu-item array in order, stopping at the end or at the first null slot.
 */
package com.ixnovio.tool.common.design_pattern

class FilmMenuIterator(val MenuItems: Array<MenuItem?>) : Iterator {

    // 遍历的时候，迭代的位置索引
    var position = 0

    override fun hasNext(): Boolean {
        return if (position > MenuItems.size - 1 || MenuItems[position] == null) {
            false
        } else {
            true
        }
    }

    /**
     * Call only after hasNext returns true; past the end, the array index throws.
     */
    override fun next(): Any? {
        val menuItem: MenuItem? = MenuItems[position]
        position++
        return menuItem
    }

}
