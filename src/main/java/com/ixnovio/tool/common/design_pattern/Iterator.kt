package com.ixnovio.tool.common.design_pattern

/** 定义多个重复的能力
 * java.util.Iterator
 * 可以实现带条件的遍历（带条件的播报）,最多可以实现4个方法，但只需要实现2个方法就满足需求,无需把4个方法都实现
 * 1，public boolean hasNext();
 * 2， public Object next();
 * 3，public default void remove()
 * 4，public default void forEachRemaining(Consumer<? super E> action)
 * 利用该模式构成的集合框架里面所有的集合类,比如Vector、Stack、Set、ArrayList、LinkedList 。
 */
interface Iterator {
    /**
     * Callers check hasNext before each next call, since next need not guard against the end.
     */
    fun hasNext(): Boolean
    fun next(): Any?
}
