/*
 * Response model for one video. Every field is nullable with defaults, so partial payloads still
 * build.
 */
package com.elvovel.app.florida.modules.question.video.entity

data class QuestionVideoInfo(
    val data: VideoInfo? = null
){

    data class VideoInfo(
        val feedVideoId: String? = "",
        val status: Int? = 0,
        val title: String? = "",
        val videoPhotoUrl: String? = "",
        val videoUrl: String? = ""
    )
}
