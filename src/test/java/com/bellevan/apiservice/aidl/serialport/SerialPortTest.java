/*
 * Checks that calls made on an ISerialPort through SerialPortProxy reach a recording stub, and
 * that the stub's return values and filled-in arguments come back to the caller. The stub answers
 * each method with a fixed number, logs configure and write as strings in calls, and fills
 * CryptoResult.data and the read buffer for the test to compare.
 */
package com.bellevan.apiservice.aidl.serialport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.CryptoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The serial port through its Proxy. */
@RunWith(RobolectricTestRunner.class)
public class SerialPortTest {

    /**
     * Only configure and write append to calls, so the final assertion lists exactly those two, in
     * call order.
     */
    static class SerialPort extends ISerialPort.Stub {
        final List<String> calls = new ArrayList<>();

        public int configure(String deviceName, int speed, int dataBit, int stopBit) {
            calls.add("configure " + deviceName + " " + speed + " " + dataBit + " " + stopBit);
            return 8;
        }

        /**
         * arrayData is appended as a decimal int, so the test's 0x41 shows up as "write 65 0 3".
         */
        public int write(int arrayData, int iOffset, int iLength) {
            calls.add("write " + arrayData + " " + iOffset + " " + iLength);
            return iLength;
        }

        public int getAttribute(int iAttributeType, CryptoResult cryptoResult, int i) {
            // Each argument is narrowed to one byte, so attribute type 2 and i 9 give {2, 9}.
            cryptoResult.data = new byte[] {(byte) iAttributeType, (byte) i};
            return 5;
        }

        /** The port has received ACK, NAK, ETX; read hands over the first iLength of them. */
        public int read(byte[] readBuffer, int iLength) {
            // The source holds three bytes, so an iLength above 3, or beyond readBuffer's size,
            // makes arraycopy throw; bytes past iLength are left untouched.
            System.arraycopy(new byte[] {0x06, 0x15, 0x03}, 0, readBuffer, 0, iLength);
            return iLength;
        }

        public int open() { return 2; }
        public int close() { return 3; }
        public int flush() { return 6; }
        public int getInfo(CryptoResult cryptoResult, int bytes) { return 7; }
    }

    @Test
    public void serialPortCallsCarryTheirArgumentsAndResults() {
        SerialPort service = new SerialPort();
        ISerialPort port = new ISerialPort.Stub.SerialPortProxy(service);

        assertEquals(8, port.configure("/dev/ttyS1", 115200, 8, 1));
        assertEquals(3, port.write(0x41, 0, 3));
        CryptoResult attribute = new CryptoResult();
        assertEquals(5, port.getAttribute(2, attribute, 9));
        assertArrayEquals(new byte[] {2, 9}, attribute.data);
        byte[] received = new byte[4];
        assertEquals(2, port.read(received, 2));
        // Reading 2 into a 4-byte buffer copies ACK and NAK and leaves the last two slots at their
        // initial zero.
        assertArrayEquals(new byte[] {0x06, 0x15, 0, 0}, received);
        assertEquals(Arrays.asList("configure /dev/ttyS1 115200 8 1", "write 65 0 3"), service.calls);
    }
}
