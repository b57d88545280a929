package com.lorravel.ads.helper

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.prefs.Prefs
import org.json.JSONObject
import app.ads.manager.Logger
import app.ads.AdsConfigParser
import app.ads.manager.AdsManager
import app.binding.completeAdsSetup
import app.binding.loadAppProfileValue
import app.media.loader.SuspendMediaTask

class Core {

    @JvmField
    var lastValue: String = ""
    @JvmField
    var retryCount: Int = 3

    @JvmField
    var key: SecretKeySpec? = null
    @JvmField
    var iv: IvParameterSpec? = null
    @JvmField
    var cipher: Cipher? = null

    init {
        try {
            // If loading fails, the external calls throw UnsatisfiedLinkError, which initCrypto
            // catches.
            System.loadLibrary("dg-ads")
        } catch (e: UnsatisfiedLinkError) {
            Logger.error(e)
        }
    }

    private external fun getUsername(): String
    private external fun getPassword(): String

    /**
     * The splash step: the ads profile from the app's assets, decrypted with this helper's keys,
     * is the address of the ads config. It is fetched off the main thread, up to [retryCount]
     * times; a config that comes back is stored under "rsa" and applied, otherwise the stored one
     * applies. Then, on the main thread, the ads setup completes and the callback moves the splash
     * screen on.
     */
    fun runNavigation(callback: (Boolean) -> Unit) {
        // Without a context the callback gets false and nothing is fetched.
        val context = AdsManager.contextRef?.get() ?: return callback(false)
        val address = loadAppProfileValue(context, this, "")
        Thread {
            // Stops at the first non-null response. With retryCount 0 nothing is fetched and
            // config is null.
            val config = (1..retryCount).firstNotNullOfOrNull { SuspendMediaTask().fetchReview(address, this) }
            AdsManager.handler.post {
                // A failed fetch writes nothing, so any earlier value under "rsa" is kept.
                config?.let { Prefs.sharedPreferences?.edit()?.putString("rsa", it)?.apply() }
                AdsConfigParser(config ?: "")
                completeAdsSetup(context, true, callback)
            }
        }.start()
    }

    fun initCrypto() {
        // Runs again while any piece is still null, so a piece that failed is retried on the next
        // call.
        if (cipher == null || key == null || iv == null) {
            // Generate the AES key
            try {
                val rawBase = b64(
                    getUsername(),
                    usernameShifts
                )
                key = SecretKeySpec(rawBase, "AES")
            } catch (e: UnsatisfiedLinkError) {
            } catch (e: Exception) {
            }

            // Generate the AES IV
            try {
                val rawBase = b64(
                    getPassword(),
                    passwordShifts
                )
                iv = IvParameterSpec(rawBase)
            } catch (e: UnsatisfiedLinkError) {
            } catch (e: Exception) {
            }

            // Initialize the cipher
            try {
                cipher = Cipher.getInstance("AES/CTR/NoPadding")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun decrypt(encrypted: ByteArray): ByteArray? {
        initCrypto()
        try {
            // Decrypt
            val counter = ByteArray(16)
            SecureRandom().nextBytes(counter)
            // Re-initialised on every call so CTR starts from the same IV each time. A null cipher
            // or key throws here and is caught, so the result is null.
            cipher!!.init(Cipher.DECRYPT_MODE, key, iv)
            return cipher!!.doFinal(encrypted)
        } catch (e: Exception) {
            return null
        }
    }

    @JvmField
    val usernameShifts = arrayOf(
        17,
        65516,
        50,
        13,
        36,
        49,
        1,
        44,
        65505,
        26,
        55,
        34,
        65490,
        65525,
        65510,
        65505,
        65531,
        53,
        65532,
        65505,
        1,
        65494,
        48,
        65488,
        11,
        35,
        24,
        65532,
        2,
        65474,
        0,
        7,
        3,
        65517,
        51,
        42,
        23,
        18,
        65492,
        58,
        27,
        65488,
        65503,
        9
    )
    @JvmField
    val passwordShifts = arrayOf(
        5, 27, 65534, 39, 34, 68, 65480, 27, 65526, 65503, 65477, 65531,
        25, 29, 65534, 65506, 65515, 65505, 22, 32, 65531, 3, 5, 5
    )

    // Shifts each character by its matching offset and decodes the result as Base64
    private fun b64(string: String?, shift: Array<Int>): ByteArray {
        val sb = StringBuilder()
        // A null string or a length that differs from the offsets leaves the builder empty, so an
        // empty array is decoded.
        if (string != null && string.length == shift.size) {
            val chars = string.toCharArray()

            for (i in string.indices) {
                // Char plus Int wraps within 16 bits, so an offset of 65535 moves a character back
                // by one.
                chars[i] = (chars[i] + shift[i]).toChar()
                sb.append(chars[i])
            }
        }
        return Base64.decode(sb.toString(), Base64.DEFAULT)
    }

    companion object {
        @JvmStatic
        fun isUpdateRequired(context: Context): Boolean = try {
            var update = ""
            Prefs.sharedPreferences?.let {
                update = it.getString("update", "").toString()
            }

            if (update.isNotEmpty()) {
                val updateJson = JSONObject(update)
                if (updateJson.has("version") && updateJson.has("link")) {
                    var link = updateJson.getString("link")
                    if (link.isEmpty()) {
                        link =
                            "https://play.google.com/store/apps/details?id=" + context.packageName
                    }
                    val currentVersionCode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
                        // toInt keeps only the lower 32 bits of longVersionCode.
                        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
                    else
                        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

                    // A stored version of 42 with 41 installed gives true.
                    val showUpdate = currentVersionCode < updateJson.getInt("version")

                    // Set the app link
                    Prefs.sharedPreferences?.let {
                        val editor: SharedPreferences.Editor = it.edit()
                        editor.putString("app_link", link)
                        editor.apply()
                    }

                    showUpdate
                } else false
            } else false
        } catch (_: Exception) {
            false
        }
    }
}
