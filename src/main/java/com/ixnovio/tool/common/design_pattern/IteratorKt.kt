@file:JvmName("IteratorKt")

package com.ixnovio.tool.common.design_pattern

/**
 * 在各限界上下文中，限界成员可以对该上下文提供的各对象做多行行为的委托请求（you can request some work on an object for you）
 * a.只关心被访问的数据，不需要了解其内在的实现机制-黑盒。
 * b.聚合根与实体采集请求，解耦合，和访问的组件分而治之。
 * 1、一种方便的方法遍历一个聚合的内部的集合， 另一种是遍历同一聚合在不同的排列组合。
 * 2、聚合根对象通知所有聚合成员对象状态改变。
 */
fun main() {
    val tvMenu = TVChanneMenu()
    val filmMenu = FilmMenu()
    // Both menus go to MainMenu, which prints them together.
    val mainMenu = MainMenu(tvMenu, filmMenu)
    mainMenu.printMenu()
}
