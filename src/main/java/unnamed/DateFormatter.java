/*
 * Turns dates into short display strings: today and yesterday get the labels 今天 and 昨天, dates in
 * the current year drop the year, and older ones show the full date. formatDate is the core, where
 * two DateTemplate codes choose the time part for recent and for other dates, and the Type1 to
 * Type3 wrappers fix those codes. The deprecated helpers either build fixed formats or count
 * elapsed time against the server-adjusted clock from getServerTime.
 */
package unnamed;

import com.elvovel.app.florida.commonlib.utils.DateUtil;
import com.elvovel.app.florida.commonlib.utils.StringUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * @description 日期格式化
 **/

public class DateFormatter {

    /**
     * Maps a template code to a time pattern. None gives an empty string, which callers treat as
     * no time part, and any code other than the three named ones, such as 12, falls through to
     * HH:mm.
     */
    private static String getTimePattern(@DateTemplate int dateTemplate) {
        switch (dateTemplate) {
            case DateTemplate.None:
                return "";
            case DateTemplate.YMD_HO:
                return "HH";
            case DateTemplate.YMD_HOS:
                return "HH:mm:ss";
            default:
                return "HH:mm";
        }
    }

    public static String formatDate(Date date, @DateTemplate int defaultDate, @DateTemplate int nearlyTime) {
        if (date == null) {
            return "--";
        }

        String datePattern = null, timePattern = null;
        // Only today and yesterday take their time part from nearlyTime. The other branches leave
        // timePattern null, so defaultDate decides it below.
        if (DateUtil.isToday(date)) {
            timePattern = getTimePattern(nearlyTime);
            datePattern = "今天";
        } else if (DateUtil.isYesterday(date)) {
            timePattern = getTimePattern(nearlyTime);
            datePattern = "昨天";
        } else if (DateUtil.isToYear(date)) {
            datePattern = "MM-dd";
        } else {
            datePattern = "yyyy-MM-dd";
        }

        // A recent date whose nearlyTime is None also lands here, because the empty pattern counts
        // as empty, and it falls back to defaultDate.
        if (StringUtil.isEmpty(timePattern)) {
            timePattern = getTimePattern(defaultDate);
        }

        if (!StringUtil.isEmpty(timePattern)) {
            // The label characters are not pattern letters, so SimpleDateFormat copies them
            // literally: yesterday at 09:05 with HH:mm gives 昨天 09:05.
            return new SimpleDateFormat(String.format("%s %s", datePattern, timePattern), Locale.getDefault()).format(date);
        } else {
            return new SimpleDateFormat(datePattern, Locale.getDefault()).format(date);
        }
    }

    public static String formatDateType1(Date date) {
        // 12 is not a named template, so both cases get HH:mm. A date earlier this year prints
        // with the pattern MM-dd HH:mm.
        return formatDate(date, 12, 12);
    }

    /* 今天/昨天：HH:mm
       其余：MM-dd 或 yyyy-MM-dd
     */
    public static String formatDateType2(Date date) {
        return formatDate(date, DateFormatter.DateTemplate.None, 12);
    }

    public static String formatDateType3(Date date) {
        // With both codes None no time is shown, only 今天, 昨天, MM-dd or yyyy-MM-dd.
        return formatDate(date, DateFormatter.DateTemplate.None, DateFormatter.DateTemplate.None);
    }


    /**
     * 获取会话列表中的时间
     * 当天：HH:mm
     * 昨天：昨天 HH:mm
     * 更早：yyyy-MM-dd HH:mm
     */
    @Deprecated
    public static String getConversationTime(Date messageTime) {
        // The server clock is used only for the null case, which shows the current moment. The
        // today and yesterday checks go through DateUtil instead.
        Date nowTime = getServerNow().getTime();
        if (messageTime == null) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(nowTime);
        }
        SimpleDateFormat simpleDateFormat;
        if (DateUtil.isToday(messageTime)) {
            simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else if (DateUtil.isYesterday(messageTime)) {
            simpleDateFormat = new SimpleDateFormat("昨天 HH:mm", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        }
        return simpleDateFormat.format(messageTime);
    }


    /**
     * 时间描述
     * 当天：今天 HH:mm:ss
     * 当年：MM-dd HH:mm
     * 更早：yyyy-MM-dd
     */
    @Deprecated
    public static String getConversationTimeDetail(Date messageTime) {
        Date nowTime = getServerNow().getTime();
        if (messageTime == null) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(nowTime);
        }
        SimpleDateFormat simpleDateFormat;
        if (DateUtil.isToday(messageTime)) {
            simpleDateFormat = new SimpleDateFormat("今天 HH:mm:ss", Locale.getDefault());
        } else if (DateUtil.isToYear(messageTime)) {
            simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
        return simpleDateFormat.format(messageTime);
    }

    @Deprecated
    public static String getRecentDisplayTimeStr(Date date) {
        if (date == null) {
            return "";
        }
        // Elapsed whole seconds on the server-adjusted clock. A future date gives a negative value
        // and is shown as a plain date. Each unit uses integer division, so 150 seconds yields
        // 2分钟前, and anything from one day up falls back to yyyy-MM-dd.
        long deltaTime = (getServerTime().getTime() - date.getTime()) / 1000;
        if (deltaTime < 0) {
            return DateFormatUtils.format(date, "yyyy-MM-dd");
        }
        if (deltaTime < 60) {
            return deltaTime + "秒钟前";
        }
        if (deltaTime < 3600) {
            return deltaTime / 60 + "分钟前";
        }
        if (deltaTime < 86400) {
            return deltaTime / 3600 + "小时前";
        } else {
            return DateFormatUtils.format(date, "yyyy-MM-dd");
        }
    }

    @Deprecated
    public static String getRecentDisplayTimeStrV2(Date date) {
        if (date == null) {
            return "";
        }
        long deltaTime = (getServerTime().getTime() - date.getTime()) / 1000;
        if (deltaTime < 0) {
            return DateFormatUtils.format(date, "yyyy-MM-dd");
        }
        if (deltaTime < 60) {
            return deltaTime + "秒钟前";
        }
        if (deltaTime < 3600) {
            return deltaTime / 60 + "分钟前";
        }
        if (deltaTime < 86400) {
            return deltaTime / 3600 + "小时前";
        } else {
            // Unlike getRecentDisplayTimeStr, old dates keep counting in days, so 200000 seconds
            // gives 2天前.
            return deltaTime / 86400 + "天前";
        }

    }

    /**
     * @return 返回基于服务器时间的日历
     */
    public static Calendar getServerNow() {
        Date serverNow = getServerTime();
        Calendar serverNowCalendar = Calendar.getInstance();
        serverNowCalendar.setTime(serverNow);
        return serverNowCalendar;
    }

    /**
     * 本地时间加上与服务端的时间差
     */
    public static Date getServerTime() {
        // Adds the time gap from ServerTimeSync.instance to the local epoch milliseconds. Every
        // server-based and relative result in this class depends on this value.
        return new Date(System.currentTimeMillis() + ServerTimeSync.instance.get().getTimeGap());
    }


    /**
     * Source retention discards the annotation at compile time, so only the int constants reach
     * running code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DateTemplate {
        //时间部分 HH
        int YMD_HO = 10;
        //时间部分 HH:mm:ss
        int YMD_HOS = 13;
        //不展示时间部分
        int None = 5;
    }

}
