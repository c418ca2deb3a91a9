/*
 * Carries key-management and cryptographic calls across a Binder boundary between a client and a
 * service implementing IKeyManager. On the client, Stub.asInterface returns one of two things: the
 * service object itself when it lives in the same process, or a Proxy. The Proxy writes each
 * call's arguments into a Parcel, sends them under a numbered transaction code and reads back the
 * status and any result objects. On the service, Stub.onTransact reads the same fields in the same
 * order, calls the abstract method and writes the reply. Proxy and onTransact must agree on every
 * code and field order. Proxy.defaultImpl, shared by all proxies, takes calls the remote side does
 * not handle.
 */
package com.bellevan.apiservice.aidl.keymanager;

import model.CryptoResult;
import cryptodata.KeyInfo;
import keyattributes.KeyAttributes;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.Map;

/**
 * Each method maps to one transaction code used by both onTransact and Proxy. Most take ints and
 * byte arrays and return an int status. Parameters typed CryptoResult, KeyAttributes or KeyInfo
 * are out-parameters: over Binder the service fills a new object and the proxy copies its fields
 * into the caller's object.
 */
public interface IKeyManager extends IInterface {
    /**
     * Transaction 7. The caller's attributes object is never sent; the proxy fills it from the
     * reply through readFromParcel, so it must be a real object and not null.
     */
    int readKeyAttributes(int keyType, int keyIndex, int mode, KeyAttributes attributes);

    /**
     * Transaction 8, handled like readKeyAttributes but with no mode field on the wire.
     */
    int readKeyStatus(int keyType, int keyIndex, KeyAttributes attributes);

    /**
     * Transaction 23. Only the three ints, input and inputLength travel to the service. Anything
     * already held in result is ignored and replaced by what the reply carries.
     */
    int encryptBlock(int keyType, int keyIndex, int mode, byte[] input, int inputLength, CryptoResult result);

    /**
     * Transaction 32, one of three calls that return something other than an int status. The stub
     * sends the boolean as 1 or 0, and the proxy reads any nonzero int as true.
     */
    boolean verifySignature(int type, String alias, byte[] signature);

    /**
     * Transaction 35. On the wire option follows padding and is the last field, even though result
     * sits between them in this parameter list.
     */
    int decryptDataBlock(int keyType, int keyIndex, int mode, byte[] input, int inputLength, byte[] iv, int ivLength,
            int padding, CryptoResult result, int option);

    /**
     * Transaction 29. Fields are sent in parameter order, ending with padding, and the output
     * comes back in result.
     */
    int encryptDataBlock(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength, byte[] iv,
            int ivLength, int padding, CryptoResult result);

    /**
     * Transaction 16. Fields go in this parameter order, so mode travels after ivLength and not
     * after algorithm as it does in encryptDataBlock.
     */
    int signData(int keyType, int keyIndex, int algorithm, byte[] input, int inputLength, byte[] iv, int ivLength,
            int mode, int padding, CryptoResult result);

    /**
     * Transaction 17. The name travels as a Parcel string, which carries null as null, and the
     * reply is the status alone.
     */
    int queryKeyVersion(String name);

    /**
     * Transaction 2. The blob is written before keyIndex, the reverse of importKey's
     * ints-then-array order, and the output comes back in result.
     */
    int unwrapKey(byte[] keyBlob, int keyIndex, CryptoResult result);

    /**
     * Transaction 21. Only a status comes back; there is no out-parameter.
     */
    int loadKeyData(int keyIndex, byte[] input, int inputLength);

    /**
     * Transaction 26. keyIndex is the only input, and the output arrives in result.
     */
    int getKeyCheckValue(int keyIndex, CryptoResult result);

    /**
     * Transaction 4. The two arrays are sent without separate length fields, so the service
     * receives them at their full lengths.
     */
    int deriveKey(int keyType, int keyIndex, int sourceType, int sourceIndex, byte[] input, byte[] extra,
            CryptoResult result);

    /**
     * Transaction 34, eleven fields sent in parameter order with option last. The reply is only
     * the int status.
     */
    int macData(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength, byte[] iv,
            int ivLength, byte[] mac, int macLength, int option);

    /**
     * Transaction 14. The field order matches encryptDataBlock, and the output is copied into
     * result.
     */
    int generateMac(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength, byte[] iv,
            int ivLength, int padding, CryptoResult result);

    /**
     * Transaction 1. keyData is sent whole and keyLength as a separate int; the proxy writes both
     * without comparing them.
     */
    int importKey(int keyType, int keyIndex, int algorithm, int mode, byte[] keyData, int keyLength,
            CryptoResult result);

    /**
     * Transaction 20. Only the interface token is written before the call.
     */
    int getLastError();

    /**
     * Transaction 33. A null array from the service arrives as null, because writeByteArray and
     * createByteArray carry null as a length of -1.
     */
    byte[] exportPublicKey(String alias);

    /**
     * Transaction 6. Two ints go in and a status comes out.
     */
    int eraseKey(int keyType, int keyIndex);

    /**
     * Transaction 24. The field layout is the same as deriveKey: four ints, then two arrays
     * without lengths.
     */
    int wrapKey(int keyType, int keyIndex, int targetType, int targetIndex, byte[] input, byte[] extra,
            CryptoResult result);

