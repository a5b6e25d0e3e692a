package nl.elmeno.thales.common.service.dataservice

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.util.Base64

import androidx.annotation.IntDef

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmObject

import java.security.SecureRandom

import kotlin.annotation.AnnotationRetention

import nl.elmeno.thales.common.model.SearchTag

/**
 * A wrapper for the [Realm] database. Contains the database configuration and encryption.
 */
class Database(private val sharedPreferences: SharedPreferences) {

    /**
     * Returns a [Realm] instance with the default [RealmConfiguration].
     */
    val realm: Realm
        get() = getDatabase(THALES)


    /* Database */

    /**
     * Returns the [Realm] instance for the given [Database.Configuration].
     */
    private fun getDatabase(@Database.Configuration database: Int): Realm {
        return when (database) {
            THALES -> {
                // A schema version change wipes the stored data instead of migrating it.
                val configuration = RealmConfiguration.Builder()
                        .encryptionKey(getEncryptionKey())
                        .name("thales.realm")
                        .schemaVersion(1)
                        .deleteRealmIfMigrationNeeded()
                        .build()

                // If the file cannot be opened, for example with a different encryption key, it is
                // deleted and opened again. All local data is lost, and a second failure is thrown
                // to the caller.
                try {
                    Realm.getInstance(configuration)
                }
                catch (e: Exception) {
                    Realm.deleteRealm(configuration)
                    Realm.getInstance(configuration)
                }
            }
            else -> throw IllegalArgumentException("Unknown Database configuration constant")
        }
    }


    /* Update data */

    fun <T : RealmObject> updateData(data: List<T>) {
        // The getter builds a configuration and opens an instance on every access, so it is read
        // once, begin, copy and commit all act on it, and it is closed after.
        val realm = realm
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(data)
        realm.commitTransaction()
        realm.close()
    }

    fun <T: RealmModel> updateData(data: T) {
        val realm = realm
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(data)
        realm.commitTransaction()
        realm.close()
    }


    /* Remove data */

    fun removeAllData(clazz: Class<out RealmObject>) {
        removeAllData(listOf(clazz))
    }

    fun removeAllData(clazzList: List<Class<out RealmObject>>) {
        beginTransaction()
        clazzList.forEach { clazz ->
            realm.where(clazz).findAll().deleteAllFromRealm()
        }
        commitTransaction()
    }

    fun <T> keepOnly(items: List<T>, clazz: Class<T>) where T : RealmModel, T : SearchTag {
        // The `in` query is only built for a non-empty id list. An empty list keeps nothing, so
        // every row of the class is deleted.
        val entries = if (items.isNotEmpty()) {
            realm.where(clazz)
                    .not()
                    .`in`("id", items.map { it.id }.toTypedArray())
                    .findAll()
        } else {
            realm.where(clazz).findAll()
        }
        // No write transaction is opened when there is nothing to delete.
        if (entries.size > 0) {
            beginTransaction()
            entries.deleteAllFromRealm()
            commitTransaction()
        }

    }


    /* Transaction */

    fun beginTransaction() {
        realm.beginTransaction()
    }

    fun commitTransaction() {
        realm.commitTransaction()
    }


    /* Annotation. */

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(THALES)
    annotation class Configuration


    /* Companion object */

    companion object {
        /**
         * This is the only configuration; getDatabase rejects any other value.
         */
        const val THALES = 0x00
        private const val REALM_KEY = "realm key"
        private const val TAG = "DataService"

        /**
         * Generates a random 64 byte key.
         */
        private fun generateKey(): ByteArray {
            // Realm encryption requires a key of exactly 64 bytes.
            val bytes = ByteArray(64)
            SecureRandom().nextBytes(bytes)
            return bytes
        }
    }


    /* Encryption */

    /**
     * Returns the 64 byte encryption key used for the [Realm].
     *
     * The key is cached in the [SharedPreferences] for repeated usage.
     *
     * @see Realm
     */
    private fun getEncryptionKey(): ByteArray {
        return getKeyByPreference()
    }

    /**
     * Returns and caches the encryption key in the [SharedPreferences].
     */
    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    private fun getKeyByPreference(): ByteArray {
        var encodedKey = sharedPreferences.getString(REALM_KEY, null)

        // The key is generated only when none is stored. It is written with a blocking commit, so
        // a lost write cannot leave a file encrypted with an unsaved key. Such a key would make
        // the next open fail and wipe the database.
        if (encodedKey == null) {
            encodedKey = Base64.encodeToString(generateKey(), Base64.URL_SAFE)
            // Disable use of apply in combination with generateKey
            sharedPreferences.edit().putString(REALM_KEY, encodedKey!!).commit()
        }
        // Decoding must use the same URL_SAFE flag as encoding.
        return Base64.decode(encodedKey, Base64.URL_SAFE)
    }
}
