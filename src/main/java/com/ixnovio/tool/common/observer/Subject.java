/*
 * notifyObserver takes no message, so implementations choose what observers receive.
 */
package com.ixnovio.tool.common.observer;

/**
 * 观察者模式中的目标，负责添加、移除观察者并通知它们。
 */

public interface Subject {
    void addObserver(Observer observer);
    void removeObserver(Observer observer);
    void notifyObserver();
}
