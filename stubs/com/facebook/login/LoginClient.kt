package com.facebook.login

import android.content.Intent
import com.facebook.v_2

/**
 * Stands in for the login SDK's login client (a plain stand-in: no sign-in is run): `j` is its
 * onActivityResult; a result for the SDK's login request code completes the login with the
 * result's code and data.
 */
class LoginClient(private val onCompleted: (Int, Intent?) -> Unit) {

    /** False when [requestCode] is not the login's. */
    fun j(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != v_2.i) {
            return false
        }
        onCompleted(resultCode, data)
        return true
    }
}
