// Stand-in for Glide's MultiModelLoaderFactory: the loader registered for a model and data class.
package loader

interface LoaderRegistry {
    fun <Model, Data> build(modelClass: Class<Model>, dataClass: Class<Data>): Loader<Model, Data>
}
