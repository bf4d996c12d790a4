/*
 * Static helpers that build an Intent and start an Activity from the caller. Explicit launches
 * pick the target by Class object, or by class name inside the caller's own package. Implicit
 * launches match on the action, the DEFAULT category, an optional extra category and an optional
 * data URI. One helper opens the system overlay-permission screen for this app.
 */
package com.ixnovio.tool.common

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri

class ActivityLaunch {
    companion object {
        fun start(activity: Activity, cla: Class<*>?) {
            val intent = Intent(activity, cla)
            activity.startActivity(intent)
        }

        /**
         * Strings are read as key, value pairs and put as String extras, but only when their count
         * is nonzero and even. For example, ("id","7","tab","2") gives id=7 and tab=2, while three
         * strings add no extras and the launch still goes ahead. A null className throws before
         * anything starts.
         */
        fun start(activity: Activity, className: String?, vararg strings: String?) {
            val intent = Intent()
            if (strings.isNotEmpty() && strings.size % 2 == 0) {
                for (i in strings.indices step 2) {
                    intent.putExtra(strings[i], strings[i + 1])
                }
            }
            /* 2. 指定目标组件包名 */
            val packageName: String = activity.packageName
            /* 3. 指定目标组件包类名 */
            intent.setClassName(packageName, className!!)
            activity.startActivity(intent)
        }

        /**
         * 普通启动
         *
         * @param activity
         * @param className
         * @param isComponent
         */
        fun start(activity: Activity, className: String?, isComponent: Boolean? = false) {
            val intent = Intent()

            /* 以显式方式开启一个Activity */
            /* 2. 指定目标组件包名 */
            val packageName: String = activity.packageName
            /* 3. 指定目标组件包类名 */
            intent.component = ComponentName(packageName, className!!)
            activity.startActivity(intent)
        }

        /**
         * For an implicit launch, startActivity only reaches activities whose filter declares
         * CATEGORY_DEFAULT, so that category is always added.
         */
        fun startOnHideMode(activity: Activity, action: String?) {
            val intent = Intent(action)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            activity.startActivity(intent)
        }

        /*@param activity
         * @param action
         * @param category 自己规定，常用一个CATEGORY_DEFAULT
         */
        fun startOnHideMode(activity: Activity, action: String?, category: String?) {
            val intent = Intent(action)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // A filter must list every category on the intent, so the target must declare both
            // DEFAULT and this category.
            intent.addCategory(category)
            activity.startActivity(intent)
        }

        /*@param activity
         * @param action
         * @param category 自己规定，常用一个CATEGORY_DEFAULT
         * @param data     链接、应用命令格式自定义打开
         */
        fun startOnHideMode(
            activity: Activity,
            action: String?,
            category: String?,
            data: String?
        ) {
            val intent = Intent(action)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addCategory(category)
            // The parsed URI becomes intent data, so the target filter must also match its scheme
            // and parts.
            val url = Uri.parse(data)
            intent.data = url
            activity.startActivity(intent)
        }

        fun goFloatPermission(context: Context) {
            val intent = Intent(
                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + context.packageName)
            )
            // A non-Activity Context has no task to launch into, so the new-task flag is needed.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
