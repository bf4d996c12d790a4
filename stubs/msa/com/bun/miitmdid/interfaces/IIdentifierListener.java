// Stand-in for the MSA device-identifier SDK (test class path only): the result callback.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
