/*
 * Formats playback times as HH:MM:SS and byte counts as KB or MB text for the video player.
 */
package app.video.player;

public class FormatUtils {
    /**
     * For example, 3725 gives 01:02:05. Hours are padded to two digits but never cut, so 360000
     * gives 100:00:00.
     */
    public static String formatTime(int second) {
        int hh = second / 60 / 60;
        int mm = second / 60 % 60;
        int ss = second % 60;
        String strHH;
        String strMM = mm + "";
        String strSS = ss + "";
        if (hh >= 10) {
            strHH = hh + "";
        } else {
            strHH = "0" + hh;
        }
        if (strMM.length() < 2) {
            strMM = "0" + strMM;
        }
        if (strSS.length() < 2) {
            strSS = "0" + strSS;
        }
        return strHH + ":" + strMM + ":" + strSS.trim().substring(0, 2);
    }

    /**
     * Under 1 MB the result is whole kilobytes, so 5000 gives 4KB. Above that, 1572864 gives
     * s=1536 and m=1, and returns 1.50MB.
     */
    public static String formatSize(long size) {
        int s = (int) (size / 1024);
        int m = s / 1024;
        if (m == 0) {
            return s + "KB";
        } else {
            return String.format("%.2f", m + s % 1024 / 1024.0) + "MB";
        }
    }
}
