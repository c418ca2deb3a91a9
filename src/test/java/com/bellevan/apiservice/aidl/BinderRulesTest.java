/*
 * Checks the rules every Stub and Proxy share, each on one interface: how asInterface chooses
 * between null, the local stub and a proxy, how the stub answers the descriptor query, how a call
 * carrying another interface's token is turned away, how a proxy falls back to a default
 * implementation, and how a null byte array crosses. The small service classes record or shape
 * their results so each test can tell whether a call reached them.
 */
package com.bellevan.apiservice.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.bellevan.apiservice.aidl.buzzer.IBuzzer;
import com.bellevan.apiservice.aidl.device.IDeviceF100;
import com.bellevan.apiservice.aidl.serialport.ISerialPort;
import com.bellevan.apiservice.aidl.systemmanager.ISystemManager;

import java.util.ArrayList;
import java.util.List;

import model.CryptoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that every interface's Stub and Proxy share, each shown on one interface. */
@RunWith(RobolectricTestRunner.class)
public class BinderRulesTest {

    /**
     * calls records only getVersion, so an empty list shows getVersion never ran.
     */
    static class SystemManager extends ISystemManager.Stub {
        final List<String> calls = new ArrayList<>();

        public String getVersion() { calls.add("getVersion"); return "1.0"; }
        public String getModel() { return "T1"; }
        public String getProperty(int propCode) { return null; }
        public String getConfigValue(int propCode) { return null; }
        public String getSerialNumber() { return "SN1"; }
        public String getManufacturer() { return null; }
        public String getOsVersion() { return null; }
        public int queryState(int stateCode) { return 0; }
    }

    /**
     * Implements IBuzzer directly rather than through its Stub, so it serves only as a default
     * implementation; beep answers value + 1 only for the one named first, which shows which
     * default was kept.
     */
    static class Buzzer implements IBuzzer {
        final String name;

        Buzzer(String name) {
            this.name = name;
        }

        public int beep(int value) { return name.equals("first") ? value + 1 : -1; }
        public int beepPattern(int value1, int value2, int value3, int value4) { return 0; }
        public int stopBeep(int value) { return 0; }
        public IBinder asBinder() { return null; }
    }

    static class SerialPort extends ISerialPort.Stub {
        /**
         * Starts as {1}, not null, so a null after read proves the service received a null array.
         */
        byte[] readBuffer = {1};

        public int read(byte[] readBuffer, int iLength) {
            this.readBuffer = readBuffer;
            return iLength;
        }

        public int configure(String deviceName, int speed, int dataBit, int stopBit) { return 0; }
        public int close() { return 0; }
        public int getAttribute(int iAttributeType, CryptoResult cryptoResult, int i) { return 0; }
        public int open() { return 0; }
        public int write(int arrayData, int iOffset, int iLength) { return 0; }
        public int getInfo(CryptoResult cryptoResult, int bytes) { return 0; }
        public int flush() { return 0; }
    }

    @Test
    public void asInterfaceGivesNullTheLocalStubOrAProxy() {
        SystemManager local = new SystemManager();

        assertNull(ISystemManager.Stub.asInterface(null));
        assertSame(local, ISystemManager.Stub.asInterface(local));
        // A plain Binder holds no local ISystemManager, so asInterface wraps it in a Proxy, while
        // the stub itself is returned as is.
        ISystemManager remote = ISystemManager.Stub.asInterface(new Binder());
        assertTrue(remote instanceof ISystemManager.Stub.Proxy);
    }

    @Test
    public void descriptorQueryAnswersTheDescriptor() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // INTERFACE_TRANSACTION needs no token in data; the stub writes its descriptor into
            // the reply and returns true.
            assertTrue(new SystemManager().transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
            assertEquals("com.bellevan.apiservice.aidl.systemmanager.ISystemManager", reply.readString());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Test
    public void callWithAForeignInterfaceTokenIsRefusedThroughTheReply() throws Exception {
        SystemManager service = new SystemManager();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token names IDeviceF100, so the ISystemManager stub refuses code 1 without
            // running any method; transact still returns true and the refusal goes into the reply,
            // which readException turns into the SecurityException.
            data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDeviceF100");
            assertTrue(service.transact(1, data, reply, 0));
            reply.readException();
            fail("a foreign interface token must be refused");
        } catch (SecurityException expected) {
            assertTrue(service.calls.isEmpty());
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A proxy of another interface aimed at this stub is refused the same way.
        try {
            // This proxy writes IDeviceF100's token, so the same refusal comes back and the proxy
            // rethrows it to the caller.
            new IDeviceF100.Stub.DeviceF100Proxy(service).getSerialNumber();
            fail("a foreign interface token must be refused");
        } catch (SecurityException expected) {
            assertTrue(service.calls.isEmpty());
        }
    }

    @Test
    public void unhandledCodeGoesToTheSetOnceDefaultImplementation() {
        // Built before any default is set, yet it still uses the default set afterwards.
        IBuzzer onPlainBinder = new IBuzzer.Stub.BuzzerProxy(new Binder());

        // null is refused, the first real implementation is kept, and any later one is turned
        // down.
        assertFalse(IBuzzer.Stub.setDefaultImpl(null));
        assertTrue(IBuzzer.Stub.setDefaultImpl(new Buzzer("first")));
        assertFalse(IBuzzer.Stub.setDefaultImpl(new Buzzer("second")));
        // A plain Binder does not handle beep's code, so the proxy calls the kept default: first
        // gives 5 + 1 = 6, where second would give -1.
        assertEquals(6, onPlainBinder.beep(5));
    }

    @Test
    public void nullByteArrayArrivesAsNull() {
        SerialPort service = new SerialPort();

        // read returns the length it received, 3, and stores the array it received in readBuffer.
        assertEquals(3, new ISerialPort.Stub.SerialPortProxy(service).read(null, 3));
        assertNull(service.readBuffer);
    }
}
