/*
 * Runtime-retained Dagger scope: bindings marked with it share one instance per component carrying
 * it.
 */
package com.sybero.add_in.showbytsmobile.dagger.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
