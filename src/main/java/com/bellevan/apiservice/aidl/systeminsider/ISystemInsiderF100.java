/*
 * Defines a three-method Binder IPC contract and carries its calls between processes in the same
 * way as ISystemInsider, but with its own descriptor and transaction codes. Stub.asInterface
 * returns the in-process object or a SystemInsiderF100Proxy. The proxy writes the token and
 * arguments, transacts and reads back one int status; Stub.onTransact reads the fields in order,
 * calls the implementation and writes that status. Here setMode returns an int, and
 * upgradeFirmware takes an IUpdateFirmwareCallBackF100.
 */
package com.bellevan.apiservice.aidl.systeminsider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISystemInsiderF100 extends IInterface {
    /**
     * data is input-only: it is sent whole and not copied back.
     */
    int handleData(byte[] data, int length);

    int setMode(int mode);

    /**
     * callBack crosses as a binder, so the service can call onProgress on the caller's object.
     */
    int upgradeFirmware(byte[] data, int length, IUpdateFirmwareCallBackF100 callBack);

    public static abstract class Stub extends Binder implements ISystemInsiderF100 {
        /**
         * Distinct from ISystemInsider's token, so a request built for that interface fails
         * enforceInterface here, and queryLocalInterface finds only this interface's objects.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100";
        /**
         * These three codes are separate from ISystemInsider's numbering; proxy and stub in this
         * class must agree on them.
         */
        static final int TRANSACTION_handleData = 3;
        static final int TRANSACTION_setMode = 2;
        static final int TRANSACTION_upgradeFirmware = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR so that a same-process queryLocalInterface
            // returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        public static ISystemInsiderF100 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local ISystemInsiderF100 is returned as is; otherwise calls go through a
            // SystemInsiderF100Proxy over the binder.
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ISystemInsiderF100)) {
                return new SystemInsiderF100Proxy(binder);
            }
            return (ISystemInsiderF100) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int result;
            switch (code) {
                case TRANSACTION_upgradeFirmware:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the array, the length and then the callback binder, in the order the
                    // proxy wrote them. A null binder becomes a null callback.
                    result = upgradeFirmware(data.createByteArray(), data.readInt(), IUpdateFirmwareCallBackF100.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                case TRANSACTION_setMode:
                    data.enforceInterface(DESCRIPTOR);
                    // Unlike ISystemInsider's void setMode, this one returns an int, so a status
                    // is written after the marker.
                    result = setMode(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                case TRANSACTION_handleData:
                    data.enforceInterface(DESCRIPTOR);
                    result = handleData(data.createByteArray(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                // Case order in the switch does not matter; this answers the framework's
                // descriptor query.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Any other code goes to Binder's own handling, which returns false for codes it
                // does not serve.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class SystemInsiderF100Proxy implements ISystemInsiderF100 {
            /**
             * Shared by all proxies of this interface. It is set once via Stub.setDefaultImpl and
             * used only when transact returns false.
             */
            public static ISystemInsiderF100 defaultImpl;
            public IBinder mRemote;

            public SystemInsiderF100Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            // The interface declares no checked exceptions, so transport failures surface unchecked.
            public int handleData(byte[] data, int length) {
                // Parcels come from the pool and are recycled in the finally block on every path.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeInt(length);
                    // With flags 0 the call waits for the reply. If transact returns false and a
                    // default implementation is set, that implementation handles the call instead.
                    if (!this.mRemote.transact(TRANSACTION_handleData, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().handleData(data, length);
                    }
                    // A service-side exception is rethrown here before the status is read.
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setMode(int mode) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    // Falls back like the other methods; the returned int is then read from the
                    // reply after readException.
                    if (!this.mRemote.transact(TRANSACTION_setMode, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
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

            public int upgradeFirmware(byte[] data, int length, IUpdateFirmwareCallBackF100 callBack) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeInt(length);
                    // A null callback becomes a null binder, which the stub's asInterface turns
                    // back into null.
                    _data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    if (!this.mRemote.transact(TRANSACTION_upgradeFirmware, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().upgradeFirmware(data, length, callBack);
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

        /**
         * Set-once: only the first non-null impl is stored and returns true; later calls and null
         * return false.
         */
        public static boolean setDefaultImpl(ISystemInsiderF100 impl) {
            if (SystemInsiderF100Proxy.defaultImpl == null && impl != null) {
                SystemInsiderF100Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has stored an implementation.
         */
        public static ISystemInsiderF100 getDefaultImpl() {
            return SystemInsiderF100Proxy.defaultImpl;
        }
    }
}
