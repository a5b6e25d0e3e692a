package nl.elmeno.thales.common.adapter

/**
 * Converts one input into the row list an adapter displays.
 */
abstract class ViewModelFactory<T, U> {
    /**
     * Takes an input of type T and transforms it into a list of items of type U for use in adapters.
     */
    abstract fun produce(input: T): List<U>
}
