/*
 * Approves three days or fewer, including zero or negative values. Longer requests go to leader,
 * or are dropped if it is unset.
 */
package com.ixnovio.tool.common.design_pattern

class ClassAdviser : Leader() {
    override fun handleRequest(day: Int) {
        if (day <= 3) {
            println("班主任批准假条")
        } else {
            leader?.handleRequest(day)
        }
    }
}
