/*
 * Dagger qualifier annotation, kept in class files, for telling apart same-typed bindings.
 */
package com.elvotec.frakcio_accesos.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Cache
