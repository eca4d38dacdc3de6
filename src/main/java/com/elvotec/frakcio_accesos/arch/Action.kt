/*
 * Marker type bounding the actions a BaseFragment sends to its view model.
 */
package com.elvotec.frakcio_accesos.arch

interface Action
