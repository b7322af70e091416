/*
 * Percent-encodes a string for use in a URL, and deletes files or directory trees; deleteFile
 * dispatches on type and deleteRecursively walks a directory depth-first, removing children before
 * the directory itself.
 */
package app.common.util;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * URL 编码
     *
     * @param path 原始字符串
     * @return 可用于 URL 的字符串
     */
    public static String urlEncode(String path) {
        StringBuffer sb = new StringBuffer();
        char temp;
        for (int i = 0; i < path.length(); i++) {
            temp = path.charAt(i);
            // isSpaceChar covers Unicode space separators, so both ' ' and a non-breaking space
            // become "%20"; tab and newline are not space chars and fall through to the ASCII
            // branch.
            if (Character.isSpaceChar(temp)) {
                //空格
                sb.append("%20");
            } else if (temp >= 0 && temp < 128) {
                sb.append(temp);
            } else {
                //非 ASCII 字符按 UTF-8 字节编码
                byte[] buf;
                try {
                    buf = Character.toString(temp).getBytes("utf-8");
                } catch (Exception e) {
                    System.out.println(e);
                    buf = new byte[0];
                }
                for (int j = 0; j < buf.length; j++) {
                    // Java bytes are signed, so adding 256 maps e.g. -28 to 228, printed "E4";
                    // every UTF-8 byte of a non-ASCII char is at least 0x80, so each gives two hex
                    // digits and a CJK char gives three %XX groups.
                    int a = buf[j];
                    if (a < 0) {
                        a = a + 256;
                    }
                    sb.append("%" + Integer.toHexString(a).toUpperCase());
                }
            }
        }

        return sb.toString();
    }

    /**
     * 递归删除文件夹
     *
     * @param dir 文件夹
     */
    public static void deleteRecursively(File dir) {
        // A null or missing path is a no-op; a plain file passed here is also left alone, since
        // only the directory branch deletes.
        if (dir == null || !dir.exists()) return;
        if (dir.isDirectory()) {
            // listFiles returns null when the directory can't be listed; deletion of the directory
            // itself is then tried directly.
            if (dir.listFiles() == null) {
                dir.delete();
            } else {
                for (File file : dir.listFiles()) {
                    if (file.isFile()) {
                        file.delete();
                    } else if (file.isDirectory()) {
                        deleteRecursively(file);
                    }
                }
                // Deleted last, after its children, because File.delete fails on a non-empty
                // directory; a child that failed to delete leaves this directory in place.
                dir.delete();
            }
        }
    }

    /**
     * 按类型删除：文件夹递归删除，文件直接删除
     *
     * @param file 文件或文件夹
     */
    public static void deleteFile(java.io.File file) {
        // Anything that is not a directory, including a path that doesn't exist, goes to
        // File.delete, which then just returns false.
        if (file.isDirectory()) {
            deleteRecursively(file);
        } else {
            file.delete();
        }
    }
}
