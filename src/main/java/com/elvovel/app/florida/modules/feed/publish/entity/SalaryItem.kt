/*
 * Holds one immutable salary entry as eight optional strings and sends it across a Parcel.
 * writeToParcel writes the strings in declaration order. CREATOR reads them back and passes them
 * to the constructor by position. toString builds a short display summary from a subset of the
 * fields.
 */
package com.elvovel.app.florida.modules.feed.publish.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.ArrayList

data class SalaryItem (
    // 工作类型
    val workType: String?="",
    // 工龄
    val workTime: String?="",
    // 学历
    val eduLevel: String?="",
    // 城市
    val city: String?="",
    // 薪资
    val salary: String?="",
    // 职位
    val job: String?="",
    // 公司
    val company: String?="",
    // 备注
    val remark: String?=""
): Parcelable {
    override fun toString(): String {
        var list = ArrayList<String>()
        // Only company, job, education level and salary appear, in that order, and null or empty
        // values are skipped. For example, company "A", an empty job, eduLevel "B" and salary
        // "10k" give "A | B | 10k". If all four are empty the result is "".
        if (company?.isNotEmpty() == true) {
            list.add(company)
        }
        if (job?.isNotEmpty() == true) {
            list.add(job)
        }
        if (eduLevel?.isNotEmpty() == true) {
            list.add(eduLevel)
        }
        if (salary?.isNotEmpty() == true) {
            list.add(salary)
        }
        return TextUtils.join(" | ", list)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // This order is the parcel layout, so reordering these writes or the constructor
            // parameters would swap field values on read.
            writeString(workType)
            writeString(workTime)
            writeString(eduLevel)
            writeString(city)
            writeString(salary)
            writeString(job)
            writeString(company)
            writeString(remark)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SalaryItem> {
            override fun createFromParcel(parcel: Parcel): SalaryItem {
                return parcel.run {
                    // The readString results fill the constructor parameters by position, in the
                    // order writeToParcel used.
                    SalaryItem(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }

            }

            override fun newArray(size: Int): Array<SalaryItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
