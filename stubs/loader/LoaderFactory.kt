// Stand-in for Glide's ModelLoaderFactory: makes a loader from the registered ones.
package loader

interface LoaderFactory<Data> {
    fun createModelLoader(defaultLoaders: LoaderRegistry): Loader<*, Data>
}
