/*
 * Bundle keys for passing a job's id, name and tab index.
 */
package com.elvovel.app.florida.common

object Mianjing {
    // 职位Id
    const val JOB_ID = "jobId"

    // 职位Name
    const val JOB_NAME = "jobName"

    // 职位tab
    const val JOB_INDEX = "jobIndex"
}
