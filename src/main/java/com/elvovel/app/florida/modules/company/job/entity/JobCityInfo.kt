package com.elvovel.app.florida.modules.company.job.entity

// 企业岗位城市。
data class JobCityInfo(
    val placeSet : ArrayList<String> = arrayListOf() , // 城市列表
    val secondCareerJobId : String = "",
    val secondCareerJobName : String = "",
)
