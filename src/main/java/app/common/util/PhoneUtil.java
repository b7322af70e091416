package app.common.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.belraren.base.BaseApplication;

/**
 * 手机号校验工具类
 */
public class PhoneUtil {

    /**
     * 校验手机号是否合法（以 1 开头，第二位 3-9，共 11 位）
     *
     * @param phone 手机号字符串
     * @return 合法返回 true，否则返回 false
     */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        return phone.matches("[1][3456789]\\d{9}");
    }

    /**
     * 校验手机号并在不合法时 toast 提示
     *
     * @param phone 手机号字符串
     * @return 合法返回 true，否则 toast 并返回 false
     */
    public static boolean checkPhoneValid(String phone) {
        if (isValidPhone(phone)) {
            return true;
        } else {
            Toast.makeText(BaseApplication.context, "请输入正确手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
