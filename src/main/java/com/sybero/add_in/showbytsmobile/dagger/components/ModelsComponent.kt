/*
 * Declares the child graph that wires networking, view models, utilities, models and casting into
 * a BaseActivity through injectIntoActivity. Its ModelsScope bindings live as long as the
 * component instance. It resolves context, preferences and database from the parent's
 * ApplicationModule.
 */
package com.sybero.add_in.showbytsmobile.dagger.components

import com.sybero.add_in.showbytsmobile.base.BaseActivity
import com.sybero.add_in.showbytsmobile.dagger.modules.CastModule
import com.sybero.add_in.showbytsmobile.dagger.modules.ModelsModule
import com.sybero.add_in.showbytsmobile.dagger.modules.RetrofitModule
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule
import com.sybero.add_in.showbytsmobile.dagger.modules.ViewModelsModule
import com.sybero.add_in.showbytsmobile.dagger.scopes.ModelsScope

import dagger.Subcomponent

@ModelsScope
@Subcomponent(
    modules = [
        RetrofitModule::class,
        ViewModelsModule::class,
        UtilsModule::class,
        ModelsModule::class,
        CastModule::class
    ]
)
interface ModelsComponent {
    fun injectIntoActivity(activity: BaseActivity)
}
