package com.ixnovio.tool.common.design_pattern

/**
 * Chain link: set leader to pass on requests this one will not approve; null ends the chain.
 */
abstract class Leader {


    /**
     * 设置 上一级领导
     */
    var leader: Leader? = null

    /**
     * 运用该方法的时候，一定要根据集合的类型有所变化，所以构造方法不添加任何参数，这里需要赋值句柄
     *
     * @param day 请假天数
     */
    abstract fun handleRequest(day: Int)
}
