/*
 * Checks IKeyManager through its Proxy by importing one key and reading it back through each kind
 * of output: a filled CryptoResult, KeyAttributes, KeyInfo, a returned Map, a returned array, a
 * boolean and caller-supplied out arrays. KeyStore keeps its state in two maps keyed by slot
 * index, so importKey must run first. readKeyData returns -1 for a slot that was never imported,
 * while readKeyAttributes, getKeyInfo and decryptWithOutput throw a NullPointerException for it.
 * The remaining interface methods answer 0 and are not used.
 */
package com.bellevan.apiservice.aidl.keymanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cryptodata.KeyInfo;
import keyattributes.KeyAttributes;
import model.CryptoResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Key management through IKeyManager's Proxy. */
@RunWith(RobolectricTestRunner.class)
public class KeyManagerTest {

    /** The service side: keeps the imported keys by slot. */
    static class KeyStore extends IKeyManager.Stub {
        /**
         * Key bytes per slot index, already cut to the length given at import.
         */
        final Map<Integer, byte[]> keys = new HashMap<>();
        /**
         * Per slot, {keyType, algorithm, mode} at indices 0, 1 and 2; the read methods pick values
         * from these positions.
         */
        final Map<Integer, int[]> typeAndAlgorithm = new HashMap<>();

        public int importKey(int keyType, int keyIndex, int algorithm, int mode, byte[] keyData, int keyLength,
                CryptoResult result) {
            // Keeps only keyLength bytes: importing {0x11, 0x22, 0x33, 0x44} with length 3 stores
            // {0x11, 0x22, 0x33}. A length above the array pads with zeros, and a negative one
            // throws. Importing the same slot again replaces both map entries.
            keys.put(keyIndex, Arrays.copyOf(keyData, keyLength));
            typeAndAlgorithm.put(keyIndex, new int[] {keyType, algorithm, mode});
            // Echoes the slot number as a one-byte result, so slot 3 gives {3}.
            result.data = new byte[] {(byte) keyIndex};
            return 0;
        }

        public int readKeyData(int keyType, int keyIndex, CryptoResult result) {
            // Fails when the slot is empty or holds another key type: slot 3 was imported as type
            // 1, so asking for type 2 returns -1.
            if (!keys.containsKey(keyIndex) || typeAndAlgorithm.get(keyIndex)[0] != keyType) {
                return -1;
            }
            result.data = keys.get(keyIndex);
            return 0;
        }

        public int readKeyAttributes(int keyType, int keyIndex, int mode, KeyAttributes attributes) {
            // Element 2, the import mode, is reported as flag, so the mode 5 given at import reads
            // back as flag 5.
            attributes.algorithm = typeAndAlgorithm.get(keyIndex)[1];
            attributes.flag = typeAndAlgorithm.get(keyIndex)[2];
            return 0;
        }

        public int getKeyInfo(int keyIndex, KeyInfo info) {
            info.keyType = typeAndAlgorithm.get(keyIndex)[0];
            info.algorithm = typeAndAlgorithm.get(keyIndex)[1];
            return 0;
        }

        public Map listKeys() {
            // Each alias is "key" plus the slot number, mapped to the stored length, so slot 3
            // with three bytes gives "key3" -> 3.
            Map<String, Integer> aliases = new HashMap<>();
            for (Integer index : keys.keySet()) {
                aliases.put("key" + index, keys.get(index).length);
            }
            return aliases;
        }

        public byte[] exportPublicKey(String alias) {
            // Only "key3" has a public key; any other alias gets null, and a null alias throws.
            return alias.equals("key3") ? new byte[] {0x30, 0x59} : null;
        }

        public boolean verifySignature(int type, String alias, byte[] signature) {
            // True only for type 1 and alias "key3", with the signature compared against slot 3's
            // stored bytes: {0x11, 0x22, 0x33} passes and {0x11} fails.
            return type == 1 && alias.equals("key3") && Arrays.equals(signature, keys.get(3));
        }

        public int decryptWithOutput(int keyIndex, byte[] input, int inputLength, byte[] extra, int extraLength,
                int mode, byte[] output, int[] outputLength, byte[] tag, int option, int timeout) {
            // XORs each input byte with the first byte of the slot's key: with 0x11, 0x10 becomes
            // 0x01 and 0x20 becomes 0x31. output must hold at least inputLength bytes; bytes past
            // that stay as the caller left them.
            for (int i = 0; i < inputLength; i++) {
                output[i] = (byte) (input[i] ^ keys.get(keyIndex)[0]);
            }
            outputLength[0] = inputLength;
            // Sums four scalar arguments into one byte so a single check shows that all of them
            // arrived: 1 + 2 + 3 + 4 = 10. The contents of extra are never read.
            tag[0] = (byte) (extraLength + mode + option + timeout);
            return 0;
        }

