/*
 * Lists the login screen's actions: field updates and an access request carrying an attempts
 * count.
 */
package com.elvotec.frakcio_accesos.ui.login

import com.elvotec.frakcio_accesos.arch.Action

sealed class LoginAction : Action {
    class SetEmail(val email: String) : LoginAction()
    class SetPassword(val password: String) : LoginAction()
    class RequestAccess(
        val email: String,
        val password: String,
        val attempts: Int
    ) : LoginAction()
}
