/*
 * Gathers the constants that the Retrofit service interfaces and their callers share: header names
 * and values, endpoint paths placed in @POST annotations, device type codes and response codes.
 * Most endpoints are relative paths that Retrofit resolves against its base URL. The two document
 * entries are full addresses instead.
 */
package com.velvera.bird.network.api

object APis {
    /**
     * The scheme word for an Authorization header value.
     */
    const val BEARER = "Bearer"

    const val CONTENT_TYPE = "Content-Type"
    const val CONTENT_TYPE_VALUE = "application/json"
    const val CONTENT_TYPE_VALUE_XXX = "application/x-www-form-urlencoded"

    const val HEADER_AUTHORIZATION = "Authorization"
    const val HEADER_CURRENCY = "currency"
    /**
     * These are header names only. Whatever adds these headers to requests supplies their values.
     */
    const val HEADER_DEBUG_MODE = "testMode"
    const val HEADER_LANGUAGE = "language"
    const val HEADER_PACKAGE_NAME = "packageName"
    const val HEADER_SESSION = "authcode"
    const val HEADER_VERSION = "version"

    const val QUERY_AUTHORIZATION = "api_token"


    /**
     * Device type codes are strings, so they fit into the String-valued request maps unchanged.
     */
    const val DEVICE_TYPE_ANDROID = "0"
    const val DEVICE_TYPE_IOS = "1"

    /* URLs */

    // User
    const val ADD_FIRST_TIME_PROFILE = "populateUser"               // POST
    const val DOUBLE_COINS = "doublePrizeWithVideo"
    const val FINISH_GAME = "finishGame"
    const val SOCIAL_LOGIN = "uuli"                                 // POST
    const val GET_NOTIFICATION = "getUserNotificationsEstablished"  // POST
    const val GET_REFERRAL_USERS = "getReferralForUser"             // POST
    const val GET_USER = "getUser"                                  // POST
    const val PAIR_USER_BETWEEN_APP = "pairUsersBetweenApps"        // POST
    const val SAVE_LINK_GENERATED = "saveReferralLinkEstablished"   // POST
    const val SET_REFERRAL_LINK = "setMyReferralEstablished"        // POST
    const val UPDATE_USER_PROFILE = "changeUserFieldEstablished"    // POST
    const val UPLOAD_USER_MEDIA_URL = "uploadUserPhotoWithUrl"      // POST
    const val UPLOAD_USER_PHOTO = "uploadUserPhotoEstablished"      // POST

    // General
    const val GET_PRIVACY_POLICY = "https://backend.example/bird/privacy-policy.pdf"
    /**
     * This is an absolute address, so it is not a path relative to the base URL like the endpoint
     * entries.
     */
    const val GET_TERMS_CONDITIONS = "https://backend.example/bird/general-terms-and-conditions.pdf"
    const val REGISTER_FCM_TOKEN = "registerForNotificationEstablished"     // POST
    const val REGISTER_DEVICE = "loginEstablished"                          // POST
    const val SEND_FEEDBACK = "sendMessageEstablished"                      // POST
    const val VERSION_CHECK = "checkVersionEstablished"

    // Game
    const val CAN_WATCH_DAILY_VIDEO = "canWatchVideo"
    const val GAME_CONFIG = "getGameConfig"
    const val GET_GAME_BONUS = "getBonusFromGame"
    const val GET_DAILY_GIFT = "getPresentReward"
    const val LEADER_BOARD = "getCurrentLeaderBoard"
    const val START_NEW_GAME = "startNewGame"


    /* Response codes */
    // general
    const val RESPONSE_OK = 200
    const val RESPONSE_CREATED = 201
    const val RESPONSE_ERROR = 400
    const val RES_UNAUTHORIZED = 401
    const val RES_BLOCKED = 402
    const val RES_FORBIDDEN = 403
    const val RES_NOT_FOUND = 404
    const val RES_SERVER_ERROR = 500

    // custom
    const val USER_INFO_ALREADY_LOGGED = 1001
}
