/*
 * Last link of the leave chain: approves up to seven days and refuses anything longer without
 * forwarding.
 */
package com.ixnovio.tool.common.design_pattern

class HeadMaster : Leader() {
    override fun handleRequest(day: Int) {
        if (day <= 7) {
            println("校长批准假条")
        } else {
            println("不批准")
        }
    }
}
