/*
 * Creates the casting objects for one ModelsComponent, each once under ModelsScope. The controller
 * receives the remote controller provided above, so both refer to one remote controller per
 * component. The Context comes from the parent ApplicationModule.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules

import android.content.Context

import com.sybero.add_in.showbytsmobile.dagger.scopes.ModelsScope
import com.sybero.add_in.showbytsmobile.utils.cast.CastControllerImpl
import com.sybero.add_in.showbytsmobile.utils.cast.CastRemoteController

import dagger.Module
import dagger.Provides

@Module
class CastModule {
    @ModelsScope
    @Provides
    fun provideCastRemoteController(appContext: Context): CastRemoteController {
        return CastRemoteController(appContext)
    }

    @ModelsScope
    @Provides
    fun provideCastController(appContext: Context, castRemoteController: CastRemoteController): CastControllerImpl {
        return CastControllerImpl(appContext, castRemoteController)
    }
}
