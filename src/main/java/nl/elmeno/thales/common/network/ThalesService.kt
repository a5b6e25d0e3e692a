/*
 * Declares the HTTP endpoints of the Thales API as a Retrofit interface, so Retrofit builds the
 * implementation and resolves each relative path against the base URL of the instance that creates
 * it. Device registration is the only call without a token header, and it yields a Token; every
 * other call sends a token as the "token" request header. Form-encoded methods put their @Field
 * values in the request body, @Query values go into the URL, and @Body objects are serialized by
 * the converter configured on that Retrofit instance. The Observable and Completable return types
 * need an RxJava call adapter registered there.
 */
package nl.elmeno.thales.common.network

import android.accounts.Account
import io.reactivex.Completable
import io.reactivex.Observable
import nl.elmeno.thales.common.model.AnsweredSurvey
import nl.elmeno.thales.common.model.Event
import nl.elmeno.thales.common.model.EventAttendance
import nl.elmeno.thales.common.model.News
import nl.elmeno.thales.common.model.Profile
import nl.elmeno.thales.common.model.Setting
import nl.elmeno.thales.common.model.Survey
import nl.elmeno.thales.common.model.Tag
import nl.elmeno.thales.common.model.Token
import nl.elmeno.thales.common.model.Vacancy
import okhttp3.MultipartBody
import org.json.JSONArray
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * ThalesService describes the endpoints to the Thales API.
 *
 */
interface ThalesService {

    /**
     * All three values go out as form fields exactly as the caller computed them; no hashing
     * happens in this interface.
     */
    @FormUrlEncoded
    @POST("device/register")
    fun register(@Field("hash") hash: String, @Field("timestamp") timestamp: String, @Field("deviceId") deviceId: String): Observable<Token>

    @FormUrlEncoded
    @POST("device/setpushtoken")
    fun registerPushToken(@Header("token") token: String, @Field("pushToken") pushToken: String, @Field("os") os: String): Observable<Account>

    @FormUrlEncoded
    @POST("employee/register")
    fun loginEmployee(@Header("token") token: String, @Field("email") email: String): Observable<String>

    /**
     * Same Boolean result type as isAccountActivated below; the two differ only by the v2 prefix
     * on the path.
     */
    @GET("v2/employee/isactivated")
    fun hasDeviceLoggedInUser(@Header("token") token: String): Observable<Boolean>

    @GET("employee/isactivated")
    fun isAccountActivated(@Header("token") token: String): Observable<Boolean>

    @GET("employee/logout")
    fun logout(@Header("token") token: String): Observable<String>

    @GET("employee/getallinfo")
    fun getAllInfo(@Header("token") token: String): Observable<InfoCall>

    /**
     * Form-encoded overload of setEventAttendance; the other overload posts an EventAttendance
     * body to activities/{id}, and Kotlin picks between them by argument types (Int, Int versus
     * Int, EventAttendance).
     */
    @FormUrlEncoded
    @POST("activities/setattendance")
    fun setEventAttendance(@Header("token") token: String, @Field("activityId") id: Int, @Field("activityAttendance") attendance: Int): Observable<Event>

    @GET("news/tags")
    fun getTags(@Header("token") token: String): Observable<List<Tag>>

    /**
     * Because encoded = true, slashes and other reserved characters in urlPath are kept as given
     * rather than escaped. The response body is ignored (Unit).
     */
    @POST("{urlPath}")
    @FormUrlEncoded
    fun replyToPoll(@Header("token") token: String, @Path(value = "urlPath", encoded = true) urlPath: String, @Field("answerId") answer: Int): Observable<Unit>

    /**
     * The Long timestamp is appended as the timestamp query parameter in its decimal string form.
     */
    @GET("news/after")
    fun getExternalNews(@Header("token") token: String, @Query("timestamp") timestamp: Long): Observable<List<News>>

    /**
     * All tag ids travel in one string field whose bracketed name Retrofit form-encodes; any
     * joining of several ids into that string happens in the caller.
     */
    @FormUrlEncoded
    @POST("news/setmytags")
    fun setMyTags(@Header("token") token: String, @Field("fields[myNewsTags]") tagIds: String): Observable<List<Tag>>

