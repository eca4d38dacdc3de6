/*
 * Fetches a condominium's QR invitations through the source's service and hands the outcome to a
 * waiting caller. It resumes the supplied continuation on the main dispatcher with either the
 * mapped list wrapped in Success or any caught Exception wrapped in Failure.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.QRInvitation
import com.elvotec.frakcio_accesos.domain.ResultData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal suspend fun getInvitations(
    source: RetrofitDataSource,
    tokenString: String,
    condominiumId: Long,
    cancellableContinuation: CancellableContinuation<ResultData<List<QRInvitation>>>
) {
    try {
        // Suspends on the network call, and a thrown exception skips the mapping step and goes to
        // the catch branch.
        val resultDataResponseInvitations = source.service.getInvitations(tokenString, condominiumId)
        withContext(Dispatchers.Main) {
            cancellableContinuation.resume(
                ResultData.Success(
                    source.qrInvitationNetworkMapper.mapFromEntityList(resultDataResponseInvitations.data)
                )
            )
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            cancellableContinuation.resume(ResultData.Failure(e))
        }
    }
}
