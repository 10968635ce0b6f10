/*
 * Holds the single app-wide Dagger component and builds model subcomponents from it.
 * initAppComponent must run first with an application context. After that, buildModelsComponent
 * creates a new ModelsComponent on each call, so objects scoped to ModelsScope are shared within
 * one returned component but not between calls.
 */
package com.sybero.add_in.showbytsmobile.dagger

import android.content.Context

import com.sybero.add_in.showbytsmobile.dagger.components.AppComponent
import com.sybero.add_in.showbytsmobile.dagger.components.DaggerAppComponent
import com.sybero.add_in.showbytsmobile.dagger.components.ModelsComponent
import com.sybero.add_in.showbytsmobile.dagger.modules.ApplicationModule
import com.sybero.add_in.showbytsmobile.dagger.modules.ModelsModule
import com.sybero.add_in.showbytsmobile.dagger.modules.RetrofitModule
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule
import com.sybero.add_in.showbytsmobile.dagger.modules.ViewModelsModule

object Injector {
    private lateinit var appComponent: AppComponent

    /**
     * Reading this before initAppComponent has run throws, because the backing lateinit property
     * is still unset.
     */
    internal val anAppComponent: AppComponent
        get() = appComponent

    internal fun buildModelsComponent(): ModelsComponent {
        if (this::appComponent.isInitialized) {
            return appComponent.buildModelsSubComponent(RetrofitModule(), ViewModelsModule(), UtilsModule(), ModelsModule())
        } else {
            throw IllegalStateException("Can't build a models component until app components is initialized")
        }
    }

    internal fun initAppComponent(applicationContext: Context) {
        // Later calls keep the first component, so a different context passed afterwards is
        // ignored.
        if (!this::appComponent.isInitialized) {
            appComponent = DaggerAppComponent.builder()
                .applicationModule(ApplicationModule(applicationContext))
                .build()
        }
    }
}
