package com.lannezo.appetito.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.lannezo.appetito.R

/**
 * The app's alert dialogs. Screens name the positive-button handler differently (onPositive,
 * onYes, listener, callback, ...), so each function takes all of those names; the first one given
 * runs on the positive button, after which the dialog closes.
 */
object DialogHelper {

    /**
     * A message with one OK button. The text is [message], or [MedlyText] or [description] when
     * the message is not given; [title] is shown above it when given.
     */
    fun confirmError(
        context: Context,
        message: String? = null,
        title: String? = null,
        onPositive: ((AlertDialog) -> Unit)? = null,
        cancelable: Boolean = true,
        icon: Int = 0,
        MedlyText: String? = null,
        description: String? = null,
        onClickYes: ((AlertDialog) -> Unit)? = null,
        positive: ((AlertDialog) -> Unit)? = null,
        listener: ((AlertDialog) -> Unit)? = null,
        callback: ((AlertDialog) -> Unit)? = null,
        onConfirm: ((AlertDialog) -> Unit)? = null,
        dismissFunction: ((AlertDialog) -> Unit)? = null,
        onYes: ((AlertDialog) -> Unit)? = null,
        onPositiveClick: ((AlertDialog) -> Unit)? = null,
        dialogClick: ((AlertDialog) -> Unit)? = null,
        confirm: ((AlertDialog) -> Unit)? = null
    ) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message ?: MedlyText ?: description)
            .setCancelable(cancelable)
            .setIcon(icon)
            .create()
        val onClick = onPositive ?: onClickYes ?: positive ?: listener ?: callback ?: onConfirm
            ?: dismissFunction ?: onYes ?: onPositiveClick ?: dialogClick ?: confirm
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            onClick?.invoke(dialog)
        }
        dialog.show()
    }

    /**
     * A question with a positive and a negative button (Yes / No unless [positiveButton] and
     * [negativeButton] are given); the negative one only closes the dialog. [title] is shown as the
     * title, [message] below it. A trailing lambda is the positive handler.
     */
    fun confirmTitle(
        context: Context,
        message: String? = null,
        positiveButton: String? = null,
        negativeButton: String? = null,
        onPositive: ((AlertDialog) -> Unit)? = null,
        title: String? = null,
        onClickYes: ((AlertDialog) -> Unit)? = null,
        positiveListener: ((AlertDialog) -> Unit)? = null,
        onPositiveClick: ((AlertDialog) -> Unit)? = null,
        confirm: ((AlertDialog) -> Unit)? = null,
        dialogClick: ((AlertDialog) -> Unit)? = null,
        onYes: ((AlertDialog) -> Unit)? = null
    ) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .create()
        val onClick = onPositive ?: onClickYes ?: positiveListener ?: onPositiveClick ?: confirm
            ?: dialogClick ?: onYes
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            positiveButton ?: context.getString(R.string.text_yes)
        ) { _, _ -> onClick?.invoke(dialog) }
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            negativeButton ?: context.getString(R.string.text_no)
        ) { _, _ -> dialog.dismiss() }
        dialog.show()
    }
}
