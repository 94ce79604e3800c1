// Stand-in for the Facebook SDK's FacebookSdk under its R8 name: c() is its executor (facebook-core's).
package com.facebook

import java.util.concurrent.Executor

object m_2 {
    @JvmStatic
    fun c(): Executor = FacebookSdk.getExecutor()
}
