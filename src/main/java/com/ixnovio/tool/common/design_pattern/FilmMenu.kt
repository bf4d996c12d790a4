/*
 * Keeps three films in the first slots of a five-slot array; the last two slots stay null, and
 * FilmMenuIterator receives the whole array.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 电影菜单：用数组保存，未填满的位置为 null
 */
class FilmMenu {
    private val menuItems = arrayOfNulls<MenuItem>(5)

    init {
        menuItems[0] = MenuItem("电影：霸王别姬")
        menuItems[1] = MenuItem("电影：活着")
        menuItems[2] = MenuItem("电影：大话西游")
    }

    fun createIterator(): Iterator = FilmMenuIterator(menuItems)
}
