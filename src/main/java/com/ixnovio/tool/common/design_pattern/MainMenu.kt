/*
 * Prints channel names first and then film names, asking each menu for a fresh Iterator on every
 * call.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 主菜单：只通过 Iterator 接口遍历两个菜单，不关心它们内部如何保存
 */
class MainMenu(private val tvMenu: TVChanneMenu, private val filmMenu: FilmMenu) {
    fun printMenu() {
        printMenu(tvMenu.createIterator())
        printMenu(filmMenu.createIterator())
    }

    private fun printMenu(iterator: Iterator) {
        while (iterator.hasNext()) {
            // next is typed Any?, and a null slot fails this cast, so an iterator must end before
            // any empty slot.
            val menuItem = iterator.next() as MenuItem
            println(menuItem.name)
        }
    }
}
