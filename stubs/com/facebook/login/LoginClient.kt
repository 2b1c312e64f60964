package com.facebook.login

import android.content.Intent

/**
 * Stands in for the login SDK's login client (a plain stand-in: no sign-in is run): `j` is its
 * onActivityResult, which completes the login with the result's code and data (its one caller
 * passes the login's request code).
 */
class LoginClient(private val onCompleted: (Int, Intent?) -> Unit) {

    fun j(requestCode: Int, resultCode: Int, data: Intent?) {
        onCompleted(resultCode, data)
    }
}
