/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.elvotec.frakcio_accesos.ui.photos

interface IPhotoType {

}
