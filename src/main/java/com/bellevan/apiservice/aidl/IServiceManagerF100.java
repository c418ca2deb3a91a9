/*
 * Defines a smaller Binder interface with the same call pattern as IServiceManager, but with eight
 * calls: a service name, five sub-service binder getters, listener registration and configuration.
 * Stub unpacks incoming transactions in onTransact and calls the abstract methods. Proxy packs the
 * token and arguments, sends them with transact, and reads the exception header and the result
 * back in the order the Stub wrote them. The descriptor and the codes 1 to 8 belong to this
 * interface alone, so the token check in onTransact rejects a parcel written by an IServiceManager
 * proxy before any method runs. A static defaultImpl in Proxy is shared by every proxy and is used
 * only when transact returns false.
 */
package com.bellevan.apiservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each of the eight methods below maps to one transaction code in Stub, and the Proxy sends the
 * same constant for it.
 */
public interface IServiceManagerF100 extends IInterface {
    public static abstract class Stub extends Binder implements IServiceManagerF100 {
        /**
         * This differs from IServiceManager's descriptor, so enforceInterface here throws
         * SecurityException for parcels that carry the other interface's token.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.IServiceManagerF100";
        /**
         * The constants are listed alphabetically, but the codes run from 1 to 8 in a different
         * order. They also do not match IServiceManager: getPrinterBinder is 2 here but 4 there,
         * and getDisplayBinder is 5 here but 16 there.
         */
        static final int TRANSACTION_getDisplayBinder = 5;
        static final int TRANSACTION_getPrinterBinder = 2;
        static final int TRANSACTION_getServiceName = 1;
        static final int TRANSACTION_getSettingsBinder = 3;
        static final int TRANSACTION_getTimeBinder = 6;
        static final int TRANSACTION_getUpdateBinder = 4;
        static final int TRANSACTION_registerListener = 7;
        static final int TRANSACTION_setConfig = 8;
        public static IServiceManagerF100 getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Accepts only the first non-null value. After that it returns false and keeps the
         * existing fallback.
         */
        public static boolean setDefaultImpl(IServiceManagerF100 iServiceManagerF100) {
            if (Proxy.defaultImpl != null || iServiceManagerF100 == null) {
                return false;
            }
            Proxy.defaultImpl = iServiceManagerF100;
            return true;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself for a same-process service attached
         * under this descriptor, and a new Proxy otherwise.
         */
        public static IServiceManagerF100 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof IServiceManagerF100)) {
                return (IServiceManagerF100) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundle;
            // For INTERFACE_TRANSACTION the reply is only the descriptor.
            if (code != INTERFACE_TRANSACTION) {
                IBinder iBinder = null;
                switch (code) {
                    case TRANSACTION_getServiceName:
                        data.enforceInterface(DESCRIPTOR);
                        String serviceName = getServiceName();
                        reply.writeNoException();
                        reply.writeString(serviceName);
                        return true;
                    case TRANSACTION_getPrinterBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getPrinterBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getSettingsBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getSettingsBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getUpdateBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getUpdateBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getDisplayBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getDisplayBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getTimeBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getTimeBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_registerListener:
                        data.enforceInterface(DESCRIPTOR);
                        // Presence flag: 0 leaves bundle null, while any other value means Bundle
                        // data follows. The listener binder is read after the Bundle, matching the
                        // write order in Proxy.registerListener.
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            bundle = null;
                        }
                        registerListener(bundle, data.readStrongBinder());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setConfig:
                        data.enforceInterface(DESCRIPTOR);
                        // Same flag as registerListener; here the Bundle is the last item in the
                        // parcel.
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            bundle = null;
                        }
                        setConfig(bundle);
                        reply.writeNoException();
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * Each call obtains two parcels and recycles both in finally, so they are released whether
         * transact returns true, returns false or throws.
         */
        public static class Proxy implements IServiceManagerF100 {
            /**
             * Kept separately from IServiceManager.Proxy.defaultImpl; setting one leaves the other
             * unchanged. This one is read only when transact returns false.
             */
            public static IServiceManagerF100 defaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void registerListener(Bundle bundle, IBinder iBinder) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(iBinder);
                    // When transact returns false and a fallback exists, the call goes to
                    // defaultImpl with the original arguments and _reply is not read. In every
                    // other case, readException rethrows what the service wrote.
                    if (this.mRemote.transact(Stub.TRANSACTION_registerListener, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().registerListener(bundle, iBinder);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder getSettingsBinder() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSettingsBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSettingsBinder();
                    }
                    // The header comes before the binder in the reply, so readException must run
                    // first.
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getServiceName() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getServiceName, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getServiceName();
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
            public IBinder getPrinterBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getPrinterBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPrinterBinder();
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder getUpdateBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getUpdateBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getUpdateBinder();
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder getDisplayBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getDisplayBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDisplayBinder();
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder getTimeBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getTimeBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTimeBinder();
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setConfig(Bundle bundle) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.mRemote.transact(Stub.TRANSACTION_setConfig, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().setConfig(bundle);
                    }
                } catch (RemoteException e) {
                    // A RemoteException thrown by transact becomes a RuntimeException with that
                    // exception as its cause.
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }

    IBinder getDisplayBinder();

    IBinder getPrinterBinder();

    String getServiceName();

    /**
     * Declares RemoteException, as registerListener does. The other methods declare none, so Proxy
     * rethrows transport failures from them as RuntimeException.
     */
    IBinder getSettingsBinder() throws RemoteException;

    IBinder getTimeBinder();

    IBinder getUpdateBinder();

    /**
     * The Bundle may be null, and the listener binder is sent after it as a strong reference.
     */
    void registerListener(Bundle bundle, IBinder iBinder) throws RemoteException;

    void setConfig(Bundle bundle);
}
