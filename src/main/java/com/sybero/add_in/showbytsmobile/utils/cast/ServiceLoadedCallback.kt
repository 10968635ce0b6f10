/*
 * Holds the watched field itself and reads its value on every change, ignoring the sender and the
 * propertyId. The cast assumes the caller passes only a CastPresentationService, as
 * CastRemoteController does after its type check.
 */
package com.sybero.add_in.showbytsmobile.utils.cast

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.google.android.gms.cast.CastRemoteDisplayLocalService

// Once the presentation service reports it is loaded, pushes the URL and orientation to it
internal class ServiceLoadedCallback(private val observableField: ObservableField<*>,
                                     private val castService: CastRemoteDisplayLocalService,
                                     private val castingUrl: String,
                                     private val modePortrait: Boolean) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A null or false value does nothing. The callback is not removed here, so each change
        // that leaves the field true sends the URL and orientation again.
        if ((observableField.get() as Boolean?) == true) {
            (castService as CastPresentationService).run {
                setRecentDisplayingURL(castingUrl)
                setPresentationOrientation(modePortrait)
            }
        }
    }
}
