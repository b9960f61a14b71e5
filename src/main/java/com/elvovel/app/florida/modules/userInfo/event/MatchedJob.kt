package com.elvovel.app.florida.modules.userInfo.event

import unnamed.rg5

/**
 * careerJobId is serialized under the key "id" through the rg5 annotation.
 */
class MatchedJob(@rg5("id") var careerJobId: Int, var name: String)
