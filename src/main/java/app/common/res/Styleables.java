package app.common.res;

import com.belraren.lctiku.R;

/**
 * 自定义控件的属性数组（attrs.xml 中的 declare-styleable），按属性 id 升序排列
 */
public class Styleables {

    /**
     * CircleProgress / DownView：0 中心线宽，1 圆环宽度，2 背景色，3 中心颜色
     */
    public static final int[] CircleProgress = {
            R.attr.cp0_centerStrokeWidth, R.attr.cp1_ringWidth, R.attr.cp2_bgColor, R.attr.cp3_centerColor
    };

    /**
     * AlignTextView：0 对齐模式，1 文本
     */
    public static final int[] AlignTextView = {R.attr.align, R.attr.alignText};
}
