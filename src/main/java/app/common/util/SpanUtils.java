/*
 * Static helpers that build SpannableStrings by finding a keyword or marker with indexOf and
 * styling that range with size, colour or bold spans, plus two plain string helpers for decimal
 * formatting and splitting on the last bar. Because lookups use indexOf, only the first occurrence
 * of a keyword is styled, and a keyword that is not found leaves the text unstyled.
 */
package app.common.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.text.DecimalFormat;

public class SpanUtils {

    /**
     * Enlarges the first occurrence of keyword by size relative to the surrounding text; e.g. key
     * "Total 42", keyword "42" and size 1.5 make characters 6..8 one and a half times larger. A
     * null keyword returns key unstyled.
     */
    public static SpannableString applySizeSpan(String key, float size, String keyword){
        SpannableString str = new SpannableString(key);
        if(keyword!=null){
            int s = key.indexOf(keyword);
            // e is computed before the -1 check but is used only when the keyword was found.
            int e = keyword.length()+s;
            if (s != -1)
                str.setSpan(new RelativeSizeSpan(size),s,e,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    /**
     * Pads with zeros to one place for decimal 1 and two places otherwise; e.g. 3 with 1 gives
     * "3.0" and 3.456 with 2 gives "3.46". The separator follows the default locale.
     */
    public static String formatDecimal(double b,int decimal)
    {
        switch (decimal){
            case 1:
                DecimalFormat decimalFormat=new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
                return decimalFormat.format(b);
            case 2:
                DecimalFormat decimalFormat2=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                return decimalFormat2.format(b);
            // Any decimal other than 1 or 2, including 0 or a negative value, falls back to two
            // places.
            default:
                DecimalFormat decimalFormat1=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                return decimalFormat1.format(b);
        }
    }

    /**
     * Same first-match lookup as applySizeSpan, but it applies a foreground colour instead of a
     * size.
     */
    public static SpannableString applyColorSpan(String key, int color, String keyword){
        SpannableString str = new SpannableString(key);
        if(keyword!=null){
            int s = key.indexOf(keyword);
            int e = keyword.length()+s;
            if (s != -1)
                str.setSpan(new ForegroundColorSpan(color),s,e,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    /**
     * Returns the text before (isLeft) or after the last '|'; e.g. "a|b|c" gives "a|b" or "c".
     * With no bar, s is -1, so both sides return the whole key.
     */
    public static String splitAtBar(String key, boolean isLeft) {
        int s = key.lastIndexOf("|");
        int e = key.length();
        String value;
        if (isLeft)
            value = s == -1 ? key : key.substring(0, s);
        else
            value = key.substring(s + 1, e);
        return value;
    }

    /**
     * Colours the text after the first pretext and before the first sur; e.g. "Price:12元" with ":"
     * (index 5, length 1) and "元" (index 8) colours 6..8, "12". A null sur extends the span to the
     * end, and a missing marker returns the string unstyled.
     */
    public static SpannableString applyColorBetween(String key, int color, String pretext, String sur) {
        SpannableString str = new SpannableString(key);
        int s, e;
        if (pretext == null) {
            // -1 and 1 are chosen so that the span start s + e comes to 0, making a null pretext
            // colour from the beginning.
            s = -1;
            e = 1;
        } else {
            s = key.indexOf(pretext);
            if (s == -1)
                return str;
            e = pretext.length();
        }
        int k;
        if (sur == null) {
            k = key.length();
        } else {
            k = key.indexOf(sur);
            if (k == -1)
                return str;
        }
        str.setSpan(new ForegroundColorSpan(color), s + e, k, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Colours the first occurrence of keyword and also makes it bold when isBold is set; unlike
     * the other helpers, keyword must not be null here.
     */
    public static SpannableString applyColorAndBold(String source, int color, String keyword, boolean isBold) {
        SpannableString spannableString = new SpannableString(source);
        int hourIndex = source.indexOf(keyword);
        if (hourIndex != -1) {
            int endOfHour = hourIndex + keyword.length();
            // 设置颜色
            spannableString.setSpan(new ForegroundColorSpan(color), hourIndex, endOfHour, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置加粗
            if (isBold) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), hourIndex, endOfHour, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Applies the same relative size to the first occurrence of each keyword in turn, skipping
     * absent ones; e.g. "3天5时" with size 2 and keywords "3" and "5" enlarges indexes 0 and 2.
     */
    public static SpannableString applySizeSpans(String source, float size, String... keywords) {
        SpannableString spannableString = new SpannableString(source);

        int index = 0;
        for (String keyword : keywords) {
            int start = keyword.length();
            index = source.indexOf(keyword);
            if (index != -1) {
                spannableString.setSpan(new RelativeSizeSpan(size), index, index + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Bolds and resizes the number before 时 and the one between 时 and 分; e.g. "12时30分" styles 0..2
     * and 3..5. If 时 is missing, the minute range starts at 0.
     */
    public static SpannableString applyHourMinuteSpans(String source, float size) {
        SpannableString spannableString = new SpannableString(source);

        // 处理时部分
        int hourIndex = source.indexOf("时");
        int startMinuteIndex = 0;
        if (hourIndex != -1) {
            startMinuteIndex = hourIndex + 1; // 确保从"时"之后开始处理分钟部分
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, hourIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 加粗部分
            spannableString.setSpan(new RelativeSizeSpan(size), 0, hourIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体大小
        }

        // 处理分钟部分
        int minuteIndex = source.indexOf("分");
        if (minuteIndex != -1) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startMinuteIndex, minuteIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 加粗部分
            spannableString.setSpan(new RelativeSizeSpan(size), startMinuteIndex, minuteIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体大小
        }

        return spannableString;
    }

}
