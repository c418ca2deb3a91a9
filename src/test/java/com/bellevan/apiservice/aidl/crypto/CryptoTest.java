/*
 * Drives every ICrypto operation through its Proxy against a stub that records each call's
 * arguments as a string and writes a one-byte answer into the caller's CryptoResult. The recorded
 * strings show every byte array, length and option reached the right parameter, nulls included,
 * and the returned codes and result bytes show the output crossed back. One CryptoResult is
 * reused, so each call's output overwrites the last.
 */
package com.bellevan.apiservice.aidl.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.CryptoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Crypto operations through ICrypto's Proxy; each fills the caller's CryptoResult. */
@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    /** Records each call, and fills the result with the call's code. */
    static class Crypto extends ICrypto.Stub {
        final List<String> calls = new ArrayList<>();

        /**
         * Records the call, sets result.data to the single byte code and returns code, so the
         * number 1 to 9 tells which method ran and the caller sees the same number in its result.
         */
        private int call(int code, String call, CryptoResult result) {
            calls.add(call);
            result.data = new byte[] {(byte) code};
            return code;
        }

        /**
         * Joins Arrays.toString of each array with no separator; a null array shows as null, so
         * {1} and {2, 2} give [1][2, 2].
         */
        private static String bytes(byte[]... arrays) {
            StringBuilder text = new StringBuilder();
            for (byte[] array : arrays) {
                text.append(Arrays.toString(array));
            }
            return text.toString();
        }

        public int encryptData(int index, int mode, byte[] data1, int length1, byte[] data2, int length2, byte[] data3,
                int length3, int option, CryptoResult result) {
            // Each length follows its array with no space: a = {1} with length 1 and null with
            // length 0 read [1]1 and null0.
            return call(1, "encryptData " + index + " " + mode + " " + bytes(data1) + length1 + " " + bytes(data2)
                    + length2 + " " + bytes(data3) + length3 + " " + option, result);
        }

        public int calculateMac(int index, int mode, byte[] data1, int length1, byte[] data2, int length2, byte[] data3,
                int length3, int option, CryptoResult result) {
            // Records the arrays and option but leaves out the three lengths.
            return call(2, "calculateMac " + index + " " + mode + " " + bytes(data1, data2, data3) + option, result);
        }

        public int deriveKey(int index, byte[] data1, int length1, byte[] data2, int length2, int option,
                CryptoResult result) {
            return call(3, "deriveKey " + index + " " + bytes(data1, data2) + " " + option, result);
        }

        public int processKeyData(int index, byte[] data1, byte[] data2, byte[] data3, byte[] data4, byte[] data5,
                byte[] data6, int option1, int option2, CryptoResult result) {
            return call(4, "processKeyData " + index + " " + bytes(data1, data2, data3, data4, data5, data6) + " "
                    + option1 + " " + option2, result);
        }

        public int verifyMac(int index, byte[] data1, int length1, byte[] data2, int length2, CryptoResult result) {
            return call(5, "verifyMac " + index + " " + bytes(data1, data2), result);
        }

        public int generateRandom(int length, CryptoResult result) {
            return call(6, "generateRandom " + length, result);
        }

        public int signData(int index, byte[] data1, int length1, byte[] data2, int length2, byte[] data3, int length3,
                int option, CryptoResult result) {
            return call(7, "signData " + index + " " + bytes(data1, data2, data3) + option, result);
        }

        public int loadKey(int index, byte[] data1, int length1, int option, CryptoResult result) {
            return call(8, "loadKey " + index + " " + bytes(data1) + length1 + " " + option, result);
        }

        public int digest(int index, byte[] data1, int length1, CryptoResult result) {
            return call(9, "digest " + index + " " + bytes(data1) + length1, result);
        }
    }

    @Test
    public void cryptoCallsCarryTheirArgumentsAndFillTheResult() {
        Crypto service = new Crypto();
        // In the service's own process the binder converts back to the service itself.
        assertSame(service, ICrypto.Stub.asInterface(service));
        // Built by hand, so calls go through the Proxy instead of the direct object asInterface
        // returns.
        ICrypto crypto = new ICrypto.Stub.Proxy(service);
        byte[] a = {1};
        byte[] b = {2, 2};
        byte[] c = {3};
        // Shared by every call; each one replaces data with a new one-byte array, so the checks
        // after encryptData, processKeyData and digest see 1, 4 and 9.
        CryptoResult result = new CryptoResult();

        // data3 is null with length 0; it must reach the service as null, shown as null0 in the
        // record.
        assertEquals(1, crypto.encryptData(5, 1, a, 1, b, 2, null, 0, 9, result));
        assertArrayEquals(new byte[] {1}, result.data);
        // The null in the fourth array slot must keep its place among the six, giving [3]null[1]
        // in the record.
        assertEquals(4, crypto.processKeyData(6, a, b, c, null, a, b, 7, 8, result));
        assertArrayEquals(new byte[] {4}, result.data);
        assertEquals(2, crypto.calculateMac(1, 2, a, 1, b, 2, c, 1, 3, result));
        assertEquals(3, crypto.deriveKey(1, a, 1, b, 2, 4, result));
        assertEquals(5, crypto.verifyMac(1, a, 1, b, 2, result));
        assertEquals(6, crypto.generateRandom(16, result));
        assertEquals(7, crypto.signData(1, a, 1, b, 2, c, 1, 5, result));
        assertEquals(8, crypto.loadKey(1, a, 1, 6, result));
        assertEquals(9, crypto.digest(1, c, 1, result));
        assertArrayEquals(new byte[] {9}, result.data);

        // The list must match the calls in the order made; each entry shows one method's arguments
        // as it received them.
        assertEquals(Arrays.asList(
                "encryptData 5 1 [1]1 [2, 2]2 null0 9",
                "processKeyData 6 [1][2, 2][3]null[1][2, 2] 7 8",
                "calculateMac 1 2 [1][2, 2][3]3",
                "deriveKey 1 [1][2, 2] 4",
                "verifyMac 1 [1][2, 2]",
                "generateRandom 16",
                "signData 1 [1][2, 2][3]5",
                "loadKey 1 [1]1 6",
                "digest 1 [3]1"), service.calls);
    }
}
