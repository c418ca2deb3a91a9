/*
 * Checks the IC card reader interface from both ends: a recording service implementation is called
 * through IIcReader's Proxy, and the listener the service receives at registration is called back
 * through OnIcReaderListener's Proxy. The first test checks that return codes come back and that
 * out objects and out arrays come back filled. The second checks that the listener stored by
 * registerListener still reaches the client. Reader keeps the registered listener in a field,
 * which the second test reads only after registering.
 */
package com.bellevan.apiservice.aidl.icreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.CryptoResult;
import psamdata.DataBuffer;
import psamdata.StatusInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The IC card reader through its Proxy, and its listener called back by the service. */
@RunWith(RobolectricTestRunner.class)
public class IcReaderTest {

    /** The service side: records what arrives and fills the outputs. */
    static class Reader extends IIcReader.Stub {
        /**
         * Only calls without an out object are recorded; getCardStatus and getCardInfo are checked
         * through their outputs instead, so they are absent from the expected list.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Set by registerListener and null until then, so the listener Proxy can only be built
         * after registering.
         */
        OnIcReaderListener listener;

        public void registerListener(int mode, OnIcReaderListener listener) {
            calls.add("registerListener " + mode);
            this.listener = listener;
        }

        public int close() {
            calls.add("close");
            return 2;
        }

        public int getCardStatus(CryptoResult result) {
            result.data = new byte[] {0x3B, 0x02};
            return 3;
        }

        public int getCardInfo(StatusInfo statusInfo) {
            statusInfo.status = 41;
            return 4;
        }

        public void readTrack(byte[] trackData, int trackIndex, DataBuffer out) {
            calls.add("readTrack " + Arrays.toString(trackData) + " " + trackIndex);
            out.data = new byte[] {9, 8, 7};
        }

        public void cancel() {
            calls.add("cancel");
        }

        public int exchangeApdu(byte[] apduCommand, int timeout, byte[] apduResponse, int[] responseLength) {
            // Records the sizes of the out arrays, not their contents, to show that the caller's
            // sizes (4 and 1) reach the service.
            calls.add("exchangeApdu " + Arrays.toString(apduCommand) + " " + timeout + " "
                    + apduResponse.length + " " + responseLength.length);
            // Only the first slot is written; the caller's other response bytes stay 0, as the
            // expected {0x90, 0, 0, 0} requires.
            apduResponse[0] = (byte) 0x90;
            responseLength[0] = 1;
            return 0x9000;
        }
    }

    static class Client extends OnIcReaderListener.Stub {
        final List<String> calls = new ArrayList<>();

        public void onResponse(byte[] response) {
            calls.add("onResponse " + Arrays.toString(response));
        }

        public void onStatus(int status) {
            calls.add("onStatus " + status);
        }
    }

    @Test
    public void readerCallsCarryArgumentsAndOutputs() {
        Reader reader = new Reader();
        IIcReader proxy = new IIcReader.Stub.Proxy(reader);

        byte[] response = new byte[4];
        int[] length = new int[1];
        // 0xA4 as a signed byte prints as -92 in the recorded call.
        assertEquals(0x9000, proxy.exchangeApdu(new byte[] {0, (byte) 0xA4}, 500, response, length));
        assertArrayEquals(new byte[] {(byte) 0x90, 0, 0, 0}, response);
        assertArrayEquals(new int[] {1}, length);

        CryptoResult status = new CryptoResult();
        assertEquals(3, proxy.getCardStatus(status));
        assertArrayEquals(new byte[] {0x3B, 0x02}, status.data);

        StatusInfo info = new StatusInfo();
        assertEquals(4, proxy.getCardInfo(info));
        assertEquals(41, info.status);

        DataBuffer track = new DataBuffer();
        proxy.readTrack(new byte[] {1}, 2, track);
        assertArrayEquals(new byte[] {9, 8, 7}, track.data);

        assertEquals(2, proxy.close());
        proxy.cancel();
        assertEquals(Arrays.asList("exchangeApdu [0, -92] 500 4 1", "readTrack [1] 2", "close", "cancel"),
                reader.calls);
    }

    @Test
    public void serviceReachesTheRegisteredListenerThroughItsProxy() {
        Reader reader = new Reader();
        Client client = new Client();
        new IIcReader.Stub.Proxy(reader).registerListener(1, client);

        // Wraps the stored listener's binder in a new Proxy, so the callbacks take the path the
        // service would use instead of going straight to the client object.
        OnIcReaderListener toClient = new OnIcReaderListener.Stub.Proxy(reader.listener.asBinder());
        toClient.onStatus(5);
        toClient.onResponse(new byte[] {0x61, 0x10});

        // The reader records only the registration; the two callbacks land on the client's list.
        assertEquals(Arrays.asList("registerListener 1"), reader.calls);
        assertEquals(Arrays.asList("onStatus 5", "onResponse [97, 16]"), client.calls);
    }
}
