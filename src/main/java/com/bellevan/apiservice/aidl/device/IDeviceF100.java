/*
 * Defines a small Binder IPC contract of five argument-less string getters for device identity,
 * with a service-side Stub and a client-side DeviceF100Proxy. asInterface returns the in-process
 * Stub when one is available, and otherwise a proxy that sends only the interface token. The
 * transaction code alone selects the getter: 1 serial number, 2 firmware version, 3 manufacturer,
 * 4 model, 5 device id. Stub.onTransact checks the token, calls the concrete getter and replies
 * with a no-exception marker and the string. The proxy reads that string back after rethrowing any
 * exception from the service.
 */
package com.bellevan.apiservice.aidl.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceF100 extends IInterface {
  public static abstract class Stub extends Binder implements IDeviceF100 {

    public static class DeviceF100Proxy implements IDeviceF100 {

      /**
       * Fallback shared by every DeviceF100Proxy, used only when the remote side does not handle a
       * transaction code.
       */
      public static IDeviceF100 sDefaultImpl;

      /**
       * Binder of the remote service; each getter is sent through its transact method.
       */
      public IBinder mRemote;

      public DeviceF100Proxy(IBinder remote) {
        this.mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      @Override
      public String getDeviceId() {
        // Both parcels are taken from the shared pool and recycled in finally, whether or not the
        // call throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDeviceF100");
          // Code 5 selects getDeviceId; the default implementation answers only when transact
          // reports the code as unhandled and a fallback is set.
          if (!this.mRemote.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getDeviceId();
          }
          // Rethrows an exception the service wrote into the reply before the string is read.
          _reply.readException();
          // A null string written by the service comes back as null.
          return _reply.readString();
        } catch (RemoteException e) {
          // The interface declares no checked exceptions, so a failed transaction is wrapped in an
          // unchecked exception.
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getFirmwareVersion() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDeviceF100");
          if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getFirmwareVersion();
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
      public String getManufacturer() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDeviceF100");
          if (!this.mRemote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getManufacturer();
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
      public String getModel() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDeviceF100");
          if (!this.mRemote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().getModel();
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
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.device.IDeviceF100");
          if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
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
    }

    public Stub() {
      // Registers this object under the descriptor, so a same-process queryLocalInterface returns
      // it directly.
      attachInterface(this, "com.bellevan.apiservice.aidl.device.IDeviceF100");
    }

    public static IDeviceF100 asInterface(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      // Non-null only for a Stub in this process; a binder from another process gets wrapped in a
      // DeviceF100Proxy.
      IInterface iInterface =
          iBinder.queryLocalInterface("com.bellevan.apiservice.aidl.device.IDeviceF100");
      if (iInterface != null && iInterface instanceof IDeviceF100) {
        return (IDeviceF100) iInterface;
      }
      return new DeviceF100Proxy(iBinder);
    }

    public static IDeviceF100 getDefaultImpl() {
      return DeviceF100Proxy.sDefaultImpl;
    }

    /**
     * Only the first non-null implementation is stored; later calls and calls with null return
     * false.
     */
    public static boolean setDefaultImpl(IDeviceF100 iDeviceF100) {
      if ((DeviceF100Proxy.sDefaultImpl == null) && (iDeviceF100 != null)) {
        DeviceF100Proxy.sDefaultImpl = iDeviceF100;
        return true;
      }
      return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Nested tests check codes 1 to 5 in turn. Only a code outside those, and other than
      // INTERFACE_TRANSACTION, reaches Binder's default handling, which does not claim it.
      if (code != 1) {
        if (code != 2) {
          if (code != 3) {
            if (code != 4) {
              if (code != 5) {
                if (code != INTERFACE_TRANSACTION) {
                  return super.onTransact(code, data, reply, flags);
                } else {
                  reply.writeString("com.bellevan.apiservice.aidl.device.IDeviceF100");
                }
              } else {
                // Throws if the caller's token names another interface, before the getter runs.
                data.enforceInterface("com.bellevan.apiservice.aidl.device.IDeviceF100");
                String deviceId = getDeviceId();
                reply.writeNoException();
                reply.writeString(deviceId);
              }
            } else {
              data.enforceInterface("com.bellevan.apiservice.aidl.device.IDeviceF100");
              String model = getModel();
              reply.writeNoException();
              reply.writeString(model);
            }
          } else {
            data.enforceInterface("com.bellevan.apiservice.aidl.device.IDeviceF100");
            String manufacturer = getManufacturer();
            reply.writeNoException();
            reply.writeString(manufacturer);
          }
        } else {
          data.enforceInterface("com.bellevan.apiservice.aidl.device.IDeviceF100");
          String firmwareVersion = getFirmwareVersion();
          reply.writeNoException();
          reply.writeString(firmwareVersion);
        }
      } else {
        data.enforceInterface("com.bellevan.apiservice.aidl.device.IDeviceF100");
        String serialNumber = getSerialNumber();
        reply.writeNoException();
        reply.writeString(serialNumber);
      }
      // Every handled branch, including the descriptor reply, ends here and reports the code as
      // consumed.
      return true;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }

  String getDeviceId();

  String getFirmwareVersion();

  String getManufacturer();

  String getModel();

  String getSerialNumber();
}
