/*
 * Turns a raw body or a Retrofit response into a BaseModel holding a message and code. If parsing
 * fails, the message comes from ResponseHandler instead.
 */
package com.velvera.bird.network.client

import com.velvera.bird.model.base.BaseModel
import com.google.gson.Gson

import okhttp3.ResponseBody

import retrofit2.Response

object ParserHelper {
    /*
    * OVERVIEW: Parse base error for ResponseBody.
    * INPUT:
    *   body: ResponseBody?
    * OUTPUT: BaseModel
    */
    fun baseError(body: ResponseBody?): BaseModel =
        try {
            val gson = Gson()
            // A null body throws at the double-bang and lands in the catch, which yields code 0.
            gson.fromJson(body!!.charStream(), BaseModel::class.java)
        } catch (e: Exception) {
            val errorMsg = ResponseHandler.handleErrorResponse(e)
            BaseModel(message = errorMsg, code = 0)
        }

    /*
    * OVERVIEW: Parse base error for Response.
    * INPUT:
    *   response: Response<T>
    * OUTPUT: BaseModel
    */
    fun <T> baseError(response: Response<T>): BaseModel {
        return try {
            val errorResponse: BaseModel
            // For 200 or 201, the typed body is re-serialised to JSON and read back as BaseModel,
            // so only fields matching BaseModel survive. Other codes parse the error body instead.
            // A missing error body gives nothing to parse and ends in the catch.
            if (response.code() == 200 || response.code() == 201) {
                errorResponse = Gson().fromJson(Gson().toJson(response.body()), BaseModel::class.java)
                errorResponse.code = response.code()
            } else {
                val gson = Gson()
                val errorJSONMsg = response.errorBody()
                errorResponse = gson.fromJson(errorJSONMsg?.string(), BaseModel::class.java)
                errorResponse.code = response.code()
                errorResponse.message = errorResponse.message
            }
            errorResponse
        } catch (e: Exception) {
            // Unlike the ResponseBody overload, this fallback keeps the HTTP code rather than 0.
            BaseModel(code = response.code(), message = ResponseHandler.handleErrorResponse(e))
        }
    }
}
