/*
 * Static table of theme colors and drawable resource ids, filled by initResources from a Context.
 * Until that call every int field is 0 and colorStateGreen is null, so the getters return those
 * values. Drawable fields hold resource ids. colorLight, colorMain and colorBrand hold resolved
 * ARGB color values, not ids, and colorStateGreen holds a resolved ColorStateList.
 */
package app.base.ui;

import android.content.Context;
import android.content.res.ColorStateList;

import com.belraren.lctiku.R;

public class ThemeResources {

    /**
     * Resolved color value. It comes from the same resource as colorMain, so both always hold the
     * same value.
     */
    public static int colorBrand;
    public static int shapeRound4Green;
    public static int shapeRound4Green20;
    public static int shapeRound44Green20;
    /**
     * Resolved ARGB value, not a resource id, so pass it to methods that take a color int.
     */
    public static int colorLight;
    public static int bgFirst;
    /**
     * Drawable resource id, like the other int fields that are not colors.
     */
    public static int dotFirst;

    public static int colorMain;
    public static int bgMain;
    public static int tvLinBottom;

    public static int shapeRound24Green20;
    public static int shapeRound40Green20;
    public static int shapeRank;

    public static int shapeRound28Teal;
    public static int shapeRound24Mint;
    public static int selectBgEdit;
    public static int selectRound50Login;
    public static int dotLeftTeal;
    public static int dotTeal;
    /**
     * Null until initResources runs.
     */
    public static ColorStateList colorStateGreen;
    public static int layerLeftSelect;

    public ThemeResources() {
    }

    public static int getShapeRound24Green20() {
        return shapeRound24Green20;
    }

    public static int getTvLinBottom() {
        return tvLinBottom;
    }

    public static int getDotTeal() {
        return dotTeal;
    }

    public static int getDotLeftTeal() {
        return dotLeftTeal;
    }

    public static int getBgFirst() {
        return bgFirst;
    }

    public static int getColorLight() {
        return colorLight;
    }

    public static int getDotFirst() {
        return dotFirst;
    }

    public static int getLayerLeftSelect() {
        return layerLeftSelect;
    }

    public static ColorStateList getColorStateGreen() {
        return colorStateGreen;
    }

    public static int getShapeRound24Mint() {
        return shapeRound24Mint;
    }

    public static int getSelectBgEdit() {
        return selectBgEdit;
    }

    public static int getSelectRound50Login() {
        return selectRound50Login;
    }

    public static int getColorMain() {
        return colorMain;
    }

    public static int getBgMain() {
        return bgMain;
    }

    public static int getShapeRank() {
        return shapeRank;
    }

    public static int getShapeRound40Green20() {
        return shapeRound40Green20;
    }

    /**
     * Must run before any getter is read. Colors are resolved once, here, so they do not follow a
     * later configuration change unless this is called again.
     */
    public static void initResources(Context ctx) {
        bgFirst = R.drawable.bg_first;
        dotFirst = R.drawable.dot_first;
        // Resolves the color now and stores its value; drawables below are stored only as ids.
        colorLight = ctx.getResources().getColor(R.color.C6bb3a7);
        shapeRound24Green20 = R.drawable.shape_r24_green20;
        shapeRound44Green20 = R.drawable.shape_r44_green20;
        shapeRound4Green = R.drawable.shape_r4_green;
        shapeRound4Green20 = R.drawable.shape_r4_green20;
        colorMain = ctx.getResources().getColor(R.color.LC_MAIN);
        // Same resource as colorMain.
        colorBrand = ctx.getResources().getColor(R.color.LC_MAIN);
        bgMain = R.drawable.bg_main;
        tvLinBottom = R.drawable.tv_linbottom;
        shapeRound40Green20 = R.drawable.shape_r40_green20;
        shapeRank = R.drawable.shape_jb_rank;
        shapeRound28Teal = R.drawable.shape_r28_00b395;
        shapeRound24Mint = R.drawable.shape_r24_ccf1eb;
        selectBgEdit = R.drawable.select_bg_edit;
        selectRound50Login = R.drawable.select_r50_login;
        dotLeftTeal = R.drawable.dotl_00b395;
        dotTeal = R.drawable.dot_00b395;
        // Resolved selector list. It is stored as an object, not an id, unlike the drawable
        // fields.
        colorStateGreen = ctx.getResources().getColorStateList(R.color.select_ccgreen);
        layerLeftSelect = R.drawable.layer_bg_left_select;
    }

    public static int getColorBrand() {
        return colorBrand;
    }

    public static int getShapeRound4Green() {
        return shapeRound4Green;
    }

    public static int getShapeRound4Green20() {
        return shapeRound4Green20;
    }

    public static int getShapeRound44Green20() {
        return shapeRound44Green20;
    }
}
