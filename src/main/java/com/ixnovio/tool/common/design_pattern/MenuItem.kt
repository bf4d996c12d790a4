package com.ixnovio.tool.common.design_pattern

/**
 * 菜单项
 */
class MenuItem(val name: String)
