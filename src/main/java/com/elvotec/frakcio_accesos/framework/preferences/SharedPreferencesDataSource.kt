/*
 * Persists the signed-in session and several pieces of app state in one SharedPreferences file,
 * implementing CacheDataSource. User fields and sync dates go under separate primitive keys,
 * condominiums are stored as hyphen-delimited strings built and parsed by hand, and invitations,
 * notifications and the local service config are stored as Gson JSON through put and get. Writers
 * switch to Dispatchers.IO, catch any exception and report success as a Boolean. Readers either
 * return a value directly or wrap a single read in a cold Flow that emits once, turning failures
 * into null. Each writer and its reader share key names and, for condominiums, a field order, so
 * both sides must change together.
 */
package com.elvotec.frakcio_accesos.framework.preferences

import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import com.elvotec.frakcio_accesos.data.sources.CacheDataSource
import com.elvotec.frakcio_accesos.domain.Condominium
import com.elvotec.frakcio_accesos.domain.ConfigLocalService
import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.User
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Class that implements the CacheDataSource interface,
 * this class is used to save, delete and get information.
 * This class is used to save the information in SharedPreferences.
 *
 * @property sharedPreferences Shared preferences to save the information.
 * @property gson Gson instance used to parse the data.
 */
class SharedPreferencesDataSource(
    val gson: Gson,
    val sharedPreferences: SharedPreferences
) : CacheDataSource {

    /**
     * Serializes any object to JSON with Gson and stores it under key, replacing any earlier
     * value. apply() updates the in-memory preferences at once and writes to disk in the
     * background, so a caller returning true means the write was queued, not flushed.
     */
    fun <T> put(obj: T, key: String) {
        val json = gson.toJson(obj)
        sharedPreferences.edit().putString(key, json).apply()
    }

    /**
     * Hyphens separate the fields of a stored condominium, so its free text keeps them (and the
     * percent sign) percent-escaped; Uri.decode reads them back.
     */
    private fun String.escapeHyphens() = replace("%", "%25").replace("-", "%2D")

    /**
     * Reads the JSON under key and deserializes it to the reified type T, which is why the
     * function must be inline. Malformed JSON makes Gson throw, and the callers catch that and
     * emit null.
     */
    inline fun <reified T> get(key: String): T {
        // Obtain the json from shared preferences.
        val json: String? = sharedPreferences.getString(key, null)
        // Convert the json to object.
        return gson.fromJson(json, T::class.java)
    }

    /**
     * Access token local datasource methods.
     */
    override suspend fun saveSessionUser(user: User): Boolean {
        // The work runs on Dispatchers.IO so the first preferences access, which may load the file
        // from disk, stays off the calling thread.
        return withContext(Dispatchers.IO) {
            try {
                // Get a shared preference editor
                val editor = sharedPreferences.edit()
                    .putLong("id", user.id)
                    .putLong("id_status", user.idStatus)
                    .putString("status", user.status)
                    .putString("token", user.token)
                    .putString("email", user.email)
                    .putString("first_name", user.firstName)
                    .putString("last_name", user.lastName)
                    .putString("full_name", user.fullName)

                // Get the condominiums
                val condominiumStrings = user.condominiums.map { condominium ->
                    "${condominium.id}-${condominium.name.escapeHyphens()}-${condominium.idStatus ?: 0}-${condominium.createdAt.time}-${condominium.updatedAt?.time ?: 0}-${condominium.dayCut}-${condominium.dayExpiration}-${condominium.regimenFiscal?.escapeHyphens() ?: ""}-${condominium.isInvoice}-${condominium.actions.map { it.toString() }.toSet()}"
                }

                // Each condominium above became ten hyphen-separated fields: id, escaped name,
                // idStatus (0 when null), createdAt millis, updatedAt millis (0 when null),
                // dayCut, dayExpiration, escaped regimenFiscal, isInvoice and the actions set. For
                // example, id 7, name "Torre-A", createdAt 1000, dayCut 5, dayExpiration 10, no
                // regimenFiscal, invoiced, actions 3 and 4 gives
                // "7-Torre%2DA-0-1000-0-5-10--true-[3, 4]". Storing a Set drops identical strings
                // and does not keep the list order.
                editor.putStringSet("condominiums", condominiumStrings.toSet())
                    .putLong("created_at", user.createdAt.time)
                    .putLong("updated_at", user.updatedAt.time)
                    .apply()
                // The log is written only after apply(), so it never reports a write whose chain
                // threw first.
                Log.i("User", "Information saved successfully")
                true
            } catch (e: Exception) {
                // Any exception before apply() means none of the edited keys were written, and the
                // caller gets false.
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Stores one condominium in the same ten-field format under "selected_condominium", separate
     * from the user's set; getSelectedCondominiumId and getSessionCondominium read it back.
     */
    override suspend fun saveSessionCondominium(condominium: Condominium): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get a shared preference editor
                val editor = sharedPreferences.edit()
                // Get the condominium
                val condominiumString =
                    "${condominium.id}-${condominium.name.escapeHyphens()}-${condominium.idStatus ?: 0}-${condominium.createdAt.time}-${condominium.updatedAt?.time ?: 0}-${condominium.dayCut}-${condominium.dayExpiration}-${condominium.regimenFiscal?.escapeHyphens() ?: ""}-${condominium.isInvoice}-${condominium.actions.map { it.toString() }.toSet()}"
                // Overwrites any earlier selection.
                editor.putString("selected_condominium", condominiumString).apply()
                Log.i("Condominium", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * clear() removes every key in this preferences file, not only the user fields. That includes
     * the selected condominium, registration, invitation, notification, sync dates and local
     * service config.
     */
    override suspend fun deleteCurrentSession(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val editor = sharedPreferences.edit()
                editor.clear().apply()
                Log.i("Deleting all data", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Returns null when no token was saved or after the preferences were cleared.
     */
    override suspend fun getSessionToken(): String? {
        return withContext(Dispatchers.IO) {
            var token: String? = null
            try {
                token = sharedPreferences.getString("token", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            token
        }
    }

    override suspend fun getSelectedCondominiumId(): Long? {
        return withContext(Dispatchers.IO) {
            var condominiumId: Long? = null
            try {
                val condominium = sharedPreferences.getString("selected_condominium", null)
                // Only the first field is needed, and the id comes before the escaped text fields,
                // so splitting on every hyphen is enough. For example, "7-Torre%2DA-..." gives
                // "7".
                val condominiumString = condominium?.split('-').let { it?.get(0) }
                if (condominiumString != null) {
                    // A non-numeric first field throws NumberFormatException, which is caught
                    // below and leaves the result null.
                    condominiumId = condominiumString.toLong()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            condominiumId
        }
    }

    /**
     * The flow is cold: each collection re-reads the preferences and emits exactly one value.
     * Missing keys fall back to their defaults, so after a clear it emits a User with id 0 and
     * default fields rather than null. Null is emitted only when building the user throws.
     */
    override fun getSessionUser(): Flow<User?> {
        return flow {
            val user = try {
                // Retrieve user information from SharedPreferences
                val id = sharedPreferences.getLong("id", 0L)
                val idStatus = sharedPreferences.getLong("id_status", 0)
                val status = sharedPreferences.getString("status", "") ?: ""
                val token = sharedPreferences.getString("token", "") ?: ""
                val email = sharedPreferences.getString("email", "") ?: ""
                val firstName = sharedPreferences.getString("first_name", "") ?: ""
                val lastName = sharedPreferences.getString("last_name", "") ?: ""
                val fullName = sharedPreferences.getString("full_name", "") ?: ""

                // Retrieve date information from SharedPreferences
                val createdAt = Date(sharedPreferences.getLong("created_at", 0L))
                val updatedAt = Date(sharedPreferences.getLong("updated_at", 0L))

                // Retrieve the condominiums from SharedPreferences
                val condominiumStrings =
                    sharedPreferences.getStringSet("condominiums", null)
                // With no stored set the user gets an empty condominium list.
                val condominiumList = condominiumStrings?.map { condominiumString ->
                    val condominiumParts = condominiumString.split('-')
                    val condominiumId = condominiumParts[0].toLong()
                    // Uri.decode reverses escapeHyphens. "Torre%2DA" becomes "Torre-A", and a
                    // literal "%2D" that was saved as "%252D" comes back unchanged.
                    val condominiumName = Uri.decode(condominiumParts[1])
                    val condominiumIdStatus = condominiumParts[2].toLong()
                    val condominiumCreatedAt = Date(condominiumParts[3].toLong())
                    // An updatedAt saved as null was written as 0, so it reads back as Date(0),
                    // not null.
                    val condominiumUpdatedAt = Date(condominiumParts[4].toLong())
                    // toShort and toByte throw for text outside their range. One bad condominium
                    // string therefore makes the whole user read emit null.
                    val condominiumDayCut = condominiumParts[5].toShort()
                    val condominiumDayExpiration = condominiumParts[6].toByte()
                    val condominiumRegimenFiscal = Uri.decode(condominiumParts[7])
                    val condominiumInvoice = condominiumParts[8].toBoolean()
                    // Turns the set's toString form back into ids. "[3, 4]" becomes "3, 4", then
                    // "3" and "4", then 3 and 4. For "[]" the single empty piece fails
                    // toLongOrNull and is dropped, giving an empty list.
                    val condominiumActions = condominiumParts[9].removeSurrounding("[", "]").split(", ").mapNotNull { it.toLongOrNull() }

                    // The arguments are positional and must follow the Condominium constructor's
                    // parameter order.
                    Condominium(
                        condominiumId,
                        condominiumName,
                        condominiumIdStatus,
                        condominiumCreatedAt,
                        condominiumUpdatedAt,
                        condominiumDayCut,
                        condominiumDayExpiration,
                        condominiumRegimenFiscal,
                        condominiumInvoice,
                        condominiumActions
                    )
                } ?: emptyList()

                // Construct the User object
                User(
                    id,
                    idStatus,
                    status,
                    token,
                    email,
                    firstName,
                    lastName,
                    fullName,
                    condominiumList,
                    createdAt,
                    updatedAt
                )
            } catch (e: Exception) {
                // Any parse failure, in the user fields or in any condominium, discards the whole
                // user.
                e.printStackTrace()
                null // Emit null if an error occurs
            }
            emit(user)
        }
    }

    /**
     * Emits null when no condominium was selected, because let is skipped on a null split result.
     * Otherwise it parses the same ten fields that getSessionUser reads for each set entry.
     */
    override fun getSessionCondominium(): Flow<Condominium?> {
        return flow {
            val condominiumObject = try {
                val condominium = sharedPreferences.getString("selected_condominium", null)
                val condominiumParts = condominium?.split('-')
                condominiumParts?.let {
                    Condominium(
                        id = it[0].toLong(),
                        name = Uri.decode(it[1]),
                        idStatus = it[2].toLong(),
                        createdAt = Date(it[3].toLong()),
                        updatedAt = Date(it[4].toLong()),
                        dayCut = it[5].toShort(),
                        dayExpiration = it[6].toByte(),
                        regimenFiscal = Uri.decode(it[7]),
                        isInvoice = it[8].toBoolean(),
                        actions = it[9].removeSurrounding("[", "]").split(", ").mapNotNull { it.toLongOrNull() }
                    )
                }
            } catch (e: Exception) {
                // A malformed stored string emits null instead of failing the collector.
                e.printStackTrace()
                null // Emit null if an error occurs
            }
            emit(condominiumObject)
        }
    }

    /**
     * Reception data local datasource methods.
     */
    override suspend fun saveCurrentRegistrationId(idRegistration: Long): Boolean {
        // Saves the registration id that getCurrentRegistrationId returns until
        // deleteCurrentRegistration or a full clear removes it.
        return withContext(Dispatchers.IO) {
            try {
                // Get a shared preference editor
                sharedPreferences.edit().putLong("current_registration_id", idRegistration).apply()
                Log.i("Registration ID", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun saveCurrentRegistrationType(registrationType: Int): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get a shared preference editor
                sharedPreferences.edit()
                    .putInt("current_registration_type", registrationType).apply()
                Log.i("Registration Type", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun getCurrentRegistrationId(): Long? {
        return withContext(Dispatchers.IO) {
            var registeredId: Long? = null
            try {
                // -1 marks "absent", so a stored id of -1 is also reported as null.
                val value = sharedPreferences.getLong("current_registration_id", -1)
                if (value != -1L) registeredId = value
            } catch (e: Exception) {
                e.printStackTrace()
            }
            registeredId
        }
    }

    override suspend fun getCurrentRegistrationType(): Int? {
        return withContext(Dispatchers.IO) {
            var currentRegistrationType: Int? = null
            try {
                // Uses the same -1 convention as the registration id. A stored type of -1 reads
                // back as null.
                val value = sharedPreferences.getInt("current_registration_type", -1)
                if (value != -1) currentRegistrationType = value
            } catch (e: Exception) {
                e.printStackTrace()
            }
            currentRegistrationType
        }
    }

    /**
     * Removes only the id key. A saved registration type stays and is still returned by
     * getCurrentRegistrationType.
     */
    override suspend fun deleteCurrentRegistration(idRegistration: Long): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get a shared preference editor
                sharedPreferences.edit().remove("current_registration_id").apply()
                Log.i("Current Registration ID", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Invitation local datasource methods.
     */

    override suspend fun saveCurrentInvitation(invitation: Invitation): Boolean {
        // The invitation is stored as Gson JSON under "KEY_INVITATION" and read back by
        // getCurrentInvitation.
        return withContext(Dispatchers.IO) {
            try {
                put(invitation, "KEY_INVITATION")
                Log.i("Invitation", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun getCurrentInvitation(): Flow<Invitation?> {
        return flow {
            val invitation = try {
                // Unlike the writers, this read runs on whichever dispatcher collects the flow.
                // Each collection emits one value, null if deserialization throws.
                get<Invitation>("KEY_INVITATION")
            } catch (e: Exception) {
                e.printStackTrace()
                null // Emit null if an error occurs
            }
            emit(invitation)
        }
    }

    /**
     * After removal, the next read finds no JSON under the key.
     */
    override suspend fun deleteCurrentInvitation(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get a shared preference editor
                sharedPreferences.edit().remove("KEY_INVITATION").apply()
                Log.i("Current Invitation", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun saveCurrentNotification(notification: Notification): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Follows the same JSON pattern as invitations, under "KEY_NOTIFICATION".
                put(notification, "KEY_NOTIFICATION")
                Log.i("Notification", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun getCurrentNotification(): Flow<Notification?> {
        return flow {
            val notification = try {
                // Deserialization failures are caught and emitted as null, as for invitations.
                get<Notification>("KEY_NOTIFICATION")
            } catch (e: Exception) {
                e.printStackTrace()
                null // Emit null if an error occurs
            }
            emit(notification)
        }
    }

    override suspend fun deleteCurrentNotification(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get a shared preference editor
                sharedPreferences.edit().remove("KEY_NOTIFICATION").apply()
                Log.i("Current Notification", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Sync local datasource methods.
     */
    override suspend fun saveGuestLastSyncDate(lastSyncDate: Date): Boolean {
        // The date is stored as epoch milliseconds. getGuestLastSyncDate rebuilds it with
        // Date(millis).
        return withContext(Dispatchers.IO) {
            try {
                // Get a shared preference editor
                sharedPreferences.edit().putLong("guest_last_sync_date", lastSyncDate.time).apply()
                Log.i("Guest Last Sync Date", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun getGuestLastSyncDate(): Date? {
        return withContext(Dispatchers.IO) {
            try {
                // When nothing is stored, it returns a Date built from a fixed default millisecond
                // value. The result is null only if the read throws.
                Date(sharedPreferences.getLong("guest_last_sync_date", 946710000000L))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * After removal, getGuestLastSyncDate falls back to its fixed default again.
     */
    override suspend fun deleteGuestLastSyncDate(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get a shared preference editor
                sharedPreferences.edit().remove("guest_last_sync_date").apply()
                Log.i("Guest Last Sync Date", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Mirrors the guest sync date, under its own "vehicle_last_sync_date" key.
     */
    override suspend fun saveVehicleLastSyncDate(lastSyncDate: Date): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get a shared preference editor
                sharedPreferences.edit().putLong("vehicle_last_sync_date", lastSyncDate.time)
                    .apply()
                Log.i("Vehicle Last Sync Date", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun getVehicleLastSyncDate(): Date? {
        return withContext(Dispatchers.IO) {
            try {
                // Uses the same fixed default as the guest date when no vehicle sync date has been
                // saved.
                Date(sharedPreferences.getLong("vehicle_last_sync_date", 946710000000L))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override suspend fun saveConfigLocalService(configLocalService: ConfigLocalService): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // The config is stored as Gson JSON under "KEY_CONFIG_LOCAL_SERVICE", the key
                // getConfigLocalService reads.
                put(configLocalService, "KEY_CONFIG_LOCAL_SERVICE")
                Log.i("Config Local Service", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Not a suspend function, so the preferences read and JSON parsing run on the caller's thread.
     * It returns null when parsing throws.
     */
    override fun getConfigLocalService(): ConfigLocalService? {
        var configLocalService: ConfigLocalService? = null
        try {
            // Get the configuration local service
            val json = sharedPreferences.getString("KEY_CONFIG_LOCAL_SERVICE", null)

            // Parses whatever JSON is stored under the config key. Malformed JSON throws and is
            // caught below, leaving the result null.
            configLocalService = gson.fromJson(json, ConfigLocalService::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return configLocalService
    }

    /**
     * Delete all data from the local sources.
     */
    override suspend fun deleteAll(): Boolean {
        // Wraps the clear in the same IO switch and Boolean result as the other writers.
        return withContext(Dispatchers.IO) {
            try {
                // Like deleteCurrentSession, this clears every key in the preferences file.
                sharedPreferences.edit().clear().apply()
                Log.i("Guest Last Sync Date", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
