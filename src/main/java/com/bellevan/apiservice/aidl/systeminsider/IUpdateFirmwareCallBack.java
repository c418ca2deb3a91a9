/*
 * Defines a one-method Binder callback that carries a single int, per, from a service back to its
 * client. The client extends Stub, implements onProgress and passes the object to
 * ISystemInsider.updateFirmware as a binder. The service side turns that binder into an
 * UpdateFirmwareCallBackProxy through Stub.asInterface. Calling onProgress on the proxy sends per
 * across and waits for the client's reply.
 */
package com.bellevan.apiservice.aidl.systeminsider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUpdateFirmwareCallBack extends IInterface {
    void onProgress(int per);

    public static abstract class Stub extends Binder implements IUpdateFirmwareCallBack {
        /**
         * The token checked by enforceInterface. It differs from the F100 callback's token, so the
         * two callback types are not interchangeable.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.systeminsider.IUpdateFirmwareCallBack";
        static final int TRANSACTION_onProgress = 1;

        public Stub() {
            // Registers this object so that a same-process asInterface returns it directly,
            // without parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IUpdateFirmwareCallBack asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // When the client and service share a process, the client's own object is returned and
            // onProgress is a direct call.
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IUpdateFirmwareCallBack)) {
                return new UpdateFirmwareCallBackProxy(binder);
            }
            return (IUpdateFirmwareCallBack) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onProgress:
                    data.enforceInterface(DESCRIPTOR);
                    // Runs the client's onProgress on the thread handling this Binder transaction,
                    // with the single int the proxy wrote.
                    onProgress(data.readInt());
                    // onProgress is void, so only the no-exception marker is written back.
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class UpdateFirmwareCallBackProxy implements IUpdateFirmwareCallBack {
            /**
             * Shared by all proxies of this callback; used only when transact returns false.
             */
            public static IUpdateFirmwareCallBack defaultImpl;
            public IBinder mRemote;

            public UpdateFirmwareCallBackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            // The interface declares no checked exceptions, so transport failures surface unchecked.
            public void onProgress(int per) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(per);
                    // With flags 0 the call is synchronous, so the service's calling thread waits
                    // until the client's onProgress returns. A false transact falls back to the
                    // default implementation when one is set.
                    if (!this.mRemote.transact(TRANSACTION_onProgress, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onProgress(per);
                        return;
                    }
                    // An exception thrown by the client's onProgress is reported in the reply and
                    // rethrown here, inside the service.
                    _reply.readException();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Set-once: stores the first non-null impl and returns true; later calls and null return
         * false.
         */
        public static boolean setDefaultImpl(IUpdateFirmwareCallBack impl) {
            if (UpdateFirmwareCallBackProxy.defaultImpl == null && impl != null) {
                UpdateFirmwareCallBackProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IUpdateFirmwareCallBack getDefaultImpl() {
            return UpdateFirmwareCallBackProxy.defaultImpl;
        }
    }
}
