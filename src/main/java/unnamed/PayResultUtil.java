/*
 * Formats payment result strings as resultStatus={…};memo={…};result={…} and keeps a memo and a
 * flag in static volatile fields shared by every caller. The three fixed-outcome getters each
 * obtain a c via c.b, then pass its b() as the status and its a() as the memo, always with an
 * empty result.
 */
package unnamed;

import com.alipay.sdk.m.j.c;

public class PayResultUtil {
    /**
     * volatile makes a write from one thread visible to reads in others, but a separate get
     * followed by a set is not one atomic step.
     */
    public static volatile String resultMemo;
    public static volatile boolean resultFlag;

    public static void setResultMemo(String memoText) {
        resultMemo = memoText;
    }

    public static String getDoubleRequestResult() {
        c result = c.b(c.i.b());
        return formatResult(result.b(), result.a(), "");
    }

    public static boolean getResultFlag() {
        return resultFlag;
    }

    public static String getResultMemo() {
        return resultMemo;
    }

    public static String getParamsErrorResult() {
        c result = c.b(c.h.b());
        return formatResult(result.b(), result.a(), "");
    }

    public static void setResultFlag(boolean resultFlag2) {
        resultFlag = resultFlag2;
    }

    public static String getCanceledResult() {
        c result = c.b(c.e.b());
        return formatResult(result.b(), result.a(), "");
    }

    /**
     * Example: formatResult(1, "m", "") gives resultStatus={1};memo={m};result={}. A null memo or
     * result is appended as the text null.
     */
    public static String formatResult(int resultStatus, String memo, String result) {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={");
        sb.append(resultStatus);
        sb.append("};memo={");
        sb.append(memo);
        sb.append("};result={");
        sb.append(result);
        sb.append("}");
        return sb.toString();
    }
}
