/*
 * Menu screen requests: load user and condominium info, or end the session.
 */
package com.elvotec.frakcio_accesos.ui.menu

import com.elvotec.frakcio_accesos.arch.Action

sealed class MenuAction : Action {

    object GetUserInfo : MenuAction()
    object CloseSession : MenuAction()

}
