/*
 * Tests firmware update and version reading on ISystemInsider and ISystemInsiderF100 through their
 * Proxy classes. Each fake service wraps the client's callback binder in a callback Proxy and
 * reports progress through it. Progress and ProgressF100 record every reported value in order, so
 * the test can compare the whole sequence. Most Insider methods return 0, and only updateFirmware
 * and readVersion carry the checked behaviour.
 */
package com.bellevan.apiservice.aidl.systeminsider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Firmware update with progress, and the secure-processor channel. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareTest {

    /** The service side: reports progress in two steps through the client's callback Proxy. */
    static class Insider extends ISystemInsider.Stub {
        /**
         * The first step is length as a share of data, scaled to 50: length 2 of a 4-byte array
         * gives 2*50/4 = 25, and 100 follows; an empty data array would make this divide by zero.
         */
        public int updateFirmware(byte[] data, int length, IUpdateFirmwareCallBack callBack) {
            // The client's callback is reached through its binder, so progress goes through the
            // callback Proxy rather than through the client object itself.
            IUpdateFirmwareCallBack toClient = new IUpdateFirmwareCallBack.Stub.UpdateFirmwareCallBackProxy(callBack.asBinder());
            toClient.onProgress(length * 50 / data.length);
            toClient.onProgress(100);
            return length;
        }

        public int readVersion(byte[] output, int[] outputLength) {
            byte[] version = "V2.3".getBytes();
            // output must hold at least the version's bytes (four for these ASCII characters) or
            // arraycopy throws; outputLength[0] then tells the caller how many were written.
            System.arraycopy(version, 0, output, 0, version.length);
            outputLength[0] = version.length;
            return 0;
        }

        public int checkFirmware(byte[] data) { return 0; }
        public int exchangeData(int mode, byte[] input, int inputLength, byte[] output, int[] outputLength) { return 0; }
        public int getFlags(int[] flags) { return 0; }
        public int getState() { return 0; }
        public int handleData(byte[] data, int length) { return 0; }
        public int queryData(int index, byte[] data) { return 0; }
        public int queryInfo(int index, byte[] output, int[] outputLength) { return 0; }
        public int reset() { return 0; }
        public int selfTest() { return 0; }
        public void setMode(int mode) { }
        public int verify(byte[] data) { return 0; }
        public int encryptData(byte[] keyData, byte[] input, int inputLength, byte[] output, int[] outputLength, int mode) { return 0; }
        public int sendCommand(byte[] command, int length) { return 0; }
        public int readInfo(byte[] output, int[] outputLength) { return 0; }
        public int receiveData(byte[] buffer, int length) { return 0; }
        public int sendData(byte[] data, int length) { return 0; }
        public int writeData(byte[] data, int length) { return 0; }
    }

    static class InsiderF100 extends ISystemInsiderF100.Stub {
        public int upgradeFirmware(byte[] data, int length, IUpdateFirmwareCallBackF100 callBack) {
            // The first data byte is sent as the progress value, so data must not be empty; the
            // test's {60} yields a single step of 60.
            new IUpdateFirmwareCallBackF100.Stub.UpdateFirmwareCallBackF100Proxy(callBack.asBinder()).onProgress(data[0]);
            // The result is length plus one, so the test's 8 comes back as 9.
            return length + 1;
        }

        public int handleData(byte[] data, int length) { return 0; }
        public int setMode(int mode) { return 0; }
    }

    static class Progress extends IUpdateFirmwareCallBack.Stub {
        final List<Integer> steps = new ArrayList<>();

        /**
         * Every call appends, so steps keeps the full progress sequence in the order it arrived.
         */
        public void onProgress(int per) {
            steps.add(per);
        }
    }

    static class ProgressF100 extends IUpdateFirmwareCallBackF100.Stub {
        final List<Integer> steps = new ArrayList<>();

        public void onProgress(int per) {
            steps.add(per);
        }
    }

    @Test
    public void updateReportsProgressToTheClient() {
        ISystemInsider insider = new ISystemInsider.Stub.SystemInsiderProxy(new Insider());
        Progress progress = new Progress();

        assertEquals(2, insider.updateFirmware(new byte[4], 2, progress));
        assertEquals(Arrays.asList(25, 100), progress.steps);

        byte[] version = new byte[6];
        int[] length = new int[1];
        assertEquals(0, insider.readVersion(version, length));
        // The 6-byte buffer keeps its last two zero bytes, since only the four version bytes are
        // copied.
        assertArrayEquals(new byte[] {'V', '2', '.', '3', 0, 0}, version);
        assertArrayEquals(new int[] {4}, length);

        ISystemInsiderF100 insiderF100 = new ISystemInsiderF100.Stub.SystemInsiderF100Proxy(new InsiderF100());
        ProgressF100 progressF100 = new ProgressF100();
        assertEquals(9, insiderF100.upgradeFirmware(new byte[] {60}, 8, progressF100));
        assertEquals(Arrays.asList(60), progressF100.steps);
    }
}
