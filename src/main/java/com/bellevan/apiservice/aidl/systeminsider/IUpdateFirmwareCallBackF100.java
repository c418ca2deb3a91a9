/*
 * Defines a one-method Binder callback that carries a single int, per, back to the client of
 * ISystemInsiderF100.upgradeFirmware. Apart from its own descriptor, it works like
 * IUpdateFirmwareCallBack. The client extends Stub and passes it as a binder. The service wraps
 * that binder with Stub.asInterface and gets an UpdateFirmwareCallBackF100Proxy. That proxy's
 * onProgress sends per across and waits until the client's method returns.
 */
package com.bellevan.apiservice.aidl.systeminsider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUpdateFirmwareCallBackF100 extends IInterface {
    void onProgress(int per);

    public static abstract class Stub extends Binder implements IUpdateFirmwareCallBackF100 {
        /**
         * The token checked by enforceInterface. Because it differs from IUpdateFirmwareCallBack's
         * token, a binder of that type is refused here.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.systeminsider.IUpdateFirmwareCallBackF100";
        static final int TRANSACTION_onProgress = 1;

        public Stub() {
            // Registers this object so that a same-process asInterface returns it without
            // parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IUpdateFirmwareCallBackF100 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local object of this type is returned directly; anything else is wrapped in an
            // UpdateFirmwareCallBackF100Proxy.
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IUpdateFirmwareCallBackF100)) {
                return new UpdateFirmwareCallBackF100Proxy(binder);
            }
            return (IUpdateFirmwareCallBackF100) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onProgress:
                    data.enforceInterface(DESCRIPTOR);
                    // Calls the client's onProgress with the one int the proxy wrote, on the
                    // thread handling this transaction.
                    onProgress(data.readInt());
                    // onProgress returns nothing, so the reply holds only the no-exception marker.
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class UpdateFirmwareCallBackF100Proxy implements IUpdateFirmwareCallBackF100 {
            /**
             * Shared by all proxies of this callback; consulted only when transact returns false.
             */
            public static IUpdateFirmwareCallBackF100 defaultImpl;
            public IBinder mRemote;

            public UpdateFirmwareCallBackF100Proxy(IBinder remote) {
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
                    // flags 0 makes the call synchronous, so the service waits for the client's
                    // onProgress to finish. A false transact is handed to the default
                    // implementation when one is set.
                    if (!this.mRemote.transact(TRANSACTION_onProgress, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onProgress(per);
                        return;
                    }
                    // An exception from the client's onProgress arrives in the reply and is
                    // rethrown here, on the service's side.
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
         * Set-once: the first non-null impl is stored and true is returned; any later call or null
         * returns false.
         */
        public static boolean setDefaultImpl(IUpdateFirmwareCallBackF100 impl) {
            if (UpdateFirmwareCallBackF100Proxy.defaultImpl == null && impl != null) {
                UpdateFirmwareCallBackF100Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IUpdateFirmwareCallBackF100 getDefaultImpl() {
            return UpdateFirmwareCallBackF100Proxy.defaultImpl;
        }
    }
}
