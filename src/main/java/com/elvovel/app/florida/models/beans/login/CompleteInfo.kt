package com.elvovel.app.florida.models.beans.login

/**
 * 1:补充基本信息（头像、姓名、性别）2-补充附加信息（学校、专业、年级）
 * **/

data class CompleteInfo(
        //0：不用补充信息  1：补充基本信息  2：补充附加信息
        val status:Int = 2,
        // status=2时，此项有效。true 跳过附加信息的补充
        val additionsBeEmpty :Boolean = false)