    /**
     * Transaction 18. output and outputLength are sent to the service, but the reply carries only
     * the status, so output is not filled across processes.
     */
    int calculateDigest(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength,
            byte[] output, int outputLength);

    /**
     * Transaction 5. The output is copied into result from the reply.
     */
    int readKeyData(int keyType, int keyIndex, CryptoResult result);

    /**
     * Transaction 25. The reply is only the status int, with no out-parameter.
     */
    int verifyMac(int keyType, int keyIndex, int algorithm, int mode, byte[] input, byte[] iv, byte[] mac,
            int macLength);

    /**
     * Transaction 11. info is the one out-parameter of type KeyInfo, filled in place the same way
     * as the CryptoResult ones.
     */
    int getKeyInfo(int keyIndex, KeyInfo info);

    /**
     * Transaction 9. length and mode are the only inputs; the output comes back in result.
     */
    int generateRandom(int length, int mode, CryptoResult result);

    /**
     * Transaction 19. Two ints go in and a status comes out.
     */
    int setKeyFlag(int keyIndex, int flag);

    /**
     * Transaction 27. padding is written before input here but after ivLength in encryptDataBlock.
     * A client and a service that disagree on this layout would misread every later field.
     */
    int encryptStream(int keyType, int keyIndex, int algorithm, int mode, int padding, byte[] input,
            int inputLength, byte[] iv, int ivLength, int option, CryptoResult result);

    /**
     * Transaction 36, the only call that returns data through plain arrays instead of a
     * parcelable. The proxy sends just the sizes of output, outputLength and tag. The stub
     * allocates arrays of those sizes for the implementation to fill. The reply then copies their
     * contents into the caller's arrays.
     */
    int decryptWithOutput(int keyIndex, byte[] input, int inputLength, byte[] extra, int extraLength, int mode,
            byte[] output, int[] outputLength, byte[] tag, int option, int timeout);

    /**
     * Transaction 13. mode is sent after inputLength, following this parameter order.
     */
    int decryptBlock(int keyType, int keyIndex, byte[] input, int inputLength, int mode, CryptoResult result);

    /**
     * Transaction 3. Only the status comes back; the stored data is not returned.
     */
    int storeKey(int keyType, int keyIndex, int algorithm, byte[] keyData, int keyLength);

    /**
     * Transaction 28. The output is copied into result after the status is read.
     */
    int signDataStream(int keyType, int keyIndex, int algorithm, int mode, int padding, byte[] input,
            int inputLength, byte[] iv, int ivLength, int option, CryptoResult result);

    /**
     * Transaction 30. The key is named by keyType and an alias string instead of an index.
     */
    int deleteKey(int keyType, String alias);

    /**
     * Transaction 31, returned as a raw Map. The proxy rebuilds it with Parcel.readHashMap, and
     * the stub writes it with writeMap, so entries must be types Parcel can marshal.
     */
    Map listKeys();

    /**
     * Transaction 12. As in decryptBlock, mode follows inputLength on the wire.
     */
    int calculateCmac(int keyType, int keyIndex, byte[] input, int inputLength, int mode, CryptoResult result);

    /**
     * Transaction 15. The field order matches generateMac, and the output is copied into result.
     */
    int verifyData(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength, byte[] iv,
            int ivLength, int padding, CryptoResult result);

    /**
     * Transaction 10. All five part arrays go to the service, but none comes back; the reply is
     * only the status.
     */
    int computeHash(int keyType, int keyIndex, int algorithm, byte[] input, int inputLength, byte[] part1,
            byte[] part2, byte[] part3, byte[] part4, byte[] part5);

    /**
     * Transaction 22. Two ints go in and a status comes out.
     */
    int selectKeySlot(int keyType, int keyIndex);

