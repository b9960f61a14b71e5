/*
 * Keeps a process-wide singleton that holds the question bank activity config as a nullable JSON
 * object, next to a sample JSON string describing one activity.
 */
package com.elvovel.app.florida.common

import com.alibaba.fastjson.JSONObject

class QuestionBankActivityHelper {

    companion object {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            QuestionBankActivityHelper()
        }
    }

    @Suppress
    val testData = "{\n" +
            "\t\t\t\"imageUrl\": \"https://files.example/images/activity/banner\",\n" +
            "\t\t\t\"name\": \"年末刷题，冲刺春招\",\n" +
            "\t\t\t\"needLogin\": true,\n" +
            "\t\t\t\"indexUrl\": \"https://activity.example/coding-2021/index/2\",\n" +
            "\t\t\t\"beginTime\": \"1638720000000\",\n" +
            "\t\t\t\"endTime\": \"1641139199000\",\n" +
            "\t\t\t\"isStart\": 1\n" +
            "\t\t}"

    /**
     * Stays null until some caller assigns it; the class never parses testData into it itself.
     */
    var activityConfig: JSONObject? = null
}
