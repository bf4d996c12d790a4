// Stand-in for the MSA device-identifier SDK (test class path only): the supplier of the id.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
