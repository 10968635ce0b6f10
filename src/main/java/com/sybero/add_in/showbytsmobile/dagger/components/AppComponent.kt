/*
 * Declares the root Dagger graph, built only from ApplicationModule and scoped to AppScope, so its
 * scoped bindings exist once per component instance. It exposes the preference reader and writer
 * directly. It is also the parent of ModelsComponent, whose bindings draw on the context,
 * preferences, database and device info provided here.
 */
package com.sybero.add_in.showbytsmobile.dagger.components

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.dagger.modules.ApplicationModule
import com.sybero.add_in.showbytsmobile.dagger.modules.ModelsModule
import com.sybero.add_in.showbytsmobile.dagger.modules.RetrofitModule
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule
import com.sybero.add_in.showbytsmobile.dagger.modules.ViewModelsModule
import com.sybero.add_in.showbytsmobile.dagger.scopes.AppScope

import dagger.Component

@AppScope
@Component(modules = [ApplicationModule::class])
interface AppComponent {
    val writer: PreferencesWriter
    val reader: PreferencesReader
    fun buildModelsSubComponent(
        retrofitModule: RetrofitModule,
        viewModelsModule: ViewModelsModule,
        utilsModule: UtilsModule,
        modelsModule: ModelsModule
    ): ModelsComponent
}
