/*
 * Asks the user to confirm removing the account for userEmail in a dialog with no title and a
 * transparent window background. The caller assigns removalListener. OK runs the listener, if it
 * was set, and then dismisses the dialog. Cancel only dismisses it.
 */
package com.sybero.add_in.showbytsmobile.utils.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.sybero.add_in.showbytsmobile.R

/**
 * A dialog to ensure a current user wants to remove an account.
 */
class RemoveUserDialog(context: Context,
                       private val userEmail: String) : Dialog(context) {

    /**
     * This can be assigned any time before OK is tapped. If it is never assigned, OK just
     * dismisses the dialog.
     */
    internal lateinit var removalListener: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.remove_dialog_layout)
        init()
    }

    /**
     * Initializes all the state in the dialog.
     */
    private fun init() {

        findViewById<AppCompatTextView>(R.id.message).apply {
            // userEmail fills the format argument of the message pattern.
            text = this@RemoveUserDialog.context.getString(R.string.remove_dialog_message_pattern, userEmail)
        }

        findViewById<AppCompatButton>(R.id.removeDialogOkButton).setOnClickListener {

            if (::removalListener.isInitialized) {

                removalListener()
            }

            dismiss()
        }

        findViewById<AppCompatButton>(R.id.removeDialogCancelButton).setOnClickListener {

            dismiss()
        }
    }

    override fun show() {

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.show()
        // After this the back key and touches outside the dialog no longer close it, which leaves
        // the two buttons as the only way out.
        setCancelable(false)
    }
}
