/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns Base64 text in which +, =
 * and / are replaced by *, . and -.
 */
package app.base.ui;

import app.update.codec.Base64Encoder;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    public AesEncryptor() {
    }

    public static String encrypt(String content, String key, String ivParam) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A null key, or one whose length is not 16 chars, returns null instead of throwing. The
        // length is counted in chars, but the cipher gets key.getBytes() in the platform charset.
        if (key != null) {
            if (key.length() != 16) {
                return null;
            } else {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                byte[] raw = key.getBytes();
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                // ivParam is not checked here. AES in CBC mode needs a 16-byte IV, so any other
                // byte length makes cipher.init throw InvalidAlgorithmParameterException.
                IvParameterSpec iv = new IvParameterSpec(ivParam.getBytes());
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
                byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));
                // Example: Base64 output "ab+c/d==" becomes "ab*c-d..".
                return (new Base64Encoder()).encode(encrypted).replace("+", "*").replace("=", ".").replace("/", "-");
            }
        } else {
            return null;
        }
    }
}
