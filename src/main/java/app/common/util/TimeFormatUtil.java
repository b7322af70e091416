/*
 * Turns a count of seconds into short Chinese hour/minute/second strings, padding minutes to two
 * digits where needed.
 */
package app.common.util;

/**
 * 时间格式化工具类
 */
public class TimeFormatUtil {

    /**
     * 格式化为中文时分秒（如 "1时2分3秒"）。
     *
     * @param totalSeconds 总秒数
     * @return 中文时间字符串，为零时返回 "0分"
     */
    public static String formatDuration(int totalSeconds) {
        int hours = totalSeconds / 3600;
        // Minutes within the hour: 3723 seconds give 3723/60 = 62, and 62 % 60 = 2.
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        String result = "";
        if (hours != 0) result = result + hours + "时";
        if (minutes != 0) result = result + minutes + "分";
        if (seconds != 0) result = result + seconds + "秒";
        // Zero parts are omitted, so 3603 gives "1时3秒" and 0 gives "0分".
        if (result.equals("")) result = "0分";
        return result;
    }

    /**
     * 数字补零到两位
     */
    public static String padTwoDigits(int num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    /**
     * 将秒数格式化为「H 时MM 分」或「M 分」
     */
    public static String getTime(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        // 不足 1 小时只显示分钟，如 "6 分"
        if (hours == 0) {
            // Seconds are never shown: 90 gives "1 分" and 3723 gives "1 时02 分".
            return minutes + " 分";
        }
        return hours + " 时" + padTwoDigits(minutes) + " 分";
    }
}
