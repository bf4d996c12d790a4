/*
 * Class adapter: inherits from Adaptee and meets Target by calling its specificRequest.
 */
package com.ixnovio.tool.common.design_pattern

/**
 * 适配器的实现就是把客户类的请求转化为对适配者的相应接口的调用
 */
class AdapterClass : Adaptee(), Target {
    override fun request() {
        super.specificRequest()
    }
}
