/*
 * Singleton function object that dismisses whatever AlertDialog it is invoked with.
 */
package com.lannezo.appetito.ui.checkout

import androidx.appcompat.app.AlertDialog

object DismissDialog : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
