/*
 * Offers a static check of an RSA signature for the local http service. The result is true only
 * when the key, the signature and the verification all succeed, and any failure is logged and
 * reported as false.
 */
package ares.logic.localhttp.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import org.apache.log4j.Logger;

/**
 * Helpers of the local http service.
 */
public class LocalHttpUtils {
	private static final Logger logger = Logger.getLogger(LocalHttpUtils.class);

	/**
	 * Checks an RSA signature (SHA1withRSA, Base64) of the UTF-8 source against a Base64 X.509
	 * public key. A malformed key or signature fails the check.
	 */
	public static boolean doRSACheck(String source, String sign, String publicKey) {
		try {
			// The key text is Base64-decoded and parsed as an X.509 public key; bad Base64 or a
			// bad key throws here and lands in the catch.
			PublicKey key = KeyFactory.getInstance("RSA")
					.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initVerify(key);
			// Signs over the UTF-8 bytes, so the signer must encode the same text as UTF-8.
			signature.update(source.getBytes(StandardCharsets.UTF_8));
			return signature.verify(Base64.getDecoder().decode(sign));
		} catch (Exception e) {
			// Only the exception text is logged, not its stack trace, and the caller gets false.
			logger.warn("rsa check failed: " + e);
			return false;
		}
	}
}
