/*
 * Runs the design pattern demos and compares the lines they print with the expected text. lines
 * points System.out at a UTF-8 buffer for one block, restores it even when the block throws, and
 * drops empty lines. run calls a top-level demo function by reflection. The remaining tests build
 * the objects directly and check printed lines, list identity or forwarded results.
 */
package com.ixnovio.tool.common.design_pattern

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy

class DesignPatternTest {
    private fun lines(block: () -> Unit): List<String> {
        val old = System.out
        val buf = ByteArrayOutputStream()
        // The PrintStream and toString both use UTF-8, so non-ASCII output survives whatever the
        // default charset is.
        System.setOut(PrintStream(buf, true, "UTF-8"))
        try {
            block()
        } finally {
            System.setOut(old)
        }
        return buf.toString("UTF-8").lines().filter { it.isNotEmpty() }
    }

    // The demo mains share one name in this package, so they are reached through their file classes.
    private fun run(fileClass: String, function: String) =
        lines { Class.forName("com.ixnovio.tool.common.design_pattern.$fileClass").getMethod(function).invoke(null) }

    @Test
    fun adapter() {
        assertEquals(listOf("普通类 具有 普通功能...", "被适配类具有 特殊功能...", "被适配类具有 特殊功能..."),
            run("AdapterKt", "main"))
    }

    @Test
    fun builder() {
        assertEquals(listOf("Request(header=header, body=body)"), run("BuilderKt", "main"))
    }

    @Test
    fun iteratorStopsAtFirstEmptyFilmSlot() {
        assertEquals(listOf("频道：CCTV-1", "频道：CCTV-5", "电影：霸王别姬", "电影：活着", "电影：大话西游"),
            run("IteratorKt", "main"))
    }

    @Test
    fun factories() {
        assertEquals(listOf("长毛猫", "短毛猫"), lines { Factory.simple() })
        // 2 is neither 0 nor 1, so no cat is made.
        assertNull(SimpleFactory.getCat(2))
        assertEquals(listOf("公猫", "母猫"), lines { Factory.factoryMethod() })
        assertEquals(listOf("动物喜欢吃肉", "动物身高偏低", "人类喜欢玩", "人类身高较高"), lines { Factory.abstractFactory() })
    }

    @Test
    fun decoratorWrapsTheDecoratedStudent() {
        assertEquals(listOf("先去找朋友，然后一起找房子", "学生找房子",
            "先去找朋友，然后一起找房子", "学生找房子", "找到房子直接回家"), run("DecoratorKt", "Decorator"))
    }

    @Test
    fun leaderChainPassesLongerRequestsUp() {
        val adviser = ClassAdviser()
        // The chain runs adviser, then department head, then headmaster; each request starts at
        // the adviser, and 8 passes all three and prints the last line.
        adviser.leader = DepartmentHead().apply { leader = HeadMaster() }
        assertEquals(listOf("班主任批准假条", "系主任批准假条", "校长批准假条", "不批准"),
            lines { listOf(3, 5, 7, 8).forEach { adviser.handleRequest(it) } })
    }

    @Test
    fun deepCloneCopiesTheList() {
        val shallow = ProtoType()
        assertSame(shallow.list, shallow.clone().list)
        val deep = DeepClone()
        deep.list.add("a")
        val copy = deep.clone()
        // Growing the copy's list leaves the original with only a, which shows that DeepClone's
        // clone copies the list.
        copy.list.add("b")
        assertNotSame(deep.list, copy.list)
        assertEquals(listOf("a"), deep.list)
        assertEquals(listOf("深拷贝"), lines { copy.show() })
    }

    @Test
    fun dynamicHandlerForwardsCallsAndResults() {
        val target = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Target::class.java),
            DynamicHandler(ConcreteTarget())) as Target
        assertEquals(listOf("普通类 具有 普通功能..."), lines { target.request() })
        // A String behind a CharSequence proxy shows that return values come back too: index 1 of
        // hello is e.
        val text = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CharSequence::class.java),
            DynamicHandler("hello")) as CharSequence
        assertEquals('e', text[1])
    }
}
