/*
 * Checks that device identity and control calls cross the IDevice, IDeviceF100 and ISystemManager
 * proxies to their stubs intact. The stubs answer each call with a value unique to it, a String
 * getter with its own name and each int method with a distinct number, so a call routed to the
 * wrong method gives a wrong result. A reflective helper checks every String getter at once, and
 * recorded calls show the arguments as received.
 */
package com.bellevan.apiservice.aidl.device;

import static org.junit.Assert.assertEquals;

import com.bellevan.apiservice.aidl.systemmanager.ISystemManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Device identity and control through IDevice, IDeviceF100 and ISystemManager. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    /** Each string getter answers with its own name, so a call on another's code shows. */
    static class Device extends IDevice.Stub {
        final List<String> calls = new ArrayList<>();

        public String getBrand() { return "getBrand"; }
        public String getDeviceName() { return "getDeviceName"; }
        public String getHardwareVersion() { return "getHardwareVersion"; }
        public String getKernelVersion() { return "getKernelVersion"; }
        public String getModelName() { return "getModelName"; }
        public String getOsVersion() { return "getOsVersion"; }
        public String getSdkVersion() { return "getSdkVersion"; }
        public String getSerialNumber() { return "getSerialNumber"; }
        public String getTerminalId() { return "getTerminalId"; }

        /**
         * Values are a String and an Integer; the test expects them back with the same types, so
         * 512 must not arrive as a Long or a String.
         */
        public Map getDeviceInfo() {
            Map<String, Object> info = new HashMap<>();
            info.put("model", "T1");
            info.put("memory", 512);
            return info;
        }

        public Map getSystemInfo() {
            Map<String, Object> info = new HashMap<>();
            // A Long, so the comparison with 3600L fails if it comes back as an Integer.
            info.put("uptime", 3600L);
            return info;
        }

        /**
         * The int results 1 to 3 and 15 to 19 each belong to one method, so a swapped transaction
         * code shows as a wrong number.
         */
        public int cancel() { return 17; }
        public int getState() { return 19; }
        public int shutdown() { return 15; }

        public int setConfig(int key, int value) {
            calls.add("setConfig " + key + " " + value);
            return 18;
        }

        public int setMode(int mode) {
            calls.add("setMode " + mode);
            return 16;
        }

        public int setPassword(int index, String password) {
            calls.add("setPassword " + index + " " + password);
            return 1;
        }

        public int updateFirmware(int type, String value1, String value2) {
            calls.add("updateFirmware " + type + " " + value1 + " " + value2);
            return 2;
        }

        public int writeData(byte[] bytes, int length) {
            calls.add("writeData " + Arrays.toString(bytes) + " " + length);
            return 3;
        }
    }

    static class DeviceF100 extends IDeviceF100.Stub {
        public String getDeviceId() { return "getDeviceId"; }
        public String getFirmwareVersion() { return "getFirmwareVersion"; }
        public String getManufacturer() { return "getManufacturer"; }
        public String getModel() { return "getModel"; }
        public String getSerialNumber() { return "getSerialNumber"; }
    }

    static class SystemManager extends ISystemManager.Stub {
        public String getVersion() { return "1.0"; }
        public String getModel() { return "T1"; }
        public String getProperty(int propCode) { return "property " + propCode; }
        public String getConfigValue(int propCode) { return "config " + propCode; }
        public String getSerialNumber() { return "SN1"; }
        public String getManufacturer() { return "maker"; }
        public String getOsVersion() { return "15"; }
        public int queryState(int stateCode) { return stateCode * 10; }
    }

    /** Each String getter of the proxy must bring back its own name. */
    private static void assertEachStringGetter(Class<?> api, Object proxy, int expected) throws Exception {
        int getters = 0;
        for (Method getter : api.getMethods()) {
            // Picks the zero-argument methods that return String; getDeviceInfo and getSystemInfo
            // return Map and setPassword takes arguments, so none of those are counted.
            if (getter.getReturnType() == String.class && getter.getParameterCount() == 0) {
                // The stub returns the method's own name, so the proxy's answer must equal the
                // name of the getter called.
                assertEquals(getter.getName(), getter.invoke(proxy));
                getters++;
            }
        }
        // The expected count makes the test fail when the interface gains or loses a String
        // getter.
        assertEquals(expected, getters);
    }

    @Test
    public void deviceCallsReachTheService() throws Exception {
        Device service = new Device();
        IDevice device = new IDevice.Stub.DeviceProxy(service);

        assertEachStringGetter(IDevice.class, device, 9);
        Map info = device.getDeviceInfo();
        assertEquals("T1", info.get("model"));
        assertEquals(512, info.get("memory"));
        assertEquals(3600L, device.getSystemInfo().get("uptime"));
        // The service records the array as received; writeData [1, 2, 3] 3 in the list below shows
        // both bytes and length arrived.
        assertEquals(3, device.writeData(new byte[] {1, 2, 3}, 3));
        // value2 is null and is recorded as null, beside the path string in value1.
        assertEquals(2, device.updateFirmware(1, "/sdcard/fw.bin", null));
        assertEquals(1, device.setPassword(0, "1234"));
        assertEquals(18, device.setConfig(4, 9));
        assertEquals(16, device.setMode(2));
        assertEquals(17, device.cancel());
        assertEquals(19, device.getState());
        assertEquals(15, device.shutdown());
        assertEquals(Arrays.asList("writeData [1, 2, 3] 3", "updateFirmware 1 /sdcard/fw.bin null",
                "setPassword 0 1234", "setConfig 4 9", "setMode 2"), service.calls);

        // IDeviceF100 has five zero-argument String getters, each answered with its own name by
        // DeviceF100.
        assertEachStringGetter(IDeviceF100.class, new IDeviceF100.Stub.DeviceF100Proxy(new DeviceF100()), 5);

        ISystemManager system = new ISystemManager.Stub.Proxy(new SystemManager());
        // getProperty echoes its code, so property 7 shows the int argument arrived; queryState
        // multiplies by 10, so 3 gives 30.
        assertEquals("property 7", system.getProperty(7));
        assertEquals(30, system.queryState(3));
    }
}
