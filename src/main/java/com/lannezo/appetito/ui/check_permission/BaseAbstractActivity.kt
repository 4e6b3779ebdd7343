package com.lannezo.appetito.ui.check_permission

import com.lannezo.appetito.ui.BaseActivity

/**
 * Base of CheckPermissionActivity. Like every other screen it gets BaseActivity's error dialogs
 * for failed requests; the location flow itself lives in the subclass.
 */
abstract class BaseAbstractActivity : BaseActivity()
