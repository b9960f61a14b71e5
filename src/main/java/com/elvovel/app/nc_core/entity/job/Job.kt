/*
 * Models one job posting and moves it along three paths: assembleItemTraceData turns it into a map
 * of tracking strings, getEduLevelName and getWorkYearString turn coded ints into display labels,
 * and writeToParcel with CREATOR carry it between Android components as one flat Parcel. The
 * nested JobExpInfo, User, ApiSimpleBossUser and JobBoostScore types each write and read their own
 * fields, and Job writes them inline into the same Parcel, so every reader must consume the same
 * values as its writer, in the same order. Each nullable number or nested object is preceded by an
 * int flag, 0 for null and 1 for present, while strings carry null through writeString and
 * readString. The classes are also Serializable, with serialVersionUID pinned in some companion
 * objects.
 */
package com.elvovel.app.nc_core.entity.job

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.router.nowpick_c.page.entity.JobEduLevel
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * feature:职位实体类
 */
open class Job(

    var jobKeys: String? = null,

    var avgProcessDay: Int? = null,

    var avgProcessRate: Int? = null,

    var avgProcessSec: Int = 0,

    var bossUid: Int = 0,

    var careerJobId: Int = 0,

    var careerJobName: String = "",

    var companyId: Int = 0,

    var createTime: Long? = null,

    var deliverBegin: Long? = null,

    var deliverEnd: Long? = null,

    var dockSource: Int = 0,

    var dockSourceProjectId: String? = null,

    var projectId: Long? = null,

    var durationDays: Int = 0,

    var durationMonths: Int = 0,

    var eduLevel: Int = 0,

    var ext: String = "",

    /** 工作反馈时长 */
    var feedbackDays: Int = 0,

    var hasSigned: Boolean = false,

    var id: String = "0",

    var jobAddress: String? = "",

    var jobCity: String = "",

    val jobCityList: List<String> = emptyList(),

    var jobName: String = "",

    var jobOffer: Int = 0,

    var latestProcessTime: String = "",

    /** 精品实习基地信息 */
    var recommendInternCompany: RecommendInternCompany = RecommendInternCompany(),

    /** 职位类别，1 校招，2 实习，3 社招 */
    var recruitType: Int = 0,

    var refreshTime: Long = 0,

    var salaryMax: Int = 0,

    var salaryMin: Int = 0,

    var salaryMonth: Int = 0,

    var salaryType: Int = 0,

    var status: Int = 0,

    var updateTime: String = "",

    var workYearType: Int = 0,

    var bigChance: Boolean = false,

    /**
     * 推荐信息
     */
    var jobExpInfo: JobExpInfo? = JobExpInfo(),

    var user: User? = null,

    var apiSimpleBossUser: ApiSimpleBossUser? = null,

    var jobBoostScore: JobBoostScore? = JobBoostScore(),

    var topTag: String = "",

    var adTop: Boolean = false,

    var graduationYear: String = "",

    val companyTopJob: Boolean = false,

    val redirectExternalUrl: String? = null,

    val adLabel: String? = null,


    ) : NCExtraCommonItemBean(), Serializable, Parcelable, NCJobCard, com.elvovel.app.florida.common.bean.NCCommonItemBean {




    // Overrides a property of a supertype and starts empty; writeToParcel does not write it, so a
    // Job rebuilt by CREATOR has keyword back at "".
    override var keyword: String = ""


    // Builds the tracking map by taking the map from NCExtraCommonItemBean and laying this job's
    // fields over it. Every added value is a String, and missing nested data becomes "" or "false"
    // rather than being left out, so the same keys are added for each job.
    override fun assembleItemTraceData(): MutableMap<String, Any> {
        // Calls the NCExtraCommonItemBean implementation by name, so the base map comes from that
        // class whatever the other supertypes declare.
        val data = super<NCExtraCommonItemBean>.assembleItemTraceData()
        // Values equal to WORK_TYPE_XIAOZHAO, WORK_TYPE_SHIXI and WORK_TYPE_SOCIAL get the three
        // labels; any other value, including WORK_TYPE_ALL (0), gives "". For recruitType = 2 the
        // result is "实习", which is then written under both positionType_var and jobModel_var.
        val positionTypeStr = when (recruitType) {
            1 -> "校招"
            2 -> "实习"
            3 -> "社招"
            else -> ""
        }


        // putAll replaces any key the base map already had with the value given here, so these
        // fields win over base fields of the same name. Example: adTop = true gives ADType_var
        // "1"; jobBoostScore = null gives vip_var "false"; jobExpInfo.entityId = 0 gives
        // entityId_var "", while 4521 gives "4521".
        data.putAll(
            mutableMapOf(
                "contentType_var" to "职位",
                "positionID_var" to id,
                "jobName_var" to jobName,
                "positionType_var" to positionTypeStr,
                "jobTopTag_var" to "",
                "jobCity_var" to jobCity,
                "channel_var" to "",
                "activity_var" to "",
                "vip_var" to (jobBoostScore?.vip ?: false).toString(),
                "jobModel_var" to positionTypeStr, // 保持与 positionType_var一致
                "ADType_var" to if (adTop) "1" else "0",
                "tab_var" to "",
                "train_id_var" to (jobExpInfo?.expId ?: ""),
                "rccm_reason_var" to (jobExpInfo?.recReason ?: ""),
                "train_tag_var" to (jobExpInfo?.expTag ?: ""),
                "traceid_var" to (jobExpInfo?.traceId ?: ""),
                "dolphin_var" to (jobExpInfo?.dolphin ?: ""),
                "entityId_var" to (if (jobExpInfo?.entityId == 0L) "" else "${jobExpInfo?.entityId}"),
                "trackId_var" to (jobExpInfo?.trackId.toString())
            )
        )
        // Returns the same map instance the base call created, now holding both sets of keys.
        return data
    }

    /**
     * 获取学历名称
     */
    fun getEduLevelName(): String {
        // The int code goes through JobEduLevel.fromInt first, and only the eight listed levels
        // get a name; every other result falls to "学历不限".
        return when (JobEduLevel.fromInt(eduLevel)) {
            JobEduLevel.JUNIOR_SCHOOL -> "初中"
            JobEduLevel.SENIOR_SCHOOL -> "高中"
            JobEduLevel.ASSOCIATE_COLLEGE -> "专科"
            JobEduLevel.UNDERGRADUATE -> "本科"
            JobEduLevel.DOUBLE_UNDERGRADUATE -> "双学位"
            JobEduLevel.MASTER -> "硕士"
            JobEduLevel.DOCTOR -> "博士"
            JobEduLevel.POST_DOCTOR -> "博士后"
            else -> "学历不限"
        }
    }

    /**
     * 获取经验名称
     */
    fun getWorkYearString(): String {
        // Works on the raw code with no enum: 0 to 4 each have their own label, and every other
        // value, such as 5, 9 or a negative number, lands in the else branch and reads "10年以上".
        return when (workYearType) {
            0 -> "经验不限"
            1 -> "1年以内"
            2 -> "1-3年"
            3 -> "3-5年"
            4 -> "5-10年"
            else -> "10年以上"
        }
    }

    // Recommendation metadata attached to a job; its fields are copied into the trace map by
    // assembleItemTraceData. The SerializedName on dolphin's backing field binds it to the JSON
    // key dolphin_var when Gson maps this class.
    data class JobExpInfo(
        var expId: String = "",
        var expTag: String = "",
        var recReason: String = "",
        /**
         * 推荐的traceId
         */
        var traceId: String = "",
        @field:SerializedName("dolphin_var")
        var dolphin: String = "",
        var trackId: String = "",
        var entityId: Long = 0,
    ) : Serializable, Parcelable {

        /**
         * Returns 0 because only strings and a long are written, no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes six strings, then one long; createFromParcel reads the same seven values in this
         * order, so a new field has to be added at the same position in both places.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(expId)
            dest.writeString(expTag)
            dest.writeString(recReason)
            dest.writeString(traceId)
            dest.writeString(dolphin)
            dest.writeString(trackId)
            // entityId is a Long and is written with writeLong, so its reader uses readLong to
            // stay aligned.
            dest.writeLong(entityId)
        }

        companion object {

            /**
             * Fixes the Java serialization version for JobExpInfo, so serialized forms stay
             * readable as long as this value is unchanged.
             */
            private const val serialVersionUID = 1L

            /**
             * JvmField exposes CREATOR as a static field on JobExpInfo, which is where Android's
             * Parcel machinery looks for a Parcelable's creator.
             */
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<JobExpInfo> = object : android.os.Parcelable.Creator<JobExpInfo> {
                override fun createFromParcel(parcel: android.os.Parcel): JobExpInfo {
                    // Each readString is asserted non-null with !!; this holds because
                    // writeToParcel only writes the non-nullable String fields, and a null at this
                    // point would make !! throw.
                    return JobExpInfo(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                    )
                }

                override fun newArray(size: Int): Array<JobExpInfo?> {
                    // Returns an array of nullable slots of the requested size, as
                    // Parcelable.Creator requires.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Profile of a user attached to the job, with every field nullable; its Parcel layout puts a
    // 0/1 flag before each nullable number or Boolean and uses plain writeString for strings.
    data class User(
        val anonymous: Int? = null,
        val authenticationType: Boolean? = null,
        val continuousLoginDay: Int? = null,
        val educationInfo: String? = null,
        val email: String? = null,
        val gender: String? = null,
        val honorLevel: Int? = null,
        val honorScore: Int? = null,
        val id: Int? = null,
        val identity: List<Identity>? = null,
        val identityType: Boolean? = null,
        val introduction: String? = null,
        val largeHeaderUrl: String? = null,
        val livePlace: String? = null,
        val loginTime: String? = null,
        val loginType: Int? = null,
        val mainHeaderUrl: String? = null,
        val moneyBalance: Int? = null,
        val moneyTotal: Int? = null,
        val nickname: String? = null,
        val phone: String? = null,
        val registerClient: Int? = null,
        val registerTime: String? = null,
        val sourceUid: Int? = null,
        val status: Int? = null,
        val tinnyHeaderUrl: String? = null,
        val type: Int? = null,
        val workInfo: String? = null,
    ) : Serializable, Parcelable {
        // 每个可空值前先读一个标记位，0 表示 null
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // Inside the identity branch the next int is the list size written by
                // writeToParcel, followed by that many Identity records. Example: a list of two
                // identities is stored as flag 1, size 2, then two Identity layouts back to back.
                val size = parcel.readInt()
                // Sizes the list to the stored count, so the repeat loop fills it without the list
                // growing.
                ArrayList<Identity>(size).apply {
                    // Each Identity consumes its own fields from the shared parcel, so the loop
                    // must run exactly size times to leave the read position at the identityType
                    // flag.
                    repeat(size) { add(Identity.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        /**
         * The write order here defines the layout the secondary constructor reads. Example:
         * anonymous = null writes just 0, while anonymous = 3 writes 1 then 3, so the reader takes
         * a second int only when the flag is non-zero.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (anonymous == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(anonymous)
            }
            if (authenticationType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Booleans go out as 1 or 0 after the presence flag, and the reader turns any
                // non-zero value back into true.
                parcel.writeInt(if (authenticationType) 1 else 0)
            }
            if (continuousLoginDay == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(continuousLoginDay)
            }
            parcel.writeString(educationInfo)
            parcel.writeString(email)
            parcel.writeString(gender)
            if (honorLevel == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(honorLevel)
            }
            if (honorScore == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(honorScore)
            }
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            // A null list writes only the flag 0; a present list, even an empty one, writes 1 and
            // its size, so an empty list comes back empty rather than null.
            if (identity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(identity.size)
                for (item in identity) {
                    // Items are written inline with the parent's flags and no per-item presence
                    // flag, which is why the reader calls Identity.CREATOR directly for each one.
                    item.writeToParcel(parcel, flags)
                }
            }
            if (identityType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (identityType) 1 else 0)
            }
            parcel.writeString(introduction)
            parcel.writeString(largeHeaderUrl)
            parcel.writeString(livePlace)
            parcel.writeString(loginTime)
            if (loginType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(loginType)
            }
            parcel.writeString(mainHeaderUrl)
            if (moneyBalance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(moneyBalance)
            }
            if (moneyTotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(moneyTotal)
            }
            parcel.writeString(nickname)
            parcel.writeString(phone)
            if (registerClient == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(registerClient)
            }
            parcel.writeString(registerTime)
            if (sourceUid == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sourceUid)
            }
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
            parcel.writeString(tinnyHeaderUrl)
            if (type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(type)
            }
            parcel.writeString(workInfo)
        }

        /**
         * Returns 0; the layout holds only ints, longs, strings and nested records.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * One entry of User.identity; its Parcel layout is companyId flag and value, three
         * strings, level flag and value, then name.
         */
        data class Identity(
            val companyId: Int? = null,
            val companyName: String? = null,
            val idenClass: String? = null,
            val jobName: String? = null,
            val level: Int? = null,
            val name: String? = null,
        ) : Serializable, Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            ) {
            }

            /**
             * The presence flag before companyId and level lets the reader tell null apart from 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (companyId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(companyId)
                }
                parcel.writeString(companyName)
                parcel.writeString(idenClass)
                parcel.writeString(jobName)
                if (level == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(level)
                }
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * As a companion object named CREATOR, this object is reached as Identity.CREATOR,
             * which User's constructor uses to rebuild the identity list.
             */
            companion object CREATOR : Parcelable.Creator<Identity> {
                override fun createFromParcel(parcel: Parcel): Identity {
                    return Identity(parcel)
                }

                override fun newArray(size: Int): Array<Identity?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Named CREATOR, so Job's reader can call User.createFromParcel directly, and Android
         * finds it under the CREATOR name.
         */
        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Summary of the boss account behind the job, nullable throughout; activeTime is a Long and
    // goes through writeLong and readLong, the other numbers through writeInt and readInt.
    data class ApiSimpleBossUser(
        val activeTime: Long? = null,
        val avgProcessDay: Int? = null,
        val avgProcessRate: Int? = null,
        val id: Int? = null,
        val userAppellation: String? = null,
        val userId: Int? = null,
    ) : Serializable, Parcelable {
        /**
         * The first flag gates a readLong, not a readInt, so activeTime takes one int flag plus
         * one long in the parcel.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        ) {
        }

        /**
         * Writes in constructor order: activeTime, avgProcessDay, avgProcessRate, id,
         * userAppellation, userId.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (activeTime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(activeTime)
            }
            if (avgProcessDay == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(avgProcessDay)
            }
            if (avgProcessRate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(avgProcessRate)
            }
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(userAppellation)
            if (userId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(userId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Lets Job's CREATOR call ApiSimpleBossUser.createFromParcel without naming the object.
         */
        companion object CREATOR : Parcelable.Creator<ApiSimpleBossUser> {
            override fun createFromParcel(parcel: Parcel): ApiSimpleBossUser {
                return ApiSimpleBossUser(parcel)
            }

            override fun newArray(size: Int): Array<ApiSimpleBossUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Holds the vip flag that assembleItemTraceData turns into vip_var.
    data class JobBoostScore(
        var vip: Boolean = false,
    ) : Serializable, Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written as a single int; the reader maps any non-zero int to true.
            dest.writeInt(if (vip) 1 else 0)
        }

        companion object {

            /**
             * Pins the serialization version for JobBoostScore.
             */
            private const val serialVersionUID = 1L

            @JvmField
            val CREATOR: android.os.Parcelable.Creator<JobBoostScore> = object : android.os.Parcelable.Creator<JobBoostScore> {
                // Reads back the single int written by writeToParcel.
                override fun createFromParcel(parcel: android.os.Parcel): JobBoostScore {
                    return JobBoostScore(
                        parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<JobBoostScore?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    // Defines Job's Parcel layout field by field; CREATOR.createFromParcel reads the same kinds of
    // values in the same order, and a single mismatch shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jobKeys)
        // Nullable var properties are copied to locals so the null check can smart-cast them. Flag
        // 0 alone means null; flag 1 is followed by the value, so avgProcessDay = 5 writes 1 then
        // 5, and null writes just 0.
        val avgProcessDay = this.avgProcessDay
        if (avgProcessDay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(avgProcessDay)
        }
        val avgProcessRate = this.avgProcessRate
        if (avgProcessRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(avgProcessRate)
        }
        dest.writeInt(avgProcessSec)
        dest.writeInt(bossUid)
        dest.writeInt(careerJobId)
        dest.writeString(careerJobName)
        dest.writeInt(companyId)
        // For nullable Longs the flag is an int and the value a long, so the reader pairs readInt
        // with readLong.
        val createTime = this.createTime
        if (createTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTime)
        }
        val deliverBegin = this.deliverBegin
        if (deliverBegin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(deliverBegin)
        }
        val deliverEnd = this.deliverEnd
        if (deliverEnd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(deliverEnd)
        }
        dest.writeInt(dockSource)
        // dockSourceProjectId is nullable but needs no flag because writeString records null
        // itself.
        dest.writeString(dockSourceProjectId)
        val projectId = this.projectId
        if (projectId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(projectId)
        }
        dest.writeInt(durationDays)
        dest.writeInt(durationMonths)
        dest.writeInt(eduLevel)
        dest.writeString(ext)
        dest.writeInt(feedbackDays)
        // Non-null Booleans are stored as 1 or 0 with no presence flag.
        dest.writeInt(if (hasSigned) 1 else 0)
        dest.writeString(id)
        dest.writeString(jobAddress)
        dest.writeString(jobCity)
        // writeStringList stores the size and then each string; the reader's createStringArrayList
        // rebuilds it as an ArrayList.
        dest.writeStringList(jobCityList)
        dest.writeString(jobName)
        dest.writeInt(jobOffer)
        dest.writeString(latestProcessTime)
        // Non-null and written without a flag, so the reader always calls
        // RecommendInternCompany.CREATOR at this point; its write and read must consume the same
        // values.
        recommendInternCompany.writeToParcel(dest, flags)
        dest.writeInt(recruitType)
        dest.writeLong(refreshTime)
        dest.writeInt(salaryMax)
        dest.writeInt(salaryMin)
        dest.writeInt(salaryMonth)
        dest.writeInt(salaryType)
        dest.writeInt(status)
        dest.writeString(updateTime)
        dest.writeInt(workYearType)
        dest.writeInt(if (bigChance) 1 else 0)
        // Each nested object gets a presence flag followed by its own writeToParcel output inline;
        // the reader calls the matching creator only when the flag is 1.
        val jobExpInfo = this.jobExpInfo
        if (jobExpInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            jobExpInfo.writeToParcel(dest, flags)
        }
        val user = this.user
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        val apiSimpleBossUser = this.apiSimpleBossUser
        if (apiSimpleBossUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            apiSimpleBossUser.writeToParcel(dest, flags)
        }
        val jobBoostScore = this.jobBoostScore
        if (jobBoostScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            jobBoostScore.writeToParcel(dest, flags)
        }
        dest.writeString(topTag)
        dest.writeInt(if (adTop) 1 else 0)
        dest.writeString(graduationYear)
        dest.writeInt(if (companyTopJob) 1 else 0)
        // Both trailing strings may be null; writeString keeps that distinction.
        dest.writeString(redirectExternalUrl)
        dest.writeString(adLabel)

    }




    // Holds the serialization version, the recruitType codes and the Parcel creator.
    companion object {
        private const val serialVersionUID = 1L

        // 定义常量

        const val WORK_TYPE_XIAOZHAO = 1
        /**
         * These are the same numbers assembleItemTraceData turns into labels for recruitType; 0
         * gets no label there.
         */
        const val WORK_TYPE_SHIXI = 2
        const val WORK_TYPE_SOCIAL = 3
        const val WORK_TYPE_ALL = 0


        /**
         * JvmField exposes CREATOR as a static field on Job, so the Android framework can find it
         * when unparceling.
         */
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Job> = object : android.os.Parcelable.Creator<Job> {
            // Builds a new Job straight from the parcel through named arguments in write order.
            // The !! on strings holds because the matching properties are non-nullable String, so
            // writeToParcel never writes null for them.
            override fun createFromParcel(parcel: android.os.Parcel): Job {
                // 命名参数按书写顺序求值，与写入顺序一致
                return Job(
                    jobKeys = parcel.readString(),
                    avgProcessDay = if (parcel.readInt() == 0) null else parcel.readInt(),
                    avgProcessRate = if (parcel.readInt() == 0) null else parcel.readInt(),
                    avgProcessSec = parcel.readInt(),
                    bossUid = parcel.readInt(),
                    careerJobId = parcel.readInt(),
                    careerJobName = parcel.readString()!!,
                    companyId = parcel.readInt(),
                    createTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                    deliverBegin = if (parcel.readInt() == 0) null else parcel.readLong(),
                    deliverEnd = if (parcel.readInt() == 0) null else parcel.readLong(),
                    dockSource = parcel.readInt(),
                    dockSourceProjectId = parcel.readString(),
                    projectId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    durationDays = parcel.readInt(),
                    durationMonths = parcel.readInt(),
                    eduLevel = parcel.readInt(),
                    ext = parcel.readString()!!,
                    feedbackDays = parcel.readInt(),
                    hasSigned = parcel.readInt() != 0,
                    id = parcel.readString()!!,
                    jobAddress = parcel.readString(),
                    jobCity = parcel.readString()!!,
                    jobCityList = parcel.createStringArrayList()!!,
                    jobName = parcel.readString()!!,
                    jobOffer = parcel.readInt(),
                    latestProcessTime = parcel.readString()!!,
                    recommendInternCompany = RecommendInternCompany.CREATOR.createFromParcel(parcel),
                    recruitType = parcel.readInt(),
                    refreshTime = parcel.readLong(),
                    salaryMax = parcel.readInt(),
                    salaryMin = parcel.readInt(),
                    salaryMonth = parcel.readInt(),
                    salaryType = parcel.readInt(),
                    status = parcel.readInt(),
                    updateTime = parcel.readString()!!,
                    workYearType = parcel.readInt(),
                    bigChance = parcel.readInt() != 0,
                    jobExpInfo = if (parcel.readInt() == 0) {
                        // With flag 0, jobExpInfo stays null rather than taking the constructor's
                        // default of a fresh JobExpInfo.
                        null
                    } else {
                        JobExpInfo.CREATOR.createFromParcel(parcel)
                    },
                    user = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // User.createFromParcel resolves through User's companion object named
                        // CREATOR.
                        User.createFromParcel(parcel)
                    },
                    apiSimpleBossUser = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ApiSimpleBossUser.createFromParcel(parcel)
                    },
                    jobBoostScore = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // A 0 flag leaves jobBoostScore null, so assembleItemTraceData later
                        // writes vip_var as "false".
                        JobBoostScore.CREATOR.createFromParcel(parcel)
                    },
                    topTag = parcel.readString()!!,
                    adTop = parcel.readInt() != 0,
                    graduationYear = parcel.readString()!!,
                    companyTopJob = parcel.readInt() != 0,
                    redirectExternalUrl = parcel.readString(),
                    adLabel = parcel.readString(),
                )
            }

            // Returns an array of nullable Job slots of the requested size, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<Job?> {
                return arrayOfNulls(size)
            }
        }
    }




}