    /**
     * Liking and unliking are both GET requests; unliking goes to a delete sub-path with the same
     * id.
     */
    @GET("like/{id}")
    fun likeNews(@Header("token") token: String, @Path("id") id: Int): Observable<String>

    @GET("like/delete/{id}")
    fun unlikeNews(@Header("token") token: String, @Path("id") id: Int): Observable<String>

    /**
     * POST without a body parameter, so Retrofit sends an empty body; the Completable reports only
     * completion or error and ignores any response content.
     */
    @POST("visit/{id}")
    fun trackNewsView(@Header("token") token: String, @Path("id") id: Int): Completable

    @GET("jobs")
    fun getAllVacancies(@Header("token") token: String): Observable<List<Vacancy>>

    @GET("activities/all")
    fun getAllEvents(@Header("token") token: String): Observable<List<Event>>

    /**
     * Posts the AnsweredSurvey as the request body and decodes a Survey from the reply.
     */
    @POST("survey/{id}")
    fun sendSurvey(@Header("token") token: String, @Path("id") id: Int, @Body survey: AnsweredSurvey): Observable<Survey>

    /**
     * The four colleague searches share one shape: one query parameter and a list of Profile
     * results. Department, expertise and hobby take integer ids, while name takes free text that
     * Retrofit URL-encodes.
     */
    @GET("employee/searchbydepartment")
    fun searchColleagueByDepartment(@Header("token") token: String, @Query("department") department: Int): Observable<List<Profile>>

    @GET("employee/searchbyexpertise")
    fun searchColleagueByExpertise(@Header("token") token: String, @Query("expertise") expertise: Int): Observable<List<Profile>>

    @GET("employee/searchbyhobby")
    fun searchColleagueByHobby(@Header("token") token: String, @Query("hobby") hobby: Int): Observable<List<Profile>>

    @GET("employee/searchbyname")
    fun searchColleagueByName(@Header("token") token: String, @Query("name") name: String): Observable<List<Profile>>

    @POST("activities/{id}")
    fun setEventAttendance(@Header("token") token: String, @Path("id") id: Int, @Body attendance: EventAttendance): Observable<Event>

    @GET("employee/{id}")
    fun getProfileById(@Header("token") token: String, @Path("id") id: Int): Observable<Profile>

    /**
     * The own profile comes back as a list, as it does from both setprofile calls below.
     */
    @GET("employee/profile")
    fun getMyProfile(@Header("token") token: String): Observable<List<Profile>>

    /**
     * The two JSONArray fields are sent in their string form, which for JSONArray is JSON text
     * such as [1,2]; deleteProfilePicture goes out as a plain integer.
     */
    @FormUrlEncoded
    @POST("employee/setprofile")
    fun updateProfile(@Header("token") token: String, @Field("fields[bio]") bio: String,
                      @Field("fields[facebookAccount]") facebookAccount: String,
                      @Field("fields[twitterAccount]") twitterAccount: String,
                      @Field("fields[linkedinAccount]") linkedinAccount: String,
                      @Field("fields[expertise]") expertiseArray: JSONArray,
                      @Field("fields[hobby]") hobbyArray: JSONArray,
                      @Field("deleteProfilePicture") deleteProfilePicture: Int): Observable<List<Profile>>

    /**
     * Same setprofile path as updateProfile but multipart; the caller builds the Part, including
     * its field name and media type.
     */
    @Multipart
    @POST("employee/setprofile")
    fun updateProfilePhoto(@Header("token") token: String, @Part part: MultipartBody.Part): Observable<List<Profile>>

    @GET("survey")
    fun getSurveys(@Header("token") token: String): Observable<List<Survey>>

    @GET("device/settings")
    fun getSettings(@Header("token") token: String): Observable<Setting>

    /**
     * The language field is combined with every map entry in one form body; Retrofit throws if the
     * map, any key or any value is null.
     */
    @FormUrlEncoded
    @POST("device/setmysettings")
    fun setSettings(@Header("token") token: String, @Field("fields[language]") language: String, @FieldMap field: Map<String, String>): Observable<Setting>

}
