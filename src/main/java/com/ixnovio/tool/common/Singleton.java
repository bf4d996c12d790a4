/*
 * Builds one instance per holder lazily: get() calls create() under the holder's lock and caches
 * it; a null result is not cached.
 */
package com.ixnovio.tool.common;

/**
 * holder持有一个工厂
 *
 * 使用时直接实现create()方法即可
 *
 * @param <T> 持有对象的类型
 */
public abstract class Singleton<T> {

    private T instance;

    public abstract T create();

    public final T get() {
        synchronized (this) {
            if (instance == null) {
                instance = create();
            }
            return instance;
        }
    }
}
