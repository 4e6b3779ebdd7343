package com.lannezo.appetito.util

import android.widget.EditText
import com.lannezo.appetito.R

object ValidatorHelper {
    /**
     * False for an empty field, which then shows the "required" error and takes the focus, so a
     * form check stops at the first empty field with it marked.
     */
    fun isNotEmpty(editText: EditText): Boolean {
        if (editText.text.isNullOrEmpty()) {
            editText.error = editText.context.getString(R.string.required_field)
            editText.requestFocus()
            return false
        }
        return true
    }
}
