package de.jaltavo.core.reactive

import io.reactivex.functions.Consumer

/**
 * One link of a chain of handlers (typically for errors): each link processes the value and either stops the chain
 * (Return) or passes the value on to the next link (Continue).
 */
abstract class Command<T> : Consumer<T> {

    enum class Result {
        Continue,
        Return
    }

    private var next: Command<in T>? = null

    abstract fun process(t: T): Result

    /**
     * Appends [command] at the end of this chain and returns this chain's first link, so calls can be chained.
     */
    fun setNext(command: Command<in T>): Command<T> {
        val last = next
        if (last == null) next = command else (last as Command<T>).setNext(command)
        return this
    }

    override fun accept(t: T) {
        if (process(t) == Result.Continue) {
            next?.accept(t)
        }
    }
}
