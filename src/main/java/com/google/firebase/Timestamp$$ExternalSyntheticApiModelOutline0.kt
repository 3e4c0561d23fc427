/*
 * Gathers static one-line wrappers around platform and java.util constructors and functional
 * calls, so each API is reached through one overload of m or a variant.
 */
package com.google.firebase

import android.media.RouteDiscoveryPreference
import dalvik.system.DelegateLastClassLoader
import java.util.Comparator
import java.util.PriorityQueue
import java.util.function.BinaryOperator
import java.util.function.Function

class `Timestamp$$ExternalSyntheticApiModelOutline0` {
    companion object {
        @JvmStatic
        fun m(
            binaryOperator: BinaryOperator<Any?>?,
            objOne: Any?,
            objTwo: Any?
        ): Any? {
            // A null operator throws NullPointerException here; both arguments pass through
            // unchanged, in order.
            return binaryOperator!!.apply(objOne, objTwo)
        }

        @JvmStatic
        fun m(path: String?, parent: ClassLoader?): DelegateLastClassLoader {
            return DelegateLastClassLoader(path, parent)
        }

        @JvmStatic
        fun m(comparator: Comparator<Any?>?): PriorityQueue<Any?> {
            // A null comparator gives a queue ordered by the elements' natural ordering.
            return PriorityQueue(comparator)
        }

        @JvmStatic
        fun m(routeFilter: List<String>?, supportsDynamicGroupRoute: Boolean): RouteDiscoveryPreference.Builder {
            // A null route filter throws NullPointerException before the builder is created.
            return RouteDiscoveryPreference.Builder(routeFilter!!, supportsDynamicGroupRoute)
        }

        @JvmStatic
        fun m(): Function<Any?, Any?> {
            return Function.identity<Any?>()
        }

        @JvmStatic
        fun m_4() {
        }

        @JvmStatic
        fun `m$1`() {
        }

        @JvmStatic
        fun `m$2`() {
        }
    }
}
