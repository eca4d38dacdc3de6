/*
 * Declares the one method a component implements to inject an ImageSelectorBottomSheetFragment.
 */
package com.elvotec.frakcio_accesos.ui.photos;

public interface ImageSelectorBottomSheetFragment_GeneratedInjector {
  void injectImageSelectorBottomSheetFragment(
      ImageSelectorBottomSheetFragment imageSelectorBottomSheetFragment);
}
