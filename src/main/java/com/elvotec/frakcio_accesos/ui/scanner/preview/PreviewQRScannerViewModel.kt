/*
 * Turns a scanned QR string into one view state. onAction passes ValidateQR to validateQR. When
 * the catalog config marks QR codes as encrypted, validateQR decrypts the text first. It then
 * reads an invitation id, either between the first quote and the first slash or as a bare number,
 * and renders either navigation or an invalid-code error. If any step throws, the raw code goes to
 * the user repository instead, and each result from its stream becomes ValidUser, InvalidUser or a
 * failure state carrying the attempt count.
 */
package com.elvotec.frakcio_accesos.ui.scanner.preview

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.data.repositories.UserRepository
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.utils.CryptoHandler
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PreviewQRScannerViewModel @Inject constructor( 
    dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    internal val catalogsRepository: CatalogsRepository
): BaseViewModel<PreviewQRScannerState, PreviewQRScannerAction>(dispatcher) {

    override val mutableState: MutableStateFlow<PreviewQRScannerState> = MutableStateFlow(PreviewQRScannerState.Init)

    override fun onAction(action: PreviewQRScannerAction) {
        when(action) {
            is PreviewQRScannerAction.ValidateQR -> validateQR(action.value, action.attempts)
        }
    }

    private fun validateQR(qrCode: String, attempts: Int) = launch {
        try {
            // The catalog config tells whether the QR content is encrypted
            var qrValue = qrCode

            // When configLocalService is null, the code is used as plain text without decryption.
            catalogsRepository.configLocalService?.let {
                if (it.encryptedQR)
                    qrValue = decryptQR(qrCode)
            }

            // If no id can be parsed, the same value is tried as a bare numeric id.
            getInvitationId(qrValue)?.let {
                renderOnView(PreviewQRScannerState.NavigateToInvitationInfoFragment(it))
            } ?: getDirectInvitationId(qrValue)
        } catch (exc: Exception) {
            // Any exception, such as a null from decrypt failing the non-null assertion, falls
            // back to server validation with the original, undecrypted code.
            validateUser(qrCode, attempts)
        }
    }

    /**
     * Use only if the QR return only invitationId
     * @param qrCode Is the invitation id
     */
    private fun getDirectInvitationId(qrCode: String) {
        try {
            // A non-numeric or out-of-range value throws NumberFormatException, which is rendered
            // as an invalid QR code.
            val invitationId = qrCode.toLong()
            renderOnView(PreviewQRScannerState.NavigateToInvitationInfoFragment(invitationId))
        } catch (exc: Exception) {
            renderOnView(PreviewQRScannerState.ShowInvalidQRCodeError)
        }
    }
    
    private fun validateUser(qrCode: String, attempts: Int) = launch { 
        userRepository.validateUser(qrCode).collect {
            when(it) {
                is ResultData.Success -> {
                    val response = it.value
                    if (response.status)
                        renderOnView(PreviewQRScannerState.ValidUser(response.message))
                    else
                        renderOnView(PreviewQRScannerState.InvalidUser(response.message))
                }
                is ResultData.Failure -> {
                    // Only these two throwable types render a state, so any other failure produces
                    // no render.
                    when(it.throwable) {
                        is UnknownHostException -> {
                            renderOnView(PreviewQRScannerState.NoInternetConnection(attempts))
                        }
                        is HttpException -> {
                            renderOnView(PreviewQRScannerState.ValidationFailed(attempts))
                        }
                    }
                }
            }
        }
    }

    private fun decryptQR(qrCode: String): String {
        return CryptoHandler().decrypt("QR_DECRYPTION_KEY_PLACEHOLDER", qrCode)!!
    }

    private fun getInvitationId(decryptedQRCode: String): Long? {
        try {
            // For {"42/x, start is 2 and end is 4, which gives 42. If there is no quote, start
            // becomes 0. If there is no slash, end is -1 and substring throws, so null is
            // returned.
            val start = decryptedQRCode.indexOf('"') + 1 // + 1 to ignore " character
            val end = decryptedQRCode.indexOf('/')

            return decryptedQRCode.substring(start, end).toLong()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        return null
    }
}
