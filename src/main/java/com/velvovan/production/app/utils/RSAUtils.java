package com.velvovan.production.app.utils;

import android.util.Base64;

import com.velvovan.production.mvp.model.api.Api;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of request bodies with the server's public key.
 */
public class RSAUtils {

    /**
     * Encrypts the JSON with {@link Api#pulickKey} (RSA, PKCS#1 padding, block by block when it is
     * longer than one block) and returns the ciphertext in Base64.
     */
    public static String postSign(String json) {
        try {
            byte[] key = Base64.decode(Api.pulickKey, Base64.NO_WRAP);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 padding takes 11 bytes of each block.
            int block = ((RSAPublicKey) publicKey).getModulus().bitLength() / 8 - 11;
            byte[] data = json.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += block) {
                out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
