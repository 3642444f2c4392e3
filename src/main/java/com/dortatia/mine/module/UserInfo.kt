package com.dortatia.mine.module

import androidx.annotation.Keep

/**
 * The logged-in user's profile. gender: "0" unknown, "1" male, "2" female; pwdStatus: "1" when a
 * password is set; birthday: yyyy-MM-dd.
 */
@Keep
data class UserInfo(
    var nickName: String,
    var realName: String,
    var gender: String,
    var mobile: String,
    var pwdStatus: String,
    var headPic: String,
    var identityNumber: String,
    var birthday: String
)
