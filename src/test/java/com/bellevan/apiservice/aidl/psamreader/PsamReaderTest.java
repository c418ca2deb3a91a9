/*
 * Checks the PSAM reader interface and its F100 variant through their Proxies. Each service writes
 * values derived from the arguments into the caller's out arrays and objects. The tests check the
 * returned code, the filled slots and the slots left untouched. The two implementations answer
 * differently, which shows that each Proxy reaches its own service.
 */
package com.bellevan.apiservice.aidl.psamreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import model.CryptoResult;
import psamdata.DataBuffer;
import psamdata.StatusInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PSAM card reader through its Proxy, and the F100 twin. */
@RunWith(RobolectricTestRunner.class)
public class PsamReaderTest {

    static class Reader extends IPsamReader.Stub {
        public int exchangeApdu(int slotNo, byte[] command, int cmdLen, byte[] outResp, int[] sw) {
            // The first response byte is the command's last byte plus one: {0, 0x84, 7} with
            // length 3 gives 8. cmdLen must be between 1 and the command's length.
            outResp[0] = (byte) (command[cmdLen - 1] + 1);
            sw[0] = 0x90;
            // sw needs two slots here; the second echoes the slot number.
            sw[1] = slotNo;
            return cmdLen;
        }

        public void readFile(int slotNo, byte[] path, int maxLengthToRead, DataBuffer outResult) {
            // Allocates a fresh array of the requested length and copies the second path byte into
            // its first slot, so maxLengthToRead must be at least 1 and path at least two bytes; 3
            // and {0x3F, 0x01} give {0x01, 0, 0}.
            outResult.data = new byte[maxLengthToRead];
            outResult.data[0] = path[1];
        }

        public int queryStatus(int slotNo, StatusInfo outStatus) {
            // Slot 2 gives status 200.
            outStatus.status = slotNo * 100;
            return 4;
        }

        public int fetchCardInfo(int slotNo, CryptoResult outInfo) { return 3; }
        public int fetchSlotInfo(int slotNo, CryptoResult outInfo) { return 1; }
        public int powerOff(int slotNo) { return 2; }
    }

    static class ReaderF100 extends IPsamReaderF100.Stub {
        public int exchangeApdu(int slotNo, byte[] command, int cmdLen, byte[] outResp, int[] sw) {
            // Copies the first command byte into the second response slot and returns the negated
            // slot number, so slot 2 with command {5} gives -2 and response {0, 5}.
            outResp[1] = command[0];
            sw[0] = 0x6A;
            return -slotNo;
        }

        public void readFile(int slotNo, byte[] path, int maxLengthToRead, DataBuffer outResult) {
            // The result is set to the path argument as given.
            outResult.data = path;
        }

        public int queryStatus(int slotNo, StatusInfo outStatus) {
            outStatus.status = 7;
            return 0;
        }

        public int fetchCardInfo(int slotNo, CryptoResult outInfo) { return 3; }
        public int fetchSlotInfo(int slotNo, CryptoResult outInfo) { return 1; }
        public int powerOff(int slotNo) { return 2; }
    }

    @Test
    public void psamReaderBringsBackItsOutputs() throws RemoteException {
        IPsamReader reader = new IPsamReader.Stub.PsamReaderProxy(new Reader());

        byte[] response = new byte[2];
        int[] sw = new int[2];
        // The third command byte 7 plus one lands in response[0], and response[1] stays 0.
        assertEquals(3, reader.exchangeApdu(1, new byte[] {0, (byte) 0x84, 7}, 3, response, sw));
        assertArrayEquals(new byte[] {8, 0}, response);
        assertArrayEquals(new int[] {0x90, 1}, sw);

        StatusInfo status = new StatusInfo();
        assertEquals(4, reader.queryStatus(2, status));
        assertEquals(200, status.status);

        DataBuffer file = new DataBuffer();
        reader.readFile(1, new byte[] {0x3F, 0x01}, 3, file);
        assertArrayEquals(new byte[] {0x01, 0, 0}, file.data);
    }

    @Test
    public void psamReaderF100BringsBackItsOutputs() throws RemoteException {
        IPsamReaderF100 reader = new IPsamReaderF100.Stub.PsamReaderF100Proxy(new ReaderF100());

        byte[] response = new byte[2];
        int[] sw = new int[1];
        assertEquals(-2, reader.exchangeApdu(2, new byte[] {5}, 1, response, sw));
        assertArrayEquals(new byte[] {0, 5}, response);
        assertArrayEquals(new int[] {0x6A}, sw);

        StatusInfo status = new StatusInfo();
        assertEquals(0, reader.queryStatus(1, status));
        assertEquals(7, status.status);

        DataBuffer file = new DataBuffer();
        reader.readFile(1, new byte[] {0x2F, 0x00}, 2, file);
        // The file data comes back equal to the path that was passed in.
        assertArrayEquals(new byte[] {0x2F, 0x00}, file.data);
    }
}
