/*
 * Hands out view type numbers. Each Assignable declares either a fixed number or a range. Factory
 * computes the number once and stores it back on the Assignable, and each range acts as a counter
 * shared by value.
 */
package de.jaltavo.core.android.util

class DynamicViewType {

    class Factory {
        /**
         * Maps each range to the next number it will hand out. IntRange equality is by bounds, so
         * equal ranges share one counter.
         */
        val viewTypes = mutableMapOf<IntRange, Int>()

        /**
         * A stored viewType is returned untouched, even when it lies outside the strategy; only a
         * null one is computed.
         */
        fun assignViewType(viewTypeAssignable: Assignable): Int {
            if (viewTypeAssignable.viewType == null) {
                viewTypeAssignable.viewType = getViewType(viewTypeAssignable)
            }
            return checkNotNull(viewTypeAssignable.viewType)
        }

        // Incremental strategies hand out the next free view type of their range.
        private fun getViewType(viewTypeAssignable: Assignable) =
            when (val strategy = viewTypeAssignable.strategy) {
                is Strategy.Static -> strategy.value
                is Strategy.Incremental ->
                    with(strategy.value) {
                        // Example: for 100..199 the first call finds no entry, returns 100 and
                        // stores 101. The next call returns 101.
                        viewTypes[this]
                            .let { previousViewType ->
                                previousViewType ?: first
                            }
                            .also { assignedViewType ->
                                viewTypes[this] = assignedViewType + 1
                            }
                    }
            }
    }

    sealed class Strategy {
        data class Incremental(val value: IntRange) : Strategy()
        data class Static(val value: Int) : Strategy()

        /**
         * True when the number equals the static value or falls in the range; for example,
         * Incremental(100..199) covers 150.
         */
        fun covers(viewType: Int) =
            when (this) {
                is Static -> viewType == value
                is Incremental -> value.contains(viewType)
            }
    }

    interface Assignable {
        val strategy: Strategy
        var viewType: Int?
    }
}
