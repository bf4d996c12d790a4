/*
 * Object adapter: holds an Adaptee and exposes it through the Target interface.
 */
package com.ixnovio.tool.common.design_pattern

/**
 *
 * Java适配器模式的演变，就可以看出Java设计模式基本都是一样的，但也有区别，但区别不大
 * 本质目标都是一样的：核心是低耦合高内聚增加程序的可扩展性和可维护性
 * 类适配器模式:减少了内存使用，代码量要有所减少，但耦合性更加紧密。
 * 对象适配器模式:耦合性小，可扩展性增加。但使用内存多，开销大，代码量多。
 * 接口适配器模式:一个代码量差更多了，但对于属性使用没任何意义的地方，使用适配器模式简化了代码的使用，
 * 方便了以后的开发，如果没有接口适配器模式的话，在实现接口的地方都要实实在在把所有接口实现才能调用。而使用适配器模式可以针对个别使用，而不使用整个接口的实现。
 */
/**
 * 适配器
 *
 * @property adaptee
 */
class Adapter(private val adaptee: Adaptee) : Target {
    /**
     * Behaviour comes entirely from the wrapped adaptee instance passed to the constructor.
     */
    override fun request() {
        adaptee.specificRequest()
    }
}
