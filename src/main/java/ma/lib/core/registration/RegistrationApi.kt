/*
 * Declares the form-encoded POST to device/register, which sends the hash, the timestamp and the
 * device id and returns the parsed Token as a Single.
 */
package ma.lib.core.registration

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RegistrationApi {
    @FormUrlEncoded
    @POST("device/register")
    fun register(
        @Field("hash") hash: String,
        @Field("timestamp") timestamp: String,
        @Field("deviceId") deviceId: String
    ): Single<Token>
}
