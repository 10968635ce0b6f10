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
     * After super.setChecked the state always equals the requested value, so the stored listener
     * runs on every call, even when the value did not change.
     */
    override fun setChecked(checked: Boolean) {

        super.setChecked(checked)

        if (isChecked == checked) {
            checkedListener?.onCheckedChanged(this, checked)
        }
    }
}
