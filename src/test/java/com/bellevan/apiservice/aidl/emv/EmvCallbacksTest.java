/*
 * Checks that each callback of the three client-side listener interfaces arrives intact when it is
 * invoked through its Proxy wrapper. Each test builds a recording listener, wraps it in the
 * matching Proxy, calls every method once in a fixed order, and compares the recorded strings with
 * an expected list, so both the arguments and the order of delivery are checked. The recorders
 * share no state, and each test makes its own, so every list starts empty.
 */
package com.bellevan.apiservice.aidl.emv;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import emvdata.CandidateInfo;
import emvdata.EmvResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service calls the client's EMV listeners through their Proxies. */
@RunWith(RobolectricTestRunner.class)
public class EmvCallbacksTest {

    static class Handler extends IEMVEventHandler.Stub {
        /**
         * One string per callback, appended in arrival order; the assertion compares the whole
         * list, so an extra, missing or reordered call fails the test.
         */
        final List<String> calls = new ArrayList<>();

        public void OnCandidateList(boolean isPrompt, List<CandidateInfo> candidateList) {
            StringBuilder names = new StringBuilder();
            for (CandidateInfo candidate : candidateList) {
                // Each candidate adds " aid/label", so two candidates give "OnCandidateList true
                // A0000000031010/VISA A0000000041010/MASTERCARD"; this format must stay in step
                // with the expected string. An empty list leaves only "OnCandidateList true".
                names.append(' ').append(candidate.aid).append('/').append(candidate.label);
            }
            calls.add("OnCandidateList " + isPrompt + names);
        }

        public void OnResult(EmvResult result) {
            calls.add("OnResult " + result.result);
        }

        public void OnDataReceived(byte[] data) {
            // Arrays.toString prints signed decimals, so a byte above 0x7F shows as a negative
            // number; the TLV assertion below depends on this.
            calls.add("OnDataReceived " + Arrays.toString(data));
        }

        public void OnPrompt(String message) {
            calls.add("OnPrompt " + message);
        }

        public void OnEvent(int eventId, String eventData) {
            calls.add("OnEvent " + eventId + " " + eventData);
        }

        public void OnCardData(int cardType, byte[] atr, byte[] option) {
            calls.add("OnCardData " + cardType + " " + Arrays.toString(atr) + " " + Arrays.toString(option));
        }

        public void OnTlvData(int sourceType, byte[] tlvData) {
            calls.add("OnTlvData " + sourceType + " " + Arrays.toString(tlvData));
        }

        public void OnErrorCode(int errorCode) {
            calls.add("OnErrorCode " + errorCode);
        }

        public void OnStep(int step) {
            calls.add("OnStep " + step);
        }
    }

    static class SearchListener extends ISearchCardListener.Stub {
        final List<String> calls = new ArrayList<>();

        public void onCardDetected() {
            calls.add("onCardDetected");
        }

        public void onTimeout() {
            calls.add("onTimeout");
        }

        public void onCardInfo(Bundle cardInfo) {
            // Only the "pan" entry is read; a Bundle without it records "onCardInfo null" rather
            // than failing.
            calls.add("onCardInfo " + cardInfo.getString("pan"));
        }

        public void onError(int errorCode) {
            calls.add("onError " + errorCode);
        }
    }

    static class PinListener extends IPinEntryListener.Stub {
        final List<String> calls = new ArrayList<>();

        public void onPinRequested() {
            calls.add("onPinRequested");
        }

        public void onPinEntered(byte[] pinBlock) {
            calls.add("onPinEntered " + Arrays.toString(pinBlock));
        }

        public void onProgress(int current, int total) {
            calls.add("onProgress " + current + "/" + total);
        }

        public void onError(int errorCode) {
            calls.add("onError " + errorCode);
        }
    }

    /**
     * Sets only aid and label, the two fields the handler records.
     */
    private static CandidateInfo candidate(String aid, String label) {
        CandidateInfo candidate = new CandidateInfo();
        candidate.aid = aid;
        candidate.label = label;
        return candidate;
    }

    @Test
    public void eventHandlerReceivesEachEvent() {
        Handler client = new Handler();
        IEMVEventHandler toClient = new IEMVEventHandler.Stub.EMVEventHandlerProxy(client);
        EmvResult result = new EmvResult();
        // This value has to survive the trip through the Proxy to show up as "OnResult 2".
        result.result = 2;

        toClient.OnCandidateList(true, Arrays.asList(candidate("A0000000031010", "VISA"),
                candidate("A0000000041010", "MASTERCARD")));
        toClient.OnResult(result);
        toClient.OnDataReceived(new byte[] {1, 2});
        toClient.OnPrompt("Insert card");
        toClient.OnEvent(12, "online");
        toClient.OnCardData(3, new byte[] {0x3B}, new byte[] {7});
        // 0x9F as a signed byte is -97 and 0x26 is 38, hence "[-97, 38]" in the expected list;
        // likewise the 0x3B above prints as 59.
        toClient.OnTlvData(1, new byte[] {(byte) 0x9F, 0x26});
        toClient.OnErrorCode(-8);
        toClient.OnStep(4);

        assertEquals(Arrays.asList(
                "OnCandidateList true A0000000031010/VISA A0000000041010/MASTERCARD",
                "OnResult 2",
                "OnDataReceived [1, 2]",
                "OnPrompt Insert card",
                "OnEvent 12 online",
                "OnCardData 3 [59] [7]",
                "OnTlvData 1 [-97, 38]",
                "OnErrorCode -8",
                "OnStep 4"), client.calls);
    }

    @Test
    public void searchCardListenerReceivesEachCallback() {
        SearchListener client = new SearchListener();
        ISearchCardListener toClient = new ISearchCardListener.Stub.SearchCardListenerProxy(client);
        Bundle cardInfo = new Bundle();
        cardInfo.putString("pan", "4111111111111111");

        toClient.onCardDetected();
        toClient.onTimeout();
        toClient.onCardInfo(cardInfo);
        toClient.onError(6);

        assertEquals(Arrays.asList("onCardDetected", "onTimeout", "onCardInfo 4111111111111111", "onError 6"),
                client.calls);
    }

    @Test
    public void pinEntryListenerReceivesEachCallback() {
        PinListener client = new PinListener();
        IPinEntryListener toClient = new IPinEntryListener.Stub.PinEntryListenerProxy(client);

        toClient.onPinRequested();
        // 0x12 and 0x34 print as 18 and 52 in the recorded string.
        toClient.onPinEntered(new byte[] {0x12, 0x34});
        toClient.onProgress(2, 4);
        toClient.onError(9);

        assertEquals(Arrays.asList("onPinRequested", "onPinEntered [18, 52]", "onProgress 2/4", "onError 9"),
                client.calls);
    }
}