    /**
     * Service-side base class. An implementation extends Stub and supplies the abstract methods,
     * and the Binder framework calls onTransact for each incoming transaction. The static helpers
     * here give clients an IKeyManager for an IBinder and manage the fallback shared by proxies.
     */
    public abstract class Stub extends Binder implements IKeyManager {
        /**
         * Returns the fallback stored on Proxy, or null if none has been set.
         */
        public static IKeyManager getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * The fallback can be set only once. A later call, or a null impl, leaves the field
         * unchanged and returns false. For example, setDefaultImpl(a) returns true; then
         * setDefaultImpl(b) returns false and a stays in place.
         */
        public static boolean setDefaultImpl(IKeyManager impl) {
            if (Proxy.defaultImpl == null && impl != null) {
                Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Each case reads the request in exactly the order the matching Proxy method wrote it,
         * runs the abstract method on this object, and writes the reply. The reply is the
         * no-exception header, then the status, then, for out-parameters, a 1 followed by the
         * parcelable. Returning true tells Binder the code was handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework sends INTERFACE_TRANSACTION to ask for the interface descriptor, so it
            // is answered in the else branch instead of the switch.
            if (code != INTERFACE_TRANSACTION) {
                // The switch body is a single block, so variables declared in one case stay in
                // scope for later cases. Later cases reuse keyIndex, mode, k1, k2 and status2 by
                // assigning them before reading them. Wrapping an earlier case in its own braces
                // would hide those declarations from the cases that reuse them.
                switch (code) {
                    case 1:
                        // enforceInterface checks the token the proxy wrote with
                        // writeInterfaceToken. On a mismatch it throws a SecurityException before
                        // any argument is read.
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int keyType = data.readInt();
                        int keyIndex = data.readInt();
                        int algorithm = data.readInt();
                        int mode = data.readInt();
                        byte[] keyData = data.createByteArray();
                        int keyLength = data.readInt();
                        // A new object is created for every call, so the implementation starts
                        // from an empty out-parameter; the client's CryptoResult is never sent.
                        CryptoResult result = new CryptoResult();
                        int status = importKey(keyType, keyIndex, algorithm, mode, keyData, keyLength, result);
                        // writeNoException must come before the status, because Proxy calls
                        // readException to consume that header before it reads the int.
                        reply.writeNoException();
                        reply.writeInt(status);
                        // The 1 marks a non-null parcelable. The proxy reads this marker and only
                        // then calls readFromParcel, so dropping it would shift every field that
                        // follows.
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel the object is being
                        // written as a return value, as the Parcelable contract defines for reply
                        // data.
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 2:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        byte[] keyBlob = data.createByteArray();
                        // keyIndex reuses the variable declared in case 1. Here the byte array is
                        // read before the int, matching unwrapKey's parameter order.
                        keyIndex = data.readInt();
                        CryptoResult result2 = new CryptoResult();
                        int status2 = unwrapKey(keyBlob, keyIndex, result2);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 3:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int k1 = data.readInt();
                        int k2 = data.readInt();
                        int k3 = data.readInt();
                        byte[] keyBuffer = data.createByteArray();
                        int k5 = data.readInt();
                        // status2, declared in case 2, holds the status for this and every later
                        // case.
                        status2 = storeKey(k1, k2, k3, keyBuffer, k5);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 4:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int s1 = data.readInt();
                        int s2 = data.readInt();
                        int s3 = data.readInt();
                        int s4 = data.readInt();
                        byte[] buf1 = data.createByteArray();
                        byte[] buf2 = data.createByteArray();
                        CryptoResult result3 = new CryptoResult();
                        status2 = deriveKey(s1, s2, s3, s4, buf1, buf2, result3);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 5:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        k1 = data.readInt();
                        k2 = data.readInt();
                        CryptoResult result4 = new CryptoResult();
                        status2 = readKeyData(k1, k2, result4);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result4.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 6:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        k1 = data.readInt();
                        k2 = data.readInt();
                        status2 = eraseKey(k1, k2);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 7:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        k1 = data.readInt();
                        k2 = data.readInt();
                        int k3_1 = data.readInt();
                        KeyAttributes attr1 = new KeyAttributes();
                        // attr1 is a KeyAttributes rather than a CryptoResult, but it goes back
                        // with the same marker-then-object layout.
                        status2 = readKeyAttributes(k1, k2, k3_1, attr1);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        attr1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 8:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        k1 = data.readInt();
                        k2 = data.readInt();
                        KeyAttributes attr2 = new KeyAttributes();
                        status2 = readKeyStatus(k1, k2, attr2);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        attr2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 9:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int rnd1 = data.readInt();
                        int rnd2 = data.readInt();
                        CryptoResult result5 = new CryptoResult();
                        status2 = generateRandom(rnd1, rnd2, result5);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result5.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 10:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int h1 = data.readInt();
                        int h2 = data.readInt();
                        int h3 = data.readInt();
                        byte[] hashBuf = data.createByteArray();
                        int h4 = data.readInt();
                        byte[] part1 = data.createByteArray();
                        byte[] part2 = data.createByteArray();
                        byte[] part3 = data.createByteArray();
                        byte[] part4 = data.createByteArray();
                        byte[] part5 = data.createByteArray();
                        // The five part arrays are passed to computeHash and then dropped; only
                        // the status is written back.
                        status2 = computeHash(h1, h2, h3, hashBuf, h4, part1, part2, part3, part4, part5);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 11:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int slotInfo = data.readInt();
                        // info is a new KeyInfo, returned with the same marker-then-object layout
                        // as the CryptoResult cases.
                        KeyInfo info = new KeyInfo();
                        status2 = getKeyInfo(slotInfo, info);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        info.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 12:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int c1 = data.readInt();
                        int c2 = data.readInt();
                        byte[] cmacInput = data.createByteArray();
                        int c3 = data.readInt();
                        int c4 = data.readInt();
                        CryptoResult result6 = new CryptoResult();
                        status2 = calculateCmac(c1, c2, cmacInput, c3, c4, result6);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result6.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 13:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int d1 = data.readInt();
                        int d2 = data.readInt();
                        byte[] decIn = data.createByteArray();
                        int d3 = data.readInt();
                        int d4 = data.readInt();
                        CryptoResult result7 = new CryptoResult();
                        status2 = decryptBlock(d1, d2, decIn, d3, d4, result7);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result7.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 14:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int g1 = data.readInt();
                        int g2 = data.readInt();
                        int g3 = data.readInt();
                        int g4 = data.readInt();
                        // g5, g6 and g7 are inputLength, ivLength and padding.
                        byte[] gIn = data.createByteArray();
                        int g5 = data.readInt();
                        byte[] gIv = data.createByteArray();
                        int g6 = data.readInt();
                        int g7 = data.readInt();
                        CryptoResult result8 = new CryptoResult();
                        status2 = generateMac(g1, g2, g3, g4, gIn, g5, gIv, g6, g7, result8);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result8.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 15:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int v1 = data.readInt();
                        int v2 = data.readInt();
                        int v3 = data.readInt();
                        int v4 = data.readInt();
                        // v5, v6 and v7 are inputLength, ivLength and padding.
                        byte[] vIn = data.createByteArray();
                        int v5 = data.readInt();
                        byte[] vIv = data.createByteArray();
                        int v6 = data.readInt();
                        int v7 = data.readInt();
                        CryptoResult result9 = new CryptoResult();
                        status2 = verifyData(v1, v2, v3, v4, vIn, v5, vIv, v6, v7, result9);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result9.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 16:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int sd1 = data.readInt();
                        int sd2 = data.readInt();
                        int sd3 = data.readInt();
                        byte[] sdIn = data.createByteArray();
                        int sd5 = data.readInt();
                        // sd6, sd7 and sd8 are ivLength, mode and padding; mode comes after the
                        // iv here, unlike in encryptDataBlock.
                        byte[] sdIv = data.createByteArray();
                        int sd6 = data.readInt();
                        int sd7 = data.readInt();
                        int sd8 = data.readInt();
                        CryptoResult result10 = new CryptoResult();
                        status2 = signData(sd1, sd2, sd3, sdIn, sd5, sdIv, sd6, sd7, sd8, result10);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result10.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 17:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        // readString gives null when the client passed null, so queryKeyVersion
                        // can receive a null name.
                        String ver1 = data.readString();
                        status2 = queryKeyVersion(ver1);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 18:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int h1b = data.readInt();
                        int h2b = data.readInt();
                        int h3b = data.readInt();
                        int h4b = data.readInt();
                        byte[] d1b = data.createByteArray();
                        int h5b = data.readInt();
                        byte[] e1b = data.createByteArray();
                        int e2b = data.readInt();
                        // e1b and e2b are output and outputLength. The array reaches the
                        // implementation, but as in computeHash only the status goes into the
                        // reply.
                        status2 = calculateDigest(h1b, h2b, h3b, h4b, d1b, h5b, e1b, e2b);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 19:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int flag1 = data.readInt();
                        int flag2 = data.readInt();
                        status2 = setKeyFlag(flag1, flag2);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 20:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        // Nothing but the token precedes this call, so there is nothing to read.
                        status2 = getLastError();
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 21:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int load1 = data.readInt();
                        byte[] keyDataLoad = data.createByteArray();
                        int load2 = data.readInt();
                        status2 = loadKeyData(load1, keyDataLoad, load2);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 22:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int sel1 = data.readInt();
                        int sel2 = data.readInt();
                        status2 = selectKeySlot(sel1, sel2);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 23:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int enc1 = data.readInt();
                        int enc2 = data.readInt();
                        int enc3 = data.readInt();
                        byte[] encIn = data.createByteArray();
                        int enc5 = data.readInt();
                        CryptoResult result11 = new CryptoResult();
                        status2 = encryptBlock(enc1, enc2, enc3, encIn, enc5, result11);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result11.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 24:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int w1 = data.readInt();
                        int w2 = data.readInt();
                        int w3 = data.readInt();
                        int w4 = data.readInt();
                        byte[] wrapIn = data.createByteArray();
                        byte[] wrapExtra = data.createByteArray();
                        CryptoResult result12 = new CryptoResult();
                        status2 = wrapKey(w1, w2, w3, w4, wrapIn, wrapExtra, result12);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result12.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 25:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int vm1 = data.readInt();
                        int vm2 = data.readInt();
                        int vm3 = data.readInt();
                        int vm4 = data.readInt();
                        byte[] vmIn = data.createByteArray();
                        byte[] vmIv = data.createByteArray();
                        byte[] vmMac = data.createByteArray();
                        int vm6 = data.readInt();
                        // Unlike most calls, no length precedes the arrays; vm6 is macLength.
                        status2 = verifyMac(vm1, vm2, vm3, vm4, vmIn, vmIv, vmMac, vm6);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 26:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int k1c = data.readInt();
                        CryptoResult result13 = new CryptoResult();
                        status2 = getKeyCheckValue(k1c, result13);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result13.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 27:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        // Five ints come first here because padding precedes the input bytes.
                        // str7 and str8 are ivLength and option.
                        int str1 = data.readInt();
                        int str2 = data.readInt();
                        int str3 = data.readInt();
                        int str4 = data.readInt();
                        int str5 = data.readInt();
                        byte[] strIn = data.createByteArray();
                        int str6 = data.readInt();
                        byte[] strIv = data.createByteArray();
                        int str7 = data.readInt();
                        int str8 = data.readInt();
                        CryptoResult result14 = new CryptoResult();
                        status2 = encryptStream(str1, str2, str3, str4, str5, strIn, str6, strIv, str7, str8, result14);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result14.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 28:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        // Same layout as encryptStream: padding before the input bytes.
                        int s1b = data.readInt();
                        int s2b = data.readInt();
                        int s3b = data.readInt();
                        int s4b = data.readInt();
                        int s5b = data.readInt();
                        byte[] sIn = data.createByteArray();
                        int s6b = data.readInt();
                        byte[] sIv = data.createByteArray();
                        int s7b = data.readInt();
                        int s8b = data.readInt();
                        CryptoResult result15 = new CryptoResult();
                        status2 = signDataStream(s1b, s2b, s3b, s4b, s5b, sIn, s6b, sIv, s7b, s8b, result15);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result15.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 29:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int edb1 = data.readInt();
                        int edb2 = data.readInt();
                        int edb3 = data.readInt();
                        int edb4 = data.readInt();
                        // edb7 is ivLength and edb8 is padding; there is no trailing option in
                        // this call.
                        byte[] edbIn = data.createByteArray();
                        int edb6 = data.readInt();
                        byte[] edbIv = data.createByteArray();
                        int edb7 = data.readInt();
                        int edb8 = data.readInt();
                        CryptoResult result16 = new CryptoResult();
                        status2 = encryptDataBlock(edb1, edb2, edb3, edb4, edbIn, edb6, edbIv, edb7, edb8, result16);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result16.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 30:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int del1 = data.readInt();
                        String delName = data.readString();
                        status2 = deleteKey(del1, delName);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 31:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        // writeMap marshals each key and value with Parcel's generic value writer.
                        // Any entry of a type Parcel cannot marshal makes this write throw.
                        Map map = listKeys();
                        reply.writeNoException();
                        reply.writeMap(map);
                        return true;

                    case 32:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int sv1 = data.readInt();
                        String sv2 = data.readString();
                        byte[] sv3 = data.createByteArray();
                        // The boolean result is sent as an int, 1 for true and 0 for false.
                        status2 = verifySignature(sv1, sv2, sv3) ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 33:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        String alias = data.readString();
                        // exportedKey may be null. writeByteArray records null as a length of -1,
                        // which createByteArray on the proxy turns back into null.
                        byte[] exportedKey = exportPublicKey(alias);
                        reply.writeNoException();
                        reply.writeByteArray(exportedKey);
                        return true;

                    case 34:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int md1 = data.readInt();
                        int md2 = data.readInt();
                        int md3 = data.readInt();
                        int md4 = data.readInt();
                        byte[] mdIn = data.createByteArray();
                        int md5 = data.readInt();
                        // md6 is ivLength, md7 is macLength and md8 is option. Only the status
                        // returns, so a mac computed into mdMac is not sent back.
                        byte[] mdIv = data.createByteArray();
                        int md6 = data.readInt();
                        byte[] mdMac = data.createByteArray();
                        int md7 = data.readInt();
                        int md8 = data.readInt();
                        status2 = macData(md1, md2, md3, md4, mdIn, md5, mdIv, md6, mdMac, md7, md8);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        return true;

                    case 35:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        int dec1 = data.readInt();
                        int dec2 = data.readInt();
                        int dec3 = data.readInt();
                        byte[] decIn2 = data.createByteArray();
                        int dec5 = data.readInt();
                        // dec6 and dec7 are ivLength and padding.
                        byte[] decIv = data.createByteArray();
                        int dec6 = data.readInt();
                        int dec7 = data.readInt();
                        CryptoResult result17 = new CryptoResult();
                        // The final data.readInt() is evaluated as the last argument, after dec7
                        // has been read. It therefore picks up option, the last int the proxy
                        // wrote.
                        status2 = decryptDataBlock(dec1, dec2, dec3, decIn2, dec5, decIv, dec6, dec7, result17, data.readInt());
                        reply.writeNoException();
                        reply.writeInt(status2);
                        reply.writeInt(1);
                        result17.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;

                    case 36:
                        data.enforceInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                        // keyHandle receives the value the proxy sends as keyIndex.
                        int keyHandle = data.readInt();
                        byte[] input = data.createByteArray();
                        int inputLength = data.readInt();
                        byte[] extra = data.createByteArray();
                        int extraLength = data.readInt();
                        mode = data.readInt();
                        int outputSize = data.readInt();
                        // A negative size, which the proxy sends for a null array, yields null
                        // here. Any other size yields a zero-filled array for the implementation
                        // to write into. For example, a 256-byte output on the client becomes new
                        // byte[256] here.
                        byte[] output = outputSize >= 0 ? new byte[outputSize] : null;
                        int outputLengthSize = data.readInt();
                        // outputLength is allocated the same way, so an int[1] from the client
                        // arrives as an int[1] holding 0.
                        int[] outputLength = outputLengthSize >= 0 ? new int[outputLengthSize] : null;
                        int tagSize = data.readInt();
                        byte[] tag = tagSize >= 0 ? new byte[tagSize] : null;
                        int option = data.readInt();
                        int timeout = data.readInt();
                        status2 = decryptWithOutput(keyHandle, input, inputLength, extra, extraLength, mode, output, outputLength, tag, option, timeout);
                        reply.writeNoException();
                        reply.writeInt(status2);
                        // The three arrays follow the status in the order the proxy reads them
                        // back. Unlike the parcelable cases, no 1 marker precedes them, because
                        // writeByteArray and writeIntArray carry their own lengths.
                        reply.writeByteArray(output);
                        reply.writeIntArray(outputLength);
                        reply.writeByteArray(tag);
                        return true;

                    default:
                        // Unknown codes go to Binder.onTransact, which handles the framework's own
                        // codes and otherwise returns false. The proxy treats a false return as
                        // its cue to use the default implementation.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // This string is what clients compare against the interface they expect when they
                // ask for the descriptor.
                reply.writeString("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                return true;
            }
        }

        /**
         * attachInterface registers this object under the descriptor, so that queryLocalInterface
         * in asInterface finds it within the same process.
         */
        public Stub() {
            attachInterface(this, "com.bellevan.apiservice.aidl.keymanager.IKeyManager");
        }

        /**
         * Returns null for a null binder. In the service's own process, queryLocalInterface
         * returns the Stub itself, so calls reach the implementation directly with no parceling
         * and out-parameters are filled in place. Otherwise a new Proxy wraps the binder on every
         * call.
         */
        public static IKeyManager asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iface = obj.queryLocalInterface("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
            if (iface != null && iface instanceof IKeyManager) {
                return (IKeyManager) iface;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side implementation. Each method writes the token and its arguments, calls
         * transact with the method's code, and unpacks the status and any out-parameters from the
         * reply.
         */
        public static class Proxy implements IKeyManager {
            /**
             * Static and public, so one fallback serves every Proxy in the process.
             * Stub.setDefaultImpl sets it once, and it is consulted only when transact returns
             * false.
             */
            public static IKeyManager defaultImpl;
            /**
             * The Binder of the remote Stub; every call goes through it.
             */
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            // The interface methods declare no RemoteException, so a failed call is rethrown unchecked.
            private boolean transact(int code, Parcel data, Parcel reply) {
                try {
                    // Flags of 0 make this a two-way call that blocks until the reply parcel is
                    // filled. A false return means the remote onTransact did not handle the code.
                    return remote.transact(code, data, reply, 0);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }

            /**
             * The body below is the template every Proxy method follows; only the code, the
             * written fields and the reply handling differ.
             */
            @Override
            public int readKeyAttributes(int keyType, int keyIndex, int mode, KeyAttributes attributes) {
                // Parcels come from a shared pool and are returned in the finally block. That
                // covers every exit path, including the early return to the default implementation
                // and a thrown exception.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first, because the stub's enforceInterface reads
                    // it before any argument.
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(mode);
                    // If the remote side did not handle code 7 and a fallback is set, the call is
                    // replayed on it with the caller's own attributes object. With no fallback,
                    // execution falls through and reads the reply as if the call had been handled.
                    if (!transact(7, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readKeyAttributes(keyType, keyIndex, mode, attributes);
                    }
                    // readException rethrows any exception the service reported in the reply
                    // header. On success it consumes the writeNoException header, so the status
                    // comes next.
                    reply.readException();
                    int status = reply.readInt();
                    // A nonzero marker means the stub wrote the object, and onTransact writes 1 in
                    // every case that returns a parcelable. attributes must therefore be non-null
                    // to receive the fields.
                    if (reply.readInt() != 0) {
                        attributes.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readKeyStatus(int keyType, int keyIndex, KeyAttributes attributes) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    if (!transact(8, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readKeyStatus(keyType, keyIndex, attributes);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        attributes.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int encryptBlock(int keyType, int keyIndex, int mode, byte[] input, int inputLength,
                    CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(mode);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    // Code 23 pairs with case 23 in onTransact; the five writes above match the
                    // reads there one for one.
                    if (!transact(23, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().encryptBlock(keyType, keyIndex, mode, input, inputLength, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        // result is filled in place, so the caller sees the service's output in
                        // the object it passed in.
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean verifySignature(int type, String alias, byte[] signature) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(type);
                    data.writeString(alias);
                    data.writeByteArray(signature);
                    // Code 32. The reply carries only the int form of the boolean.
                    if (!transact(32, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().verifySignature(type, alias, signature);
                    }
                    reply.readException();
                    // Any nonzero int reads as true, so 1 gives true and 0 gives false.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int decryptDataBlock(int keyType, int keyIndex, int mode, byte[] input, int inputLength, byte[] iv,
                    int ivLength, int padding, CryptoResult result, int option) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(mode);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeByteArray(iv);
                    data.writeInt(ivLength);
                    data.writeInt(padding);
                    // option is written last to match the trailing data.readInt() in case 35.
                    data.writeInt(option);
                    if (!transact(35, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().decryptDataBlock(keyType, keyIndex, mode, input, inputLength, iv,
                                ivLength, padding, result, option);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int encryptDataBlock(int keyType, int keyIndex, int algorithm, int mode, byte[] input,
                    int inputLength, byte[] iv, int ivLength, int padding, CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeInt(mode);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeByteArray(iv);
                    data.writeInt(ivLength);
                    data.writeInt(padding);
                    // Code 29. padding is the last field, and there is no option as there is in
                    // decryptDataBlock.
                    if (!transact(29, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().encryptDataBlock(keyType, keyIndex, algorithm, mode, input,
                                inputLength, iv, ivLength, padding, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int signData(int keyType, int keyIndex, int algorithm, byte[] input, int inputLength, byte[] iv,
                    int ivLength, int mode, int padding, CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeByteArray(iv);
                    data.writeInt(ivLength);
                    // mode is written after ivLength, the position where case 16 reads sd7.
                    data.writeInt(mode);
                    data.writeInt(padding);
                    if (!transact(16, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().signData(keyType, keyIndex, algorithm, input, inputLength, iv,
                                ivLength, mode, padding, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryKeyVersion(String name) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeString(name);
                    // Code 17. The reply is only the status int.
                    if (!transact(17, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryKeyVersion(name);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int unwrapKey(byte[] keyBlob, int keyIndex, CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    // The key blob goes first, then keyIndex, matching the reads in case 2.
                    data.writeByteArray(keyBlob);
                    data.writeInt(keyIndex);
                    if (!transact(2, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().unwrapKey(keyBlob, keyIndex, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int loadKeyData(int keyIndex, byte[] input, int inputLength) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyIndex);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    // Code 21. Only a status comes back, so there is no marker to read.
                    if (!transact(21, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().loadKeyData(keyIndex, input, inputLength);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getKeyCheckValue(int keyIndex, CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyIndex);
                    // Code 26. keyIndex is the only argument after the token.
                    if (!transact(26, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getKeyCheckValue(keyIndex, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int deriveKey(int keyType, int keyIndex, int sourceType, int sourceIndex, byte[] input,
                    byte[] extra, CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(sourceType);
                    data.writeInt(sourceIndex);
                    data.writeByteArray(input);
                    data.writeByteArray(extra);
                    // Code 4. The two arrays follow the four ints without length fields.
                    if (!transact(4, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deriveKey(keyType, keyIndex, sourceType, sourceIndex, input,
                                extra, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int macData(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength,
                    byte[] iv, int ivLength, byte[] mac, int macLength, int option) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeInt(mode);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeByteArray(iv);
                    data.writeInt(ivLength);
                    data.writeByteArray(mac);
                    data.writeInt(macLength);
                    data.writeInt(option);
                    // Code 34 reads these eleven fields in this order, with option last.
                    if (!transact(34, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().macData(keyType, keyIndex, algorithm, mode, input, inputLength,
                                iv, ivLength, mac, macLength, option);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int generateMac(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength,
                    byte[] iv, int ivLength, int padding, CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeInt(mode);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeByteArray(iv);
                    data.writeInt(ivLength);
                    data.writeInt(padding);
                    // Code 14 reads padding after ivLength, as written here.
                    if (!transact(14, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().generateMac(keyType, keyIndex, algorithm, mode, input,
                                inputLength, iv, ivLength, padding, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int importKey(int keyType, int keyIndex, int algorithm, int mode, byte[] keyData, int keyLength,
                    CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeInt(mode);
                    data.writeByteArray(keyData);
                    data.writeInt(keyLength);
                    // Code 1. keyData is written before keyLength, matching the reads in case 1.
                    if (!transact(1, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().importKey(keyType, keyIndex, algorithm, mode, keyData, keyLength,
                                result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getLastError() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    // Code 20. No arguments follow the token.
                    if (!transact(20, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLastError();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public byte[] exportPublicKey(String alias) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeString(alias);
                    if (!transact(33, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().exportPublicKey(alias);
                    }
                    reply.readException();
                    // createByteArray returns null if the service wrote a null array.
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int eraseKey(int keyType, int keyIndex) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    // Code 6. The reply is only the status.
                    if (!transact(6, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().eraseKey(keyType, keyIndex);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int wrapKey(int keyType, int keyIndex, int targetType, int targetIndex, byte[] input, byte[] extra,
                    CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(targetType);
                    data.writeInt(targetIndex);
                    data.writeByteArray(input);
                    data.writeByteArray(extra);
                    // Code 24. The four ints precede the two arrays, as case 24 reads them.
                    if (!transact(24, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().wrapKey(keyType, keyIndex, targetType, targetIndex, input, extra,
                                result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int calculateDigest(int keyType, int keyIndex, int algorithm, int mode, byte[] input,
                    int inputLength, byte[] output, int outputLength) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeInt(mode);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    // output is written as input and never read back, because case 18 writes only
                    // the status.
                    data.writeByteArray(output);
                    data.writeInt(outputLength);
                    if (!transact(18, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().calculateDigest(keyType, keyIndex, algorithm, mode, input,
                                inputLength, output, outputLength);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readKeyData(int keyType, int keyIndex, CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    if (!transact(5, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readKeyData(keyType, keyIndex, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int verifyMac(int keyType, int keyIndex, int algorithm, int mode, byte[] input, byte[] iv,
                    byte[] mac, int macLength) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeInt(mode);
                    data.writeByteArray(input);
                    data.writeByteArray(iv);
                    data.writeByteArray(mac);
                    data.writeInt(macLength);
                    // Code 25. The reply is the status alone.
                    if (!transact(25, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().verifyMac(keyType, keyIndex, algorithm, mode, input, iv, mac,
                                macLength);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getKeyInfo(int keyIndex, KeyInfo info) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyIndex);
                    if (!transact(11, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getKeyInfo(keyIndex, info);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        // info is filled in place, like the CryptoResult out-parameters.
                        info.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int generateRandom(int length, int mode, CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(length);
                    data.writeInt(mode);
                    // Code 9. Only length and mode follow the token.
                    if (!transact(9, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().generateRandom(length, mode, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setKeyFlag(int keyIndex, int flag) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyIndex);
                    data.writeInt(flag);
                    // Code 19. The reply is only the status.
                    if (!transact(19, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setKeyFlag(keyIndex, flag);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int encryptStream(int keyType, int keyIndex, int algorithm, int mode, int padding, byte[] input,
                    int inputLength, byte[] iv, int ivLength, int option, CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeInt(mode);
                    // padding is written here, before input; case 27 reads it as str5.
                    data.writeInt(padding);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeByteArray(iv);
                    data.writeInt(ivLength);
                    data.writeInt(option);
                    if (!transact(27, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().encryptStream(keyType, keyIndex, algorithm, mode, padding, input,
                                inputLength, iv, ivLength, option, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int decryptWithOutput(int keyIndex, byte[] input, int inputLength, byte[] extra, int extraLength,
                    int mode, byte[] output, int[] outputLength, byte[] tag, int option, int timeout) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyIndex);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeByteArray(extra);
                    data.writeInt(extraLength);
                    data.writeInt(mode);
                    // Output buffers travel as their lengths only; -1 stands for null.
                    data.writeInt(output == null ? -1 : output.length);
                    data.writeInt(outputLength == null ? -1 : outputLength.length);
                    data.writeInt(tag == null ? -1 : tag.length);
                    data.writeInt(option);
                    data.writeInt(timeout);
                    if (!transact(36, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().decryptWithOutput(keyIndex, input, inputLength, extra,
                                extraLength, mode, output, outputLength, tag, option, timeout);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    // readByteArray and readIntArray copy into the caller's existing arrays, and
                    // Parcel throws if the length in the reply differs from the array's length.
                    // The stub allocates from the sizes sent above, so the lengths line up. The
                    // three reads must stay in the order output, outputLength, tag to match case
                    // 36.
                    reply.readByteArray(output);
                    reply.readIntArray(outputLength);
                    reply.readByteArray(tag);
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int decryptBlock(int keyType, int keyIndex, byte[] input, int inputLength, int mode,
                    CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeInt(mode);
                    // Code 13. mode is written after inputLength, where case 13 reads d4.
                    if (!transact(13, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().decryptBlock(keyType, keyIndex, input, inputLength, mode, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int storeKey(int keyType, int keyIndex, int algorithm, byte[] keyData, int keyLength) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeByteArray(keyData);
                    data.writeInt(keyLength);
                    // Code 3. The reply is only the status.
                    if (!transact(3, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().storeKey(keyType, keyIndex, algorithm, keyData, keyLength);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int signDataStream(int keyType, int keyIndex, int algorithm, int mode, int padding, byte[] input,
                    int inputLength, byte[] iv, int ivLength, int option, CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeInt(mode);
                    data.writeInt(padding);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeByteArray(iv);
                    data.writeInt(ivLength);
                    data.writeInt(option);
                    // Code 28. The layout matches case 28's reads field for field.
                    if (!transact(28, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().signDataStream(keyType, keyIndex, algorithm, mode, padding,
                                input, inputLength, iv, ivLength, option, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int deleteKey(int keyType, String alias) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeString(alias);
                    // Code 30. The alias is written as a Parcel string, so null is carried as
                    // null.
                    if (!transact(30, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteKey(keyType, alias);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Map listKeys() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    if (!transact(31, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().listKeys();
                    }
                    reply.readException();
                    // readHashMap uses the class loader of Proxy to instantiate any Parcelable
                    // values in the map.
                    return reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int calculateCmac(int keyType, int keyIndex, byte[] input, int inputLength, int mode,
                    CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeInt(mode);
                    // Code 12. mode follows inputLength, as case 12 reads it.
                    if (!transact(12, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().calculateCmac(keyType, keyIndex, input, inputLength, mode,
                                result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int verifyData(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength,
                    byte[] iv, int ivLength, int padding, CryptoResult result) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeInt(mode);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeByteArray(iv);
                    data.writeInt(ivLength);
                    data.writeInt(padding);
                    // Code 15. padding is the last field written.
                    if (!transact(15, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().verifyData(keyType, keyIndex, algorithm, mode, input,
                                inputLength, iv, ivLength, padding, result);
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int computeHash(int keyType, int keyIndex, int algorithm, byte[] input, int inputLength,
                    byte[] part1, byte[] part2, byte[] part3, byte[] part4, byte[] part5) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(algorithm);
                    data.writeByteArray(input);
                    data.writeInt(inputLength);
                    data.writeByteArray(part1);
                    data.writeByteArray(part2);
                    data.writeByteArray(part3);
                    data.writeByteArray(part4);
                    data.writeByteArray(part5);
                    // Code 10. The five part arrays are written in order, and none is read back.
                    if (!transact(10, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().computeHash(keyType, keyIndex, algorithm, input, inputLength,
                                part1, part2, part3, part4, part5);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int selectKeySlot(int keyType, int keyIndex) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.keymanager.IKeyManager");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    // Code 22. The reply is only the status.
                    if (!transact(22, data, reply) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().selectKeySlot(keyType, keyIndex);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
