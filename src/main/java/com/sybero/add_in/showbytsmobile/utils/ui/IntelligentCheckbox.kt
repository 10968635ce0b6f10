package com.sybero.add_in.showbytsmobile.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Represents a reaction on programmatic check status changes. Resides the listener and holds it until some changing
 * events are present.
 */
class IntelligentCheckbox @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : AppCompatCheckBox(context, attrs, defStyleAttr) {

    private var checkedListener: CompoundButton.OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        checkedListener = listener
    }

    /**
     * The base class calls the listener only on a change, so it is called here when the value did
     * not change: the stored listener runs once on every call.
     */
    override fun setChecked(checked: Boolean) {
        val isUnchanged = isChecked == checked

        super.setChecked(checked)

        if (isUnchanged) {
            checkedListener?.onCheckedChanged(this, checked)
        }
    }
}
