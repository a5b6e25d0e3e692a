/*
 * Wraps a Retrofit client for ThalesService in RxJava streams, and almost every request carries
 * the current token. The constructor sets up three things: a Gson that skips fields declared on
 * RealmObject and maps Date through GsonDateAdapter, an OkHttp client with a 45-second read
 * timeout, and Retrofit with an RxJava2 adapter bound to the io scheduler. Nearly every method
 * takes one value from DI.injector.tokenStore.token, flatMaps it into the matching service call
 * and subscribes on io. register is the one call made without a token. The companion's
 * isTokenError lets callers separate HTTP 401/403 failures from other errors.
 */
package nl.elmeno.thales.common.service

import android.accounts.Account

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import ma.lib.core.setup.DI

import nl.elmeno.thales.common.gson.GsonDateAdapter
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
import nl.elmeno.thales.common.network.InfoCall
import nl.elmeno.thales.common.network.ThalesService

import okhttp3.MultipartBody
import okhttp3.OkHttpClient

import org.json.JSONArray

import io.realm.RealmObject

import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit rejects a base URL whose path does not end with a slash, so constructing this class
 * with such a value throws.
 */
class ApiService(baseUrl: String) {

    /**
     * Built once in init and shared by every request method; the class keeps no other state.
     */
    private val thalesService: ThalesService

    init {
        // One Gson instance serves both directions: it serializes request bodies such as
        // AnsweredSurvey and EventAttendance, and it parses every response model.
        val gson = GsonBuilder()
                // Leave out the fields that Realm's base class declares
                .setExclusionStrategies(object : ExclusionStrategy {
                    override fun shouldSkipField(f: FieldAttributes): Boolean {
                        // This checks the declaring class for equality, so only fields declared
                        // directly on RealmObject are dropped; fields that model subclasses
                        // declare are still serialized and parsed.
                        return f.getDeclaringClass() == RealmObject::class.java
                    }

                    override fun shouldSkipClass(clazz: Class<*>): Boolean {
                        // No type is excluded as a whole; exclusion happens field by field only.
                        return false
                    }
                })
                .registerTypeAdapter(Date::class.java, GsonDateAdapter())
                .create()
        val builder = OkHttpClient.Builder()
        // A response that stalls longer than 45 seconds between reads fails with a timeout error,
        // which reaches the subscriber as onError; connect and write timeouts keep OkHttp's
        // defaults.
        builder.readTimeout(45, TimeUnit.SECONDS)

        thalesService = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(builder.build())
                .build().create(ThalesService::class.java)
    }

    /**
     * take(1) takes exactly one token, so each subscription sends a single request even if the
     * store emits again later. If the token stream completes without emitting, no request is sent
     * and the result completes empty. HTTP and network errors pass straight to the subscriber.
     */
    fun getTags(): Observable<List<Tag>> {
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap { token -> thalesService.getTags(token) }
                .subscribeOn(Schedulers.io())
    }

    fun getSettings(): Observable<Setting> {
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap { token -> thalesService.getSettings(token) }
                .subscribeOn(Schedulers.io())
    }

