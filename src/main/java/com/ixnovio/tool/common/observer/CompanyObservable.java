/*
 * Publishes a money amount; notifyObservers reaches observers only after setChanged, which happens
 * only when the value differs.
 */
package com.ixnovio.tool.common.observer;

import java.util.Observable;

public class CompanyObservable extends Observable {
    private int moneys;

    public void setMoneys(int money){
        if(moneys!=money){
            moneys = money;
            setChanged();
        }

        notifyObservers(money);
    }
}
