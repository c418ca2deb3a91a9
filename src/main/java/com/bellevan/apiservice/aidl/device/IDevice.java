package com.bellevan.apiservice.aidl.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Binder interface for device control and information. Wire codes: 1 setPassword, 2
 * updateFirmware, 3 writeData, 4 getTerminalId, 5 getSdkVersion, 6 getKernelVersion, 7
 * getHardwareVersion, 8 getDeviceInfo, 9 getSystemInfo, 10 getOsVersion, 11 getBrand, 12
 * getDeviceName, 13 getModelName, 14 getSerialNumber, 15 shutdown, 16 setMode, 17 cancel, 18
 * setConfig, 19 getState. Renumbering breaks existing callers.
 */
public interface IDevice extends IInterface {
  public static abstract class Stub extends Binder implements IDevice {

    public static class DeviceProxy implements IDevice {
      public static IDevice sDefaultImpl;

      public IBinder mRemote;

      public DeviceProxy(IBinder remote) {
        this.mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      // Calls are not forwarded through this proxy.
      @Override
      public int cancel() {
        throw new AbstractMethodError();
      }

      @Override
      public String getBrand() {
        throw new AbstractMethodError();
      }

      @Override
      public Map getDeviceInfo() {
        throw new AbstractMethodError();
      }

      @Override
      public String getDeviceName() {
        throw new AbstractMethodError();
      }

      @Override
      public String getHardwareVersion() {
        throw new AbstractMethodError();
      }

      @Override
      public String getKernelVersion() {
        throw new AbstractMethodError();
      }

      @Override
      public String getModelName() {
        throw new AbstractMethodError();
      }

      @Override
      public String getOsVersion() {
        throw new AbstractMethodError();
      }

      @Override
      public String getSdkVersion() {
        throw new AbstractMethodError();
      }

      @Override
      public String getSerialNumber() {
        throw new AbstractMethodError();
      }

      @Override
      public int getState() {
        throw new AbstractMethodError();
      }

      @Override
      public Map getSystemInfo() {
        throw new AbstractMethodError();
      }

      @Override
      public String getTerminalId() {
        throw new AbstractMethodError();
      }

      @Override
      public int setConfig(int key, int value) {
        throw new AbstractMethodError();
      }

      @Override
      public int setMode(int mode) {
        throw new AbstractMethodError();
      }

      @Override
      public int setPassword(int index, String password) {
        throw new AbstractMethodError();
      }

      @Override
      public int shutdown() {
        throw new AbstractMethodError();
      }

      @Override
      public int updateFirmware(int type, String value1, String value2) {
        throw new AbstractMethodError();
      }

      @Override
      public int writeData(byte[] bytes, int length) {
        throw new AbstractMethodError();
      }
    }

    /**
     * A null binder gives null. A matching local IDevice is returned directly. Otherwise the
     * binder is wrapped in DeviceProxy.
     */
    public static IDevice asInterface(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      IInterface iInterface = iBinder
          .queryLocalInterface("com.bellevan.apiservice.aidl.device.IDevice");
      if (iInterface != null && iInterface instanceof IDevice) {
        return (IDevice) iInterface;
      }
      return new DeviceProxy(iBinder);
    }

    public static IDevice getDefaultImpl() {
      return DeviceProxy.sDefaultImpl;
    }

    /**
     * Set-once: later calls and null return false and keep the first implementation.
     */
    public static boolean setDefaultImpl(IDevice iDevice) {
      if ((DeviceProxy.sDefaultImpl == null) && (iDevice != null)) {
        DeviceProxy.sDefaultImpl = iDevice;
        return true;
      } 
      return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      if (code != 1598968902) {
        // Case order does not affect matching. default is taken only for codes with no case, even
        // though it is listed first.
        switch (code) {
          default:
            return super.onTransact(code, data, reply, flags);
          case 19:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            // code is reused to hold the int result. Every case returns right after, so the
            // original transaction code is not needed again.
            code = getState();
            reply.writeNoException();
            reply.writeInt(code);
            return true;
          case 18:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            // key is read before value, in the order the caller wrote them.
            code = setConfig(data.readInt(), data.readInt());
            reply.writeNoException();
            reply.writeInt(code);
            return true;
          case 17:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            code = cancel();
            reply.writeNoException();
            reply.writeInt(code);
            return true;
          case 16:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            code = setMode(data.readInt());
            reply.writeNoException();
            reply.writeInt(code);
            return true;
          case 15:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            code = shutdown();
            reply.writeNoException();
            reply.writeInt(code);
            return true;
          case 14:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            String serialNumber = getSerialNumber();
            reply.writeNoException();
            reply.writeString(serialNumber);
            return true;
          case 13:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            String modelName = getModelName();
            reply.writeNoException();
            reply.writeString(modelName);
            return true;
          case 12:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            String deviceName = getDeviceName();
            reply.writeNoException();
            reply.writeString(deviceName);
            return true;
          case 11:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            String brand = getBrand();
            reply.writeNoException();
            reply.writeString(brand);
            return true;
          case 10:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            String osVersion = getOsVersion();
            reply.writeNoException();
            reply.writeString(osVersion);
            return true;
          case 9:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            Map systemInfo = getSystemInfo();
            reply.writeNoException();
            // writeMap writes each value with its type tag. A value type Parcel cannot write makes
            // it throw.
            reply.writeMap(systemInfo);
            return true;
          case 8:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            Map deviceInfo = getDeviceInfo();
            reply.writeNoException();
            reply.writeMap(deviceInfo);
            return true;
          case 7:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            String hardwareVersion = getHardwareVersion();
            reply.writeNoException();
            reply.writeString(hardwareVersion);
            return true;
          case 6:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            String kernelVersion = getKernelVersion();
            reply.writeNoException();
            reply.writeString(kernelVersion);
            return true;
          case 5:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            String sdkVersion = getSdkVersion();
            reply.writeNoException();
            reply.writeString(sdkVersion);
            return true;
          case 4:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            String terminalId = getTerminalId();
            reply.writeNoException();
            reply.writeString(terminalId);
            return true;
          case 3:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            // The array is read before its length, and the length is not checked against the array
            // size.
            code = writeData(data.createByteArray(), data.readInt());
            reply.writeNoException();
            reply.writeInt(code);
            return true;
          case 2:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            // The int type comes first, then two strings. Either string may arrive as null.
            code = updateFirmware(data.readInt(), data.readString(), 
                        data.readString());
            reply.writeNoException();
            reply.writeInt(code);
            return true;
          // Code 1 breaks out of the switch and is handled by the setPassword lines after it.
          case 1:
            break;
        } 
        data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
        // index is read before password.
        code = setPassword(data.readInt(), data.readString());
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      } else {
        reply.writeString("com.bellevan.apiservice.aidl.device.IDevice");
      } 
      return true;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }
  int cancel();
  
  String getBrand();
  
  Map getDeviceInfo();
  
  String getDeviceName();
  
  String getHardwareVersion();
  
  String getKernelVersion();
  
  String getModelName();
  
  String getOsVersion();
  
  String getSdkVersion();
  
  String getSerialNumber();
  
  int getState();
  
  Map getSystemInfo();
  
  String getTerminalId();
  
  int setConfig(int key, int value);
  
  int setMode(int mode);
  
  int setPassword(int index, String password);
  
  int shutdown();
  
  int updateFirmware(int type, String value1, String value2);
  
  int writeData(byte[] bytes, int length);
}