    fun getMyProfile(): Observable<List<Profile>> {
        return  DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.getMyProfile(token)}
                .subscribeOn(Schedulers.io())
    }

    fun getAllEvents(): Observable<List<Event>> {
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap { token -> thalesService.getAllEvents(token) }
                .subscribeOn(Schedulers.io())
    }

    fun getAllInfo(): Observable<InfoCall> {
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap { token -> thalesService.getAllInfo(token) }
                .subscribeOn(Schedulers.io())
    }

    fun isAccountActivated(): Observable<Boolean> {
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap { token -> thalesService.isAccountActivated(token)}
                .subscribeOn(Schedulers.io())
    }

    fun getAllVacancies(): Observable<List<Vacancy>> {
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap { token -> thalesService.getAllVacancies(token) }
                .subscribeOn(Schedulers.io())
    }

    fun getSurveys(): Observable<List<Survey>> {
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap {token -> thalesService.getSurveys(token)}
                .subscribeOn(Schedulers.io())
    }

    /**
     * No token is read here, so the token store is not touched and the request runs even when no
     * token is stored yet.
     */
    fun register(hash: String, timestamp: String, deviceId: String): Observable<Token> {
        return thalesService.register(hash, timestamp, deviceId)
                .subscribeOn(Schedulers.io())
    }

    /**
     * The timestamp goes to the service unchanged beside the token; how it filters the news is
     * decided on the server side.
     */
    fun getExternalNews(timestamp: Long):Observable<List<News>>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap { token -> thalesService.getExternalNews(token, timestamp) }
                .subscribeOn(Schedulers.io())

    }

    /**
     * likeNews and unlikeNews differ only in the service call; the String result is whatever the
     * service converts from the response body.
     */
    fun likeNews (id: Int) : Observable<String>{
        return  DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.likeNews(token, id)}
                .subscribeOn(Schedulers.io())
    }

    fun unlikeNews (id: Int) : Observable<String>{
        return  DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.unlikeNews(token, id)}
                .subscribeOn(Schedulers.io())
    }

    /**
     * tagIds is a single String that is sent as-is; building it from individual ids is up to the
     * caller.
     */
    fun setMyTags (tagIds: String) : Observable<List<Tag>>{
        return  DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.setMyTags(token, tagIds)}
                .subscribeOn(Schedulers.io())
    }

    fun setSettings (language: String, field: Map<String, String>) : Observable<Setting>{
        return  DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.setSettings(token, language, field)}
                .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the other token-based methods, this one applies no subscribeOn, so the token store is
     * subscribed on the caller's thread. The HTTP call itself still runs on io through the call
     * adapter.
     */
    fun registerPushToken(pushToken: String, os: String) : Observable<Account> {
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{ token -> thalesService.registerPushToken(token, pushToken, os)}
    }

    fun loginEmployee(email: String) : Observable<String>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.loginEmployee(token, email)}
                .subscribeOn(Schedulers.io())
    }

    fun logout() : Observable<String>{
        return  DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.logout(token)}
                .subscribeOn(Schedulers.io())

    }

    fun hasDeviceLoggedInUser() : Observable<Boolean>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap {token -> thalesService.hasDeviceLoggedInUser(token)}
                .subscribeOn(Schedulers.io())
    }

    /**
     * This overload sends attendance as a plain Int, while the next one sends an EventAttendance
     * object; Kotlin picks the overload from the argument's type.
     */
    fun setEventAttendance(id: Int, attendance: Int) : Observable<Event>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{ token -> thalesService.setEventAttendance(token, id, attendance)}
                .subscribeOn(Schedulers.io())
    }

    fun setEventAttendance(id: Int, attendance: EventAttendance) : Observable<Event>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{ token -> thalesService.setEventAttendance(token, id, attendance)}
                .subscribeOn(Schedulers.io())
    }

    /**
     * The searchColleagueBy methods share one shape: name is a String, while expertise, department
     * and hobby are Int ids. Each returns a list of profiles.
     */
    fun searchColleagueByName(name: String) : Observable<List<Profile>>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.searchColleagueByName(token, name)}
                .subscribeOn(Schedulers.io())
    }

    fun getProfileById(id: Int) : Observable<Profile>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.getProfileById(token, id)}
                .subscribeOn(Schedulers.io())
    }

    fun searchColleagueByExpertise(expertise: Int) : Observable<List<Profile>>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.searchColleagueByExpertise(token, expertise)}
                .subscribeOn(Schedulers.io())
    }

    fun searchColleagueByDepartment(department: Int) : Observable<List<Profile>>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.searchColleagueByDepartment(token, department)}
                .subscribeOn(Schedulers.io())
    }

    fun searchColleagueByHobby(hobby: Int) : Observable<List<Profile>>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.searchColleagueByHobby(token, hobby)}
                .subscribeOn(Schedulers.io())
    }

    /**
     * Every argument, including both JSONArrays and the deleteProfilePicture flag, goes to the
     * service unchanged with the token prepended. How they are encoded depends on the
     * ThalesService declaration.
     */
    fun updateProfile(bio: String, facebookAccount: String, twitterAccount: String, linkedinAccount: String, expertiseArray: JSONArray, hobbyArray:  JSONArray, deleteProfilePicture: Int) : Observable<List<Profile>>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.updateProfile(token, bio, facebookAccount, twitterAccount, linkedinAccount, expertiseArray, hobbyArray, deleteProfilePicture)}
                .subscribeOn(Schedulers.io())
    }

    /**
     * The multipart part must be built by the caller; this method only adds the token.
     */
    fun updateProfilePhoto(part: MultipartBody.Part) : Observable<List<Profile>> {
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.updateProfilePhoto(token, part)}
                .subscribeOn(Schedulers.io())
    }

    /**
     * urlPath is passed straight through, so the caller decides which poll endpoint receives the
     * answer.
     */
    fun replyToPoll(urlPath: String, answer: Int) : Observable<Unit>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.replyToPoll(token, urlPath, answer)}
                .subscribeOn(Schedulers.io())
    }

    fun sendSurvey(id: Int, survey: AnsweredSurvey) : Observable<Survey>{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMap{token -> thalesService.sendSurvey(token, id, survey)}
                .subscribeOn(Schedulers.io())
    }

    /**
     * flatMapCompletable emits no value: the result completes when the tracking call completes, or
     * it fails with the call's error. If no token is emitted, it completes without sending
     * anything.
     */
    fun trackNewsView(id: Int) : Completable{
        return DI.injector.tokenStore.token
                .take(1)
                .flatMapCompletable{token -> thalesService.trackNewsView(token, id)}
                .subscribeOn(Schedulers.io())
    }

    companion object {
        private val TAG = "ApiService"

        /**
         * This returns true only for an HttpException with status 401 or 403. For example, an
         * HttpException with code 500 gives false, and so does a timeout or any other non-HTTP
         * exception.
         */
        fun isTokenError(e: Throwable): Boolean {
            if (e is HttpException) {
                val code = e.code()
                if (code == 401 || code == 403) {
                    return true
                }
            }
            return false
        }
    }
}
