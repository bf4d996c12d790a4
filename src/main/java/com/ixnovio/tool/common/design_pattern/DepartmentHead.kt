/*
 * Middle of the leave chain: approves up to five days, otherwise forwards to leader if one is set.
 */
package com.ixnovio.tool.common.design_pattern

class DepartmentHead : Leader() {
    override fun handleRequest(day: Int) {
        if (day <= 5) {
            println("系主任批准假条")
        } else {
            leader?.handleRequest(day)
        }
    }
}
