/*
 * Enum singleton: the JVM creates INSTANCE once, when SingletonHolder loads.
 */
package com.ixnovio.tool.common;

public class SingletonMode {

    private SingletonMode() {
    }

    public enum SingletonHolder {
        /**
         * 对外暴露的实例
         */
        INSTANCE;

        public void doSomething() {
        }
    }
}
