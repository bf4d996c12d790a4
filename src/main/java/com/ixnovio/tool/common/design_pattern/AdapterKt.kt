/*
 * Demo entry point that reuses one Target variable for a plain target, then the class adapter,
 * then the object adapter, calling request after each. The last two both print the adaptee's
 * special message.
 */
@file:JvmName("AdapterKt")

package com.ixnovio.tool.common.design_pattern

/**
 * 1.类的适配器模式:当希望将一个类转换成满足另一个新接口的类时，可以使用类的适配器模式，创建一个新类，继承原有的类，实现新的接口即可。
 * 2.对象的适配器模式:当希望将一个对象转换成满足另一个新接口的对象时，可以创建一个Wrapper类，持有原类的一个实例，在Wrapper类的方法中，调用实例的方法就行。
 * 3.接口的适配器模式:当不想实现一个接口中的所有方法时，可以创建一个抽象类Wrapper，实现所有方法，我们写别的类的时候，继承抽象类即可。
 *
 */
/**
 * 由于Java类的单继承性继承在使用上可能不时的被限制，其实一个类只需要实现or继承所需的接口就可以，而不需要全部去继承了接口
 * 所以只在想用到的接口类作为本类继承接口即可。
 * 事实上我们可以构造一个抽象类，将我们所需的接口放到这个类里面实现，比如为抽象类，子类只需要继承抽象类就可以修改抽象类中对应的方法了。
 *
 */
fun main() {
    var target: Target = ConcreteTarget()
    //普通功能操作
    target.request()
    target = AdapterClass()
    //特殊功能操作
    target.request()
    target = Adapter(Adaptee())
    //特殊功能操作
    target.request()
}
