/*
 * Checks that each service manager interface carries its calls intact through its Proxy: the
 * service name, every area binder, the config Bundle and the listener registration. A shared map
 * hands out one binder per getter name, and both the services' getters and the assertions draw
 * from it, so an identity comparison shows each getter reached its own method. The services store
 * the Bundles and binder they receive, and the tests read those fields after the calls.
 */
package com.bellevan.apiservice.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service manager's name, area binders, listener and config, through each Proxy. */
@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

    /** Hands out one binder per area, so each getter's own binder can be told apart. */
    private static final Map<String, IBinder> AREAS = new HashMap<>();

    /**
     * computeIfAbsent creates a Binder the first time a name is asked for and returns that same
     * one on every later call; the map is static, so both services and both tests share it and a
     * name always maps to one binder.
     */
    private static IBinder area(String getter) {
        return AREAS.computeIfAbsent(getter, name -> new Binder());
    }

    static class Service extends IServiceManager.Stub {
        Bundle config;
        Bundle listenerOptions;
        IBinder listener;

        public String getServiceName() { return "terminal-service"; }
        public IBinder getAudioBinder() { return area("getAudioBinder"); }
        public IBinder getCardReaderBinder() { return area("getCardReaderBinder"); }
        public IBinder getDeviceInfoBinder() { return area("getDeviceInfoBinder"); }
        public IBinder getDisplayBinder() { return area("getDisplayBinder"); }
        public IBinder getEmvBinder() { return area("getEmvBinder"); }
        public IBinder getFileBinder() { return area("getFileBinder"); }
        public IBinder getKeyboardBinder() { return area("getKeyboardBinder"); }
        public IBinder getLogBinder() { return area("getLogBinder"); }
        public IBinder getMagneticBinder() { return area("getMagneticBinder"); }
        public IBinder getNetworkBinder() { return area("getNetworkBinder"); }
        public IBinder getPedBinder() { return area("getPedBinder"); }
        public IBinder getPowerBinder() { return area("getPowerBinder"); }
        public IBinder getPrinterBinder() { return area("getPrinterBinder"); }
        public IBinder getScannerBinder() { return area("getScannerBinder"); }
        public IBinder getSecurityBinder() { return area("getSecurityBinder"); }
        public IBinder getSettingsBinder() { return area("getSettingsBinder"); }
        public IBinder getSystemBinder() { return area("getSystemBinder"); }
        public IBinder getTimeBinder() { return area("getTimeBinder"); }
        public IBinder getUpdateBinder() { return area("getUpdateBinder"); }
        /**
         * Keeps the options and binder exactly as received, so the test can check that both
         * arrived.
         */
        public void registerListener(Bundle bundle, IBinder binder) { listenerOptions = bundle; listener = binder; }
        public void setConfig(Bundle bundle) { config = bundle; }
    }

    static class ServiceF100 extends IServiceManagerF100.Stub {
        Bundle config;
        Bundle listenerOptions;
        IBinder listener;

        public String getServiceName() { return "f100-service"; }
        public IBinder getDisplayBinder() { return area("getDisplayBinder"); }
        public IBinder getPrinterBinder() { return area("getPrinterBinder"); }
        public IBinder getSettingsBinder() { return area("getSettingsBinder"); }
        public IBinder getTimeBinder() { return area("getTimeBinder"); }
        public IBinder getUpdateBinder() { return area("getUpdateBinder"); }
        public void registerListener(Bundle bundle, IBinder binder) { listenerOptions = bundle; listener = binder; }
        public void setConfig(Bundle bundle) { config = bundle; }
    }

    /**
     * Builds a Bundle with one int entry, so a single getInt on the service side shows the Bundle
     * crossed.
     */
    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /** Every area getter of the proxy must bring back the binder that its own getter gave. */
    private static void assertEachAreaBinder(Class<?> api, Object proxy, int expected) throws Exception {
        int getters = 0;
        // getMethods lists the interface's public methods in no fixed order; the filter takes
        // names shaped get...Binder, which leaves out getServiceName.
        for (Method getter : api.getMethods()) {
            if (getter.getName().startsWith("get") && getter.getName().endsWith("Binder")) {
                // invoke passes no arguments, so every matched getter must take none; the getter's
                // name is the failure message, and the proxy's result must be the very binder area
                // gave for that name, not just an equal one.
                assertSame(getter.getName(), area(getter.getName()), getter.invoke(proxy));
                getters++;
            }
        }
        // The count guards the filter: IServiceManager must show 19 such getters and
        // IServiceManagerF100 5, so a getter added, dropped or renamed makes the test fail.
        assertEquals(expected, getters);
    }

    @Test
    public void serviceManagerCallsReachTheService() throws Exception {
        Service service = new Service();
        // Built around the service directly, so each call passes through the Proxy and the Stub in
        // this process.
        IServiceManager proxy = new IServiceManager.Stub.Proxy(service);
        IBinder clientListener = new Binder();

        assertEquals("terminal-service", proxy.getServiceName());
        assertEachAreaBinder(IServiceManager.class, proxy, 19);
        proxy.setConfig(bundle("timeout", 30));
        // The listener binder is compared by identity below, so it must reach the service as the
        // same object, not a copy.
        proxy.registerListener(bundle("events", 7), clientListener);

        assertEquals(30, service.config.getInt("timeout"));
        assertEquals(7, service.listenerOptions.getInt("events"));
        assertSame(clientListener, service.listener);
    }

    @Test
    public void serviceManagerF100CallsReachTheService() throws Exception {
        ServiceF100 service = new ServiceF100();
        IServiceManagerF100 proxy = new IServiceManagerF100.Stub.Proxy(service);
        IBinder clientListener = new Binder();

        assertEquals("f100-service", proxy.getServiceName());
        assertEachAreaBinder(IServiceManagerF100.class, proxy, 5);
        proxy.setConfig(bundle("density", 3));
        // A null Bundle must arrive as null rather than as an empty Bundle, which the null check
        // below confirms.
        proxy.registerListener(null, clientListener);

        assertEquals(3, service.config.getInt("density"));
        assertEquals(null, service.listenerOptions);
        assertSame(clientListener, service.listener);
    }
}
