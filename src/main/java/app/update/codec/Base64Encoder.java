/*
 * Encodes one group of up to three bytes as four Base64 characters, and reports atoms of 3 bytes
 * and lines of 57 bytes to BaseEncoder.
 */
package app.update.codec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Base64 编码（MIME 形式）：每 3 字节编成 4 个字符，每行 57 字节即 76 个字符后换行，末尾不足 3 字节用 '=' 补齐。
 */
public class Base64Encoder extends BaseEncoder {

    private static final char[] CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    @Override
    public int getBytesPerAtom() {
        return 3;
    }

    @Override
    public int getBytesPerLine() {
        return 57;
    }

    @Override
    public void encodeAtom(OutputStream outStream, byte[] data, int offset, int len) throws IOException {
        // Masking with 0xff turns a signed byte into 0..255, so the shifts take in no sign bits.
        int a = data[offset] & 0xff;
        int b = len > 1 ? data[offset + 1] & 0xff : 0;
        int c = len > 2 ? data[offset + 2] & 0xff : 0;
        outStream.write(CHARS[a >>> 2]);
        // "Man" (77, 97, 110) gives indices 19, 22, 5, 46, which is "TWFu".
        outStream.write(CHARS[((a << 4) & 0x30) | (b >>> 4)]);
        // Missing bytes count as zero, and unused positions become '=': one byte "M" gives "TQ==".
        outStream.write(len > 1 ? CHARS[((b << 2) & 0x3c) | (c >>> 6)] : '=');
        outStream.write(len > 2 ? CHARS[c & 0x3f] : '=');
    }
}
