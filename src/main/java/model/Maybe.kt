package model

/**
 * A value that may be absent.
 */
sealed class Maybe<out T> {
    data class Some<T>(val value: T) : Maybe<T>()

    /**
     * One shared object; being Maybe<Nothing>, it fits any Maybe<T> because T is covariant.
     */
    object None : Maybe<Nothing>()
}
