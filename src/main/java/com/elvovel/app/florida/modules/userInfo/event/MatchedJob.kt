/*
 * Job id and name; Gson maps careerJobId to the JSON key "id".
 */
package com.elvovel.app.florida.modules.userInfo.event

import com.google.gson.annotations.SerializedName

class MatchedJob(@SerializedName("id") var careerJobId: Int, var name: String)
