/*
 * Decrypts a JSON payload whose Base64 iv and value fields feed an AES-CBC cipher with PKCS7
 * padding. The key is the raw bytes of the secret string, and the plaintext is returned as a
 * String.
 */
package com.elvotec.frakcio_accesos.utils

import android.util.Base64
import android.util.Log
import com.elvotec.frakcio_accesos.domain.Payload
import com.google.gson.Gson
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptoHandler {

    private val algorithm = "AES/CBC/PKCS7Padding"

    fun decrypt(secretKey: String, encrypted: String?): String? {

        Log.d("CryptoHandler", "encrypted: $encrypted")
        // The secret's UTF-8 bytes are the AES key, so it must be 16, 24 or 32 bytes long or
        // cipher.init throws.
        val key = SecretKeySpec(secretKey.toByteArray(), "AES")

        val keys = Gson().fromJson<Payload>(encrypted, Payload::class.java)
        val iv = Base64.decode(keys.iv, Base64.DEFAULT)

        val ivSpec = IvParameterSpec(iv)

        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)

        val decryptedBytes = Base64.decode(keys.value, Base64.DEFAULT)

        return String(cipher.doFinal(decryptedBytes))
    }
}