        // The rest of the key calls, which this test doesn't use.
        public int readKeyStatus(int keyType, int keyIndex, KeyAttributes attributes) { return 0; }
        public int encryptBlock(int keyType, int keyIndex, int mode, byte[] input, int inputLength, CryptoResult result) { return 0; }
        public int decryptDataBlock(int keyType, int keyIndex, int mode, byte[] input, int inputLength, byte[] iv, int ivLength, int padding, CryptoResult result, int option) { return 0; }
        public int encryptDataBlock(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength, byte[] iv, int ivLength, int padding, CryptoResult result) { return 0; }
        public int signData(int keyType, int keyIndex, int algorithm, byte[] input, int inputLength, byte[] iv, int ivLength, int mode, int padding, CryptoResult result) { return 0; }
        public int queryKeyVersion(String name) { return 0; }
        public int unwrapKey(byte[] keyBlob, int keyIndex, CryptoResult result) { return 0; }
        public int loadKeyData(int keyIndex, byte[] input, int inputLength) { return 0; }
        public int getKeyCheckValue(int keyIndex, CryptoResult result) { return 0; }
        public int deriveKey(int keyType, int keyIndex, int sourceType, int sourceIndex, byte[] input, byte[] extra, CryptoResult result) { return 0; }
        public int macData(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength, byte[] iv, int ivLength, byte[] mac, int macLength, int option) { return 0; }
        public int generateMac(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength, byte[] iv, int ivLength, int padding, CryptoResult result) { return 0; }
        public int getLastError() { return 0; }
        public int eraseKey(int keyType, int keyIndex) { return 0; }
        public int wrapKey(int keyType, int keyIndex, int targetType, int targetIndex, byte[] input, byte[] extra, CryptoResult result) { return 0; }
        public int calculateDigest(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength, byte[] output, int outputLength) { return 0; }
        public int verifyMac(int keyType, int keyIndex, int algorithm, int mode, byte[] input, byte[] iv, byte[] mac, int macLength) { return 0; }
        public int generateRandom(int length, int mode, CryptoResult result) { return 0; }
        public int setKeyFlag(int keyIndex, int flag) { return 0; }
        public int encryptStream(int keyType, int keyIndex, int algorithm, int mode, int padding, byte[] input, int inputLength, byte[] iv, int ivLength, int option, CryptoResult result) { return 0; }
        public int decryptBlock(int keyType, int keyIndex, byte[] input, int inputLength, int mode, CryptoResult result) { return 0; }
        public int storeKey(int keyType, int keyIndex, int algorithm, byte[] keyData, int keyLength) { return 0; }
        public int signDataStream(int keyType, int keyIndex, int algorithm, int mode, int padding, byte[] input, int inputLength, byte[] iv, int ivLength, int option, CryptoResult result) { return 0; }
        public int deleteKey(int keyType, String alias) { return 0; }
        public int calculateCmac(int keyType, int keyIndex, byte[] input, int inputLength, int mode, CryptoResult result) { return 0; }
        public int verifyData(int keyType, int keyIndex, int algorithm, int mode, byte[] input, int inputLength, byte[] iv, int ivLength, int padding, CryptoResult result) { return 0; }
        public int computeHash(int keyType, int keyIndex, int algorithm, byte[] input, int inputLength, byte[] part1, byte[] part2, byte[] part3, byte[] part4, byte[] part5) { return 0; }
        public int selectKeySlot(int keyType, int keyIndex) { return 0; }
    }

    @Test
    public void importedKeyIsReadBackThroughEachOutputType() {
        KeyStore service = new KeyStore();
        // In the service's own process the binder converts back to the service itself.
        assertSame(service, IKeyManager.Stub.asInterface(service));
        // The Proxy wraps the service object itself, so every following call goes through the
        // Proxy instead of the direct object that asInterface returns.
        IKeyManager keys = new IKeyManager.Stub.Proxy(service);
        byte[] key = {0x11, 0x22, 0x33, 0x44};

        CryptoResult imported = new CryptoResult();
        // Key type 1, slot 3, algorithm 2, mode 5, and only the first 3 of the 4 key bytes.
        assertEquals(0, keys.importKey(1, 3, 2, 5, key, 3, imported));
        assertArrayEquals(new byte[] {3}, imported.data);

        CryptoResult read = new CryptoResult();
        assertEquals(0, keys.readKeyData(1, 3, read));
        assertArrayEquals(new byte[] {0x11, 0x22, 0x33}, read.data);
        assertEquals(-1, keys.readKeyData(2, 3, new CryptoResult()));

        KeyAttributes attributes = new KeyAttributes();
        assertEquals(0, keys.readKeyAttributes(1, 3, 0, attributes));
        assertEquals(2, attributes.algorithm);
        assertEquals(5, attributes.flag);

        KeyInfo info = new KeyInfo();
        assertEquals(0, keys.getKeyInfo(3, info));
        assertEquals(1, info.keyType);
        assertEquals(2, info.algorithm);

        assertEquals(3, keys.listKeys().get("key3"));
        assertArrayEquals(new byte[] {0x30, 0x59}, keys.exportPublicKey("key3"));
        assertTrue(keys.verifySignature(1, "key3", new byte[] {0x11, 0x22, 0x33}));
        assertFalse(keys.verifySignature(1, "key3", new byte[] {0x11}));

        byte[] output = new byte[4];
        int[] outputLength = new int[1];
        byte[] tag = new byte[1];
        // Slot 3's first key byte 0x11 drives the XOR; output has room for 4 bytes but only 2 are
        // written, and the scalars 1, 2, 3 and 4 give tag 10.
        assertEquals(0, keys.decryptWithOutput(3, new byte[] {0x10, 0x20}, 2, new byte[] {9}, 1, 2, output,
                outputLength, tag, 3, 4));
        // The last two bytes stay 0, which shows that only inputLength bytes were written.
        assertArrayEquals(new byte[] {0x01, 0x31, 0, 0}, output);
        assertArrayEquals(new int[] {2}, outputLength);
        assertArrayEquals(new byte[] {10}, tag);
    }
}
