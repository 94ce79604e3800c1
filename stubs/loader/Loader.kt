// Stand-in for Glide's ModelLoader (a model turned into data): the app registers none with Glide.
package loader

interface Loader<Model, Data>
