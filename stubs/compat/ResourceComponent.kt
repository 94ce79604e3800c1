// Stand-in for the data side of Glide's resource opener: the data class and how it is closed.
package compat

interface ResourceComponent<Data> {
    fun closeResource(o: Data)

    fun getDataClass(): Class<*>
}
