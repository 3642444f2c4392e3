/*
 * Sends a file as a multipart POST through the shared Retrofit setup, then turns the envelope into
 * the plain result string on the main thread.
 */
package com.dortatia.common.net

import com.dortatia.common.base.BaseApplication
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import java.io.File

/**
 * Uploads a file (an image) to the server, which answers with the file's URL.
 */
object FileCaller : BaseCaller<FileCaller.FileApi>(BaseApplication.serverUrl, FileApi::class.java, false) {

    interface FileApi {
        @Multipart
        @POST(value = "verify/file/upload")
        fun upload(@Part file: MultipartBody.Part, @Part("type") type: RequestBody): Observable<BaseResponse<String>>
    }

    /** [type] "face" marks the user's face photo; any other value is a plain image. */
    fun upload(file: File, type: String = ""): Observable<String> {
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        // type goes as a plain-text part, and is sent even when it is empty.
        return api.upload(part, RequestBody.create(MediaType.parse("text/plain"), type))
            .compose(BaseResponseRx.validateToMain())
    }
}
