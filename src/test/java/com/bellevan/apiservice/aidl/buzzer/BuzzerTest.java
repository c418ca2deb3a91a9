/*
 * Sends each buzzer call through BuzzerProxy to a recording stub and checks that arguments and
 * return values cross intact.
 */
package com.bellevan.apiservice.aidl.buzzer;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The buzzer through its Proxy. */
@RunWith(RobolectricTestRunner.class)
public class BuzzerTest {

    /**
     * Each method returns its own number, 1, 2 or 3, so a call delivered to the wrong method
     * returns the wrong value.
     */
    static class Buzzer extends IBuzzer.Stub {
        final List<String> calls = new ArrayList<>();

        public int beep(int value) {
            calls.add("beep " + value);
            return 1;
        }

        public int beepPattern(int value1, int value2, int value3, int value4) {
            calls.add("beepPattern " + value1 + " " + value2 + " " + value3 + " " + value4);
            return 2;
        }

        public int stopBeep(int value) {
            calls.add("stopBeep " + value);
            return 3;
        }
    }

    @Test
    public void buzzerCallsCarryTheirArgumentsAndResults() {
        Buzzer service = new Buzzer();
        IBuzzer buzzer = new IBuzzer.Stub.BuzzerProxy(service);

        assertEquals(1, buzzer.beep(200));
        assertEquals(2, buzzer.beepPattern(100, 50, 100, 3));
        assertEquals(3, buzzer.stopBeep(0));
        // calls must hold the three calls in the order made, each with its arguments as sent.
        assertEquals(Arrays.asList("beep 200", "beepPattern 100 50 100 3", "stopBeep 0"), service.calls);
    }
}
