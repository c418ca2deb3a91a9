/*
 * Defines a Binder IPC contract for querying and controlling a device, with nineteen calls plus
 * the service-side Stub and client-side DeviceProxy. Nine calls return strings, two return maps
 * and eight return ints. asInterface gives a client the in-process Stub when one exists, or else a
 * DeviceProxy. The proxy writes the interface token and arguments into a Parcel, sends them under
 * a fixed code and reads the result back after checking for a service exception. Stub.onTransact
 * reads the arguments in the same order, calls the concrete implementation and writes a
 * no-exception marker plus the result. Both sides must agree on the code table, which runs from 1
 * for setPassword to 19 for getState.
 */
package com.bellevan.apiservice.aidl.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface IDevice extends IInterface {
  public static abstract class Stub extends Binder implements IDevice {

    public static class DeviceProxy implements IDevice {
      /**
       * Fallback shared by every DeviceProxy, consulted only when the remote side reports a
       * transaction code as unhandled.
       */
      public static IDevice sDefaultImpl;

      /**
       * Binder of the remote service; all proxy calls go out through its transact method.
       */
      public IBinder mRemote;

      public DeviceProxy(IBinder remote) {
        this.mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      @Override
      public int cancel() {
        // Both parcels come from the shared pool and are recycled in finally, even on exceptions.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          // Calls without arguments send only the interface token, so the code alone selects the
          // operation; cancel uses 17. The default implementation is used only if transact reports
          // the code as unhandled.
          if (!this.mRemote.transact(17, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().cancel();
          }
          // Rethrows any exception the service recorded before the result is read.
          _reply.readException();
          return _reply.readInt();
        } catch (RemoteException e) {
          // The interface declares no checked exceptions, so binder failures reach the caller
          // wrapped in an unchecked exception.
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getBrand() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(11, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getBrand();
          }
          _reply.readException();
          // A null string written by the service comes back here as null.
          return _reply.readString();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public Map getDeviceInfo() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(8, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getDeviceInfo();
          }
          _reply.readException();
          // readHashMap rebuilds the map the Stub wrote with writeMap, loading any non-framework
          // value classes through this proxy's class loader. The result is a HashMap whatever map
          // type the service returned.
          return _reply.readHashMap(getClass().getClassLoader());
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getDeviceName() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(12, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getDeviceName();
          }
          _reply.readException();
          return _reply.readString();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getHardwareVersion() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(7, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getHardwareVersion();
          }
          _reply.readException();
          return _reply.readString();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getKernelVersion() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(6, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getKernelVersion();
          }
          _reply.readException();
          return _reply.readString();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getModelName() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(13, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getModelName();
          }
          _reply.readException();
          return _reply.readString();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getOsVersion() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(10, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getOsVersion();
          }
          _reply.readException();
          return _reply.readString();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getSdkVersion() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getSdkVersion();
          }
          _reply.readException();
          return _reply.readString();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getSerialNumber() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(14, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getSerialNumber();
          }
          _reply.readException();
          return _reply.readString();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public int getState() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          // Code 19 is getState, which returns an int with no arguments.
          if (!this.mRemote.transact(19, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getState();
          }
          _reply.readException();
          return _reply.readInt();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public Map getSystemInfo() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(9, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getSystemInfo();
          }
          _reply.readException();
          // Code 9 uses the same map transport as getDeviceInfo under code 8.
          return _reply.readHashMap(getClass().getClassLoader());
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getTerminalId() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getTerminalId();
          }
          _reply.readException();
          return _reply.readString();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public int setConfig(int key, int value) {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          // key is written before value, matching the two readInt calls in case 18.
          _data.writeInt(key);
          _data.writeInt(value);
          if (!this.mRemote.transact(18, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().setConfig(key, value);
          }
          _reply.readException();
          return _reply.readInt();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public int setMode(int mode) {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          _data.writeInt(mode);
          if (!this.mRemote.transact(16, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().setMode(mode);
          }
          _reply.readException();
          return _reply.readInt();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public int setPassword(int index, String password) {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          _data.writeInt(index);
          // index is written before password, the order in which the setPassword block after the
          // switch reads them.
          _data.writeString(password);
          if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().setPassword(index, password);
          }
          _reply.readException();
          return _reply.readInt();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public int shutdown() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          if (!this.mRemote.transact(15, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().shutdown();
          }
          _reply.readException();
          return _reply.readInt();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public int updateFirmware(int type, String value1, String value2) {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          _data.writeInt(type);
          // type comes first and then the two strings, in the order case 2 reads them.
          _data.writeString(value1);
          _data.writeString(value2);
          if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().updateFirmware(type, value1, value2);
          }
          _reply.readException();
          return _reply.readInt();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public int writeData(byte[] bytes, int length) {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDevice");
          // The array carries its own length prefix, and length is sent as a separate int; the
          // Stub passes both through unchanged.
          _data.writeByteArray(bytes);
          _data.writeInt(length);
          if (!this.mRemote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().writeData(bytes, length);
          }
          _reply.readException();
          return _reply.readInt();
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }

    public Stub() {
      // Registers this object under the descriptor, so in-process lookups get it directly instead
      // of a proxy.
      attachInterface(this, "com.bellevan.apiservice.aidl.device.IDevice");
    }

    public static IDevice asInterface(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      // Non-null only when the binder is a Stub in this process; otherwise the binder is wrapped
      // in a DeviceProxy.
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

    public static boolean setDefaultImpl(IDevice iDevice) {
      // Only the first non-null implementation is stored; every later call, and any call with
      // null, returns false.
      if ((DeviceProxy.sDefaultImpl == null) && (iDevice != null)) {
        DeviceProxy.sDefaultImpl = iDevice;
        return true;
      } 
      return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // INTERFACE_TRANSACTION skips the switch and replies with the descriptor, while every other
      // code is dispatched by the switch.
      if (code != INTERFACE_TRANSACTION) {
        // default is listed first, but Java still tries every case label before it. Case 1 breaks
        // out of the switch and is handled by the setPassword block after it, and unknown codes
        // return Binder's default result, which the client sees as an unhandled code.
        switch (code) {
          default:
            return super.onTransact(code, data, reply, flags);
          case 19:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            // code is reused to hold the int result in the int-returning cases, since it is no
            // longer needed for dispatch once a case is chosen.
            code = getState();
            reply.writeNoException();
            reply.writeInt(code);
            return true;
          case 18:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            // Left-to-right argument evaluation reads key before value, matching the proxy's write
            // order.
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
            // writeMap serializes the map so that the proxy's readHashMap can rebuild it on the
            // client side.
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
            // createByteArray runs before readInt, in the order the proxy wrote the array and then
            // its length.
            code = writeData(data.createByteArray(), data.readInt());
            reply.writeNoException();
            reply.writeInt(code);
            return true;
          case 2:
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
            // The type int is read first, then the two strings in the order the proxy wrote them.
            code = updateFirmware(data.readInt(), data.readString(), 
                        data.readString());
            reply.writeNoException();
            reply.writeInt(code);
            return true;
          case 1:
            break;
        } 
        // Handles code 1, setPassword, reached only through the break in case 1.
        data.enforceInterface("com.bellevan.apiservice.aidl.device.IDevice");
        code = setPassword(data.readInt(), data.readString());
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      } else {
        // Answers the framework's interface query with the descriptor string.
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
  
  /**
   * Crosses process boundaries as a HashMap read with the proxy's class loader.
   */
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
