/*
 * Builds the navigation actions that leave the QR preview scanner. Each private data class pairs a
 * navigation action id with an argument Bundle for its destination. Because the outer constructor
 * and both classes are private, callers can only get them through the companion functions, which
 * return them as plain NavDirections.
 */
package com.elvotec.frakcio_accesos.ui.scanner.preview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

public class PreviewQRScannerFragmentDirections private constructor() {
  private data class ActionPreviewQRScannerFragmentToInvitationInfoFragment(
    public val invitationId: Long = 0L,
    public val isFromQRScanner: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_previewQRScannerFragment_to_invitationInfoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These Bundle keys must match the argument names the invitation info destination reads.
        result.putLong("invitationId", this.invitationId)
        result.putBoolean("isFromQRScanner", this.isFromQRScanner)
        return result
      }
  }

  private data class ActionPreviewQRScannerFragmentToSuccessfulFragment(
    public val message: String?,
    public val isSuccess: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_previewQRScannerFragment_to_successfulFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        // The message may be null, and putString stores the null under the key.
        result.putString("message", this.message)
        return result
      }
  }

  public companion object {
    /**
     * Omitted arguments take the defaults 0L and true. Because the result is a data class, two
     * actions built with equal values compare equal.
     */
    public fun actionPreviewQRScannerFragmentToInvitationInfoFragment(invitationId: Long = 0L,
        isFromQRScanner: Boolean = true): NavDirections =
        ActionPreviewQRScannerFragmentToInvitationInfoFragment(invitationId, isFromQRScanner)

    public fun actionPreviewQRScannerFragmentToSuccessfulFragment(message: String?, isSuccess: Boolean
        = true): NavDirections = ActionPreviewQRScannerFragmentToSuccessfulFragment(message, isSuccess)
  }
}
