@file:JvmName("BuilderKt")

package com.ixnovio.tool.common.design_pattern

/**
 * 1、用户只需要给出指定复杂对象的类型和内容
 * 2、建造者模式把顾客（客户端） 和 复杂对象的建造过程 进行解耦（代码的横向层面）。
 * 3、建造者2个角色：指挥者 和 建造者（横向层面） + 抽象建造者 和 具体建造者
 * 4.缺点：当我想在已有的AbstractBuilder建造者类中（纵向层面，继承层面的）添加建造方法（比如加层装潢），那么就需要修改Director类中的建造顺序等问题，（违背了开闭原则）
 */
fun main() {
    val requestHeader: RequestHeader = RequestHeader("header")
    val requestBody: RequestBody = RequestBody("body")
    val builder: Builder = RequestBuilder(requestHeader, requestBody)
    // The director runs the build steps on builder first; create then returns the assembled
    // request.
    RequestDirector.compose(builder)
    val request: Request = builder.create()
    println(request.toString())
}
