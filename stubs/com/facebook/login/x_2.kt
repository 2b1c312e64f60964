package com.facebook.login

/**
 * Stands in for the login SDK's login fragment: `f()` is its login client.
 */
class x_2(private val loginClient: LoginClient) {
    fun f(): LoginClient = loginClient
}
