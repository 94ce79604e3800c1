/*
 * An empty final class: it declares no fields or methods.
 */
package com.github.selnodex;

public final class SelnodexNamespace {
}
