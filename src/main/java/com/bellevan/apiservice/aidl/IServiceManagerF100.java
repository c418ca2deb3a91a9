package com.bellevan.apiservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * This is a smaller variant of IServiceManager with only the name, printer, settings, update,
 * display and time binders, plus a listener registration and a config Bundle.
 */
public interface IServiceManagerF100 extends IInterface {
    public static abstract class Stub extends Binder implements IServiceManagerF100 {
        /**
         * The descriptor differs from IServiceManager's. A proxy of one interface aimed at the
         * other's stub is rejected by enforceInterface rather than silently calling a wrong
         * method.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.IServiceManagerF100";
        /**
         * The numbering is independent of IServiceManager: getSettingsBinder is 3 here but 10
         * there. Changing or reusing a code breaks callers built against this interface. A new
         * method takes 9.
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
         * The fallback can be set only once. The method returns false for null or when one is
         * already set.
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
         * A binder in the same process is returned directly, with no parceling. Any other binder
         * is wrapped in a Proxy. A null input gives null.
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
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            Bundle createFromParcel;
            // 1598968902 is IBinder.INTERFACE_TRANSACTION. The reply is only the descriptor.
            if (i != 1598968902) {
                IBinder iBinder = null;
                switch (i) {
                    case TRANSACTION_getServiceName /*1*/:
                        // The token check consumes the header, so it must come before any read.
                        // writeNoException then precedes the result, because Proxy reads it first.
                        parcel.enforceInterface(DESCRIPTOR);
                        String serviceName = getServiceName();
                        parcel2.writeNoException();
                        parcel2.writeString(serviceName);
                        return true;
                    case TRANSACTION_getPrinterBinder /*2*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getPrinterBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getSettingsBinder /*3*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getSettingsBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getUpdateBinder /*4*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getUpdateBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getDisplayBinder /*5*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getDisplayBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getTimeBinder /*6*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getTimeBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_registerListener /*7*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Int flag, 0 meaning a null Bundle, then the Bundle, then the listener
                        // binder. This order must match Proxy.registerListener.
                        if (parcel.readInt() != 0) {
                            createFromParcel = Bundle.CREATOR.createFromParcel(parcel);
                        } else {
                            createFromParcel = null;
                        }
                        registerListener(createFromParcel, parcel.readStrongBinder());
                        parcel2.writeNoException();
                        return true;
                    case TRANSACTION_setConfig /*8*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        if (parcel.readInt() != 0) {
                            createFromParcel = Bundle.CREATOR.createFromParcel(parcel);
                        } else {
                            createFromParcel = null;
                        }
                        setConfig(createFromParcel);
                        parcel2.writeNoException();
                        return true;
                    // Unknown codes return false from Binder, which makes Proxy fall back to
                    // defaultImpl.
                    default:
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            }
            parcel2.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * Client side for a binder in another process. Calls are synchronous (flags 0).
         */
        public static class Proxy implements IServiceManagerF100 {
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
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(iBinder);
                    // If transact returns false, the call is delegated to the fallback when one is
                    // set. Otherwise readException rethrows any exception written by the service.
                    if (this.mRemote.transact(Stub.TRANSACTION_registerListener, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().registerListener(bundle, iBinder);
                    }
                } finally {
                    // The parcels are recycled on every path and must not be used afterwards.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder getSettingsBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // An unhandled code with a fallback set returns the fallback's binder. The
                    // returned binder can be null.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSettingsBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSettingsBinder();
                    }
                    obtain2.readException();
                    IBinder readStrongBinder = obtain2.readStrongBinder();
                    return readStrongBinder;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getServiceName() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getServiceName, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getServiceName();
                    }
                    obtain2.readException();
                    String readString = obtain2.readString();
                    return readString;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder getPrinterBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getPrinterBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPrinterBinder();
                    }
                    obtain2.readException();
                    IBinder readStrongBinder = obtain2.readStrongBinder();
                    return readStrongBinder;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder getUpdateBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getUpdateBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getUpdateBinder();
                    }
                    obtain2.readException();
                    IBinder readStrongBinder = obtain2.readStrongBinder();
                    return readStrongBinder;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder getDisplayBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getDisplayBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDisplayBinder();
                    }
                    obtain2.readException();
                    IBinder readStrongBinder = obtain2.readStrongBinder();
                    return readStrongBinder;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder getTimeBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getTimeBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTimeBinder();
                    }
                    obtain2.readException();
                    IBinder readStrongBinder = obtain2.readStrongBinder();
                    return readStrongBinder;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setConfig(Bundle bundle) {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (this.mRemote.transact(Stub.TRANSACTION_setConfig, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().setConfig(bundle);
                    }
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

        }
    }

    IBinder getDisplayBinder();

    IBinder getPrinterBinder();

    String getServiceName();

    IBinder getSettingsBinder() throws RemoteException;

    IBinder getTimeBinder();

    IBinder getUpdateBinder();

    void registerListener(Bundle bundle, IBinder iBinder) throws RemoteException;

    void setConfig(Bundle bundle);
}
