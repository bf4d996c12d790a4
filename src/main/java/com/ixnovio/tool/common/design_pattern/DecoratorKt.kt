@file:JvmName("DecoratorKt")

package com.ixnovio.tool.common.design_pattern

/**
 * 意图：动态地给一个对象添加一些额外的职责。
 * 使用场景：
 * 1、在有大量重复性的日志输出或者气泡提示等高频操作时，我们使用了继承这种方法，会造成类的冗余。
 * 2、在需要对一个对象进行功能增强之类的操作，但是不想更改其对象的每一个函数的返回值和参数，或者说对原有对象新增方法，同时不想影响其对象，那么我们就可以使用装饰者模式。
 * 3、AOP就是将公共方法与业务逻辑分离
 * 组成角色
 * 抽象构件:方法都是一样的，具有相同的属性，都有显示的功能，但是不是核心功能
 * 具体构件
 * 抽象装饰
 * 具体装饰
 */
fun Decorator() {
    //被装饰类
    val student: Person = Student()

    //先后装饰
    val decorateStudent0: Person = Decorator0(student)
    decorateStudent0.findRoom()
    //然后再包装一次
    val decorateStudent1: Person = Decorator1(decorateStudent0)
    decorateStudent1.findRoom()
}
