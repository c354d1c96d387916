/*
 * Supplies a TLS socket factory and trust manager that accept a server only when three checks
 * pass. The chain must pass the platform's default CA checks, the reported auth type must be
 * ECDHE_RSA, and the leaf certificate's public key must equal one hard-coded key. The singleton
 * holds an Android Context, set through setContext, which the trust manager uses to show a toast
 * when the key does not match.
 */
package com.prirotix.guardian.client;

import android.content.Context;

import com.prirotix.guardian.app.ToastUtil;

import java.math.BigInteger;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslManager {

    private static SslManager instance;
    private Context context;
    private static final Object lock = new Object();

    private SslManager() {
    }

    /**
     * Lazily creates the single instance under the lock, so concurrent callers share it.
     */
    public static SslManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new SslManager();
            }
            return instance;
        }
    }

    /**
     * RetrofitClient passes this object to OkHttp alongside the socket factory. The factory was
     * initialised with its own separate PinningTrustManager, but both instances run the same
     * checks.
     */
    public PinningTrustManager newTrustManager() {
        return new PinningTrustManager();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Initialises a TLS context with no key managers, so no client certificate is offered, with
     * the pinning trust manager as its only trust manager and a fresh SecureRandom. On either
     * checked exception it prints the stack trace and returns null.
     */
    public SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new PinningTrustManager()}, new SecureRandom());
            SSLSocketFactory ssf = sslContext.getSocketFactory();
            return ssf;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A non-static inner class, so on a pin mismatch it reads the enclosing manager's context
     * field as it is at that moment.
     */
    class PinningTrustManager implements X509TrustManager {

        // Hex form of the expected server public key (DER-encoded)
        final String pinnedPublicKey = "30820122300d06092a864886f70d01010105000382010f003082010a0282010100b06a71d2b638e2b8ac2e8b631376b062c9dcb79d4153661259e1f3fc46835a383120e9b7a42e69b51180e5ae91d8f926017b462f0569e4f2b709fd60d6956a5a8650927fbfe461bfa575759c02e937096b33d4155e94479f62e39cac89baeffd282c4bddd46e610f16432874747ca43a1721659de7d327cc30e7758381372073e57202a12dd6936271dd5627dce5e8e7ac38087a556249726942998dfc6811b0af8da3cae65aaa5aa604491f74b7317ba28ff077bc09a82074c6f653a1cccd1a05440c9ae4a340cb0f44883ea94d101b5cbd6a375c0a7d2512e960a3522b7f5612f9757e612c02691adf6b8c3fcfc931fe4b188cc876ab134c65d03c5b77b8fd0203010001";

        private PinningTrustManager() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

            // Both the null and empty checks must come first, because chain[0] is read below.
            if (chain == null) {
                throw new CertificateException("checkServerTrusted: X509Certificate array is null");
            }

            if (chain.length < 1) {
                throw new CertificateException("checkServerTrusted: X509Certificate is empty");
            }

            // Only the exact string ECDHE_RSA passes. A null or any other auth type rejects the
            // handshake before any certificate work is done.
            if (null == authType || !authType.equals("ECDHE_RSA")) {
                throw new CertificateException("checkServerTrusted: AuthType is not ECDHE_RSA");
            }

            // Perform validation against the system CA certificates
            try {
                // Initialising with a null KeyStore uses the platform's system CA store. The chain
                // is checked by every trust manager the factory returns, and any failure,
                // including a cast of a non-X509 manager, is rethrown as a CertificateException
                // wrapping the cause.
                TrustManagerFactory tmf = TrustManagerFactory
                        .getInstance("X509");
                tmf.init((KeyStore) null);

                for (TrustManager trustManager : tmf.getTrustManagers())
                    ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);

            } catch (Exception e) {
                e.printStackTrace();
                throw new CertificateException(e);
            }

            // The leaf's encoded public key is read as a positive BigInteger and printed in
            // lowercase base 16, which drops leading zero digits; for example, bytes 0x0A 0x30
            // become "a30". The result must then equal the pinned string exactly, character for
            // character.
            PublicKey publicKey = chain[0].getPublicKey();
            BigInteger bigInteger = new BigInteger(1, publicKey.getEncoded());
            String publicKeyStr = bigInteger.toString(16);
            if (!pinnedPublicKey.equals(publicKeyStr)) {
                // On mismatch the same fixed hint text is shown as a toast through the stored
                // context and used as the exception message that fails the handshake.
                String hint = "证书更新中,请稍候";
                ToastUtil.showInfo(context,hint);
                CertificateException e = new CertificateException(hint);
                throw e;
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array means no issuers are advertised.
            return new X509Certificate[0];
        }
    }
}
