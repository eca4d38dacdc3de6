/*
 * Carries an operation's outcome as either a Success value or a Failure throwable.
 */
package com.elvotec.frakcio_accesos.domain

sealed class ResultData<out T> {
    data class Success<T>(val value: T): ResultData<T>()
    data class Failure<T>(val throwable: Throwable): ResultData<T>()
}
