/*
 * Checks that IProduceTest and IProduceTestF100 calls carry caller-supplied arrays to the service
 * and bring back what the service wrote into them. Each service writes recognisable values into
 * specific slots and returns a count. The test compares both the return value and the whole
 * arrays, so any slot the service leaves untouched must stay zero.
 */
package com.bellevan.apiservice.aidl.producetest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Production test calls, whose out arrays come back filled. */
@RunWith(RobolectricTestRunner.class)
public class ProduceTestTest {

    static class ProduceTest extends IProduceTest.Stub {
        public int fetchInts(int[] status1s, int[] status2s, int param1, int param2) {
            status1s[0] = param1;
            // Writes the first slot of the first array and the last slot of the second, so both
            // must be non-empty; returns the total length, 1 + 3 = 4 in the test.
            status2s[status2s.length - 1] = param2;
            return status1s.length + status2s.length;
        }

        public int exchangeData(int len, byte[] sdata, int param, byte[] rdata, int[] bankIp10) {
            for (int i = 0; i < len; i++) {
                // Bitwise NOT of each of the first len bytes: 0x0F becomes 0xF0 and 0x00 becomes
                // 0xFF. rdata must hold at least len bytes, and later slots are left alone.
                rdata[i] = (byte) ~sdata[i];
            }
            bankIp10[0] = param;
            return len;
        }

        public int readBlock(int len, byte[] max, int timeout) { return 0; }
        public int sendBytes(int len, byte[] bytes) { return 0; }
    }

    static class ProduceTestF100 extends IProduceTestF100.Stub {
        public int readBlock(int slot, byte[] command, int param) {
            // Needs a command array of at least two bytes; slot 4 and param 9 give {4, 9}.
            command[0] = (byte) slot;
            command[1] = (byte) param;
            return 2;
        }

        public int getStatus(int param) { return 0; }
    }

    @Test
    public void outArraysComeBackFilled() throws RemoteException {
        IProduceTest test = new IProduceTest.Stub.ProduceTestProxy(new ProduceTest());

        int[] status1s = new int[1];
        int[] status2s = new int[3];
        assertEquals(4, test.fetchInts(status1s, status2s, 11, 22));
        assertArrayEquals(new int[] {11}, status1s);
        // Only the last of the three slots is written.
        assertArrayEquals(new int[] {0, 0, 22}, status2s);

        byte[] rdata = new byte[3];
        int[] bankIp10 = new int[1];
        assertEquals(2, test.exchangeData(2, new byte[] {0x0F, 0x00}, 10, rdata, bankIp10));
        // rdata has one slot more than len, and that slot stays 0.
        assertArrayEquals(new byte[] {(byte) 0xF0, (byte) 0xFF, 0}, rdata);
        assertArrayEquals(new int[] {10}, bankIp10);

        IProduceTestF100 testF100 = new IProduceTestF100.Stub.ProduceTestF100Proxy(new ProduceTestF100());
        byte[] block = new byte[2];
        assertEquals(2, testF100.readBlock(4, block, 9));
        assertArrayEquals(new byte[] {4, 9}, block);
    }
}
