package com.bellevan.apiservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface that returns a service name, one binder per area named by each getter, and
 * accepts a listener registration and a config Bundle. Callers wrap each returned binder with the
 * interface that belongs to it.
 */
public interface IServiceManager extends IInterface {
    /**
     * Server side. A service subclasses Stub and implements the methods, and onTransact unpacks
     * calls arriving from other processes.
     */
    public static abstract class Stub extends Binder implements IServiceManager {
        /**
         * Proxy writes this as the interface token, and every case of onTransact checks it with
         * enforceInterface. Both sides must use the same string, or each call fails with a
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.IServiceManager";
        /**
         * These codes are the wire protocol shared with every caller built against this interface.
         * Renumbering or reusing one makes an existing proxy invoke a different method. A new
         * method takes the next free number, which is 23.
         */
        static final int TRANSACTION_getServiceName = 1;
        static final int TRANSACTION_getCardReaderBinder = 2;
        static final int TRANSACTION_getEmvBinder = 3;
        static final int TRANSACTION_getPrinterBinder = 4;
        static final int TRANSACTION_getPedBinder = 5;
        static final int TRANSACTION_getSecurityBinder = 6;
        static final int TRANSACTION_getMagneticBinder = 7;
        static final int TRANSACTION_getDeviceInfoBinder = 8;
        static final int TRANSACTION_getSystemBinder = 9;
        static final int TRANSACTION_getSettingsBinder = 10;
        static final int TRANSACTION_getUpdateBinder = 11;
        static final int TRANSACTION_getLogBinder = 12;
        static final int TRANSACTION_getNetworkBinder = 13;
        static final int TRANSACTION_getScannerBinder = 14;
        static final int TRANSACTION_getPowerBinder = 15;
        static final int TRANSACTION_getDisplayBinder = 16;
        static final int TRANSACTION_getKeyboardBinder = 17;
        static final int TRANSACTION_getTimeBinder = 18;
        static final int TRANSACTION_registerListener = 19;
        static final int TRANSACTION_setConfig = 20;
        static final int TRANSACTION_getAudioBinder = 21;
        static final int TRANSACTION_getFileBinder = 22;
        /**
         * This is the per-process fallback that Proxy uses when the remote side does not handle a
         * transaction code.
         */
        public static IServiceManager getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The fallback can be set only once. The method returns false for null or when one is
         * already set, and the first one stays in place.
         */
        public static boolean setDefaultImpl(IServiceManager iServiceManager) {
            if (Proxy.defaultImpl != null || iServiceManager == null) {
                return false;
            }
            Proxy.defaultImpl = iServiceManager;
            return true;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder living in the same process is returned as the local object itself, so calls
         * become direct Java calls with no parceling. Any other binder is wrapped in a Proxy. A
         * null input gives null.
         */
        public static IServiceManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof IServiceManager)) {
                return (IServiceManager) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            Bundle createFromParcel;
            // 1598968902 is IBinder.INTERFACE_TRANSACTION. The reply is the bare descriptor, with
            // no interface token check and no exception header.
            if (i != 1598968902) {
                IBinder iBinder = null;
                switch (i) {
                    case TRANSACTION_getServiceName /*1*/:
                        // enforceInterface must come before any argument is read, because it
                        // consumes the token that Proxy wrote first.
                        parcel.enforceInterface(DESCRIPTOR);
                        String serviceName = getServiceName();
                        // writeNoException must come before the result, because Proxy calls
                        // readException before it reads the value. Swapping the order breaks
                        // decoding.
                        parcel2.writeNoException();
                        parcel2.writeString(serviceName);
                        return true;
                    case TRANSACTION_getCardReaderBinder /*2*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getCardReaderBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getEmvBinder /*3*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getEmvBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getPrinterBinder /*4*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getPrinterBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getPedBinder /*5*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getPedBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getSecurityBinder /*6*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getSecurityBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getMagneticBinder /*7*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getMagneticBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getDeviceInfoBinder /*8*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getDeviceInfoBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getSystemBinder /*9*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getSystemBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getSettingsBinder /*10*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getSettingsBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getUpdateBinder /*11*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getUpdateBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getLogBinder /*12*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getLogBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getNetworkBinder /*13*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getNetworkBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getScannerBinder /*14*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getScannerBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getPowerBinder /*15*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getPowerBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getDisplayBinder /*16*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getDisplayBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getKeyboardBinder /*17*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getKeyboardBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getTimeBinder /*18*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getTimeBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_registerListener /*19*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The layout must match Proxy.registerListener: an int flag (0 means a
                        // null Bundle, nonzero means a Bundle follows), then the listener binder.
                        // Reading the binder first would misread the parcel.
                        if (parcel.readInt() != 0) {
                            createFromParcel = Bundle.CREATOR.createFromParcel(parcel);
                        } else {
                            createFromParcel = null;
                        }
                        registerListener(createFromParcel, parcel.readStrongBinder());
                        parcel2.writeNoException();
                        return true;
                    case TRANSACTION_setConfig /*20*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        // This uses the same flag convention as registerListener, with no binder
                        // after the Bundle.
                        if (parcel.readInt() != 0) {
                            createFromParcel = Bundle.CREATOR.createFromParcel(parcel);
                        } else {
                            createFromParcel = null;
                        }
                        setConfig(createFromParcel);
                        parcel2.writeNoException();
                        return true;
                    case TRANSACTION_getAudioBinder /*21*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getAudioBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getFileBinder /*22*/:
                        parcel.enforceInterface(DESCRIPTOR);
                        iBinder = getFileBinder();
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(iBinder);
                        return true;
                    // Any other code goes to Binder, which handles platform codes and returns
                    // false for unknown ones. Proxy treats false as "not handled".
                    default:
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            }
            parcel2.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * Client side, built by asInterface for a binder in another process. Each call writes the
         * token and arguments, transacts synchronously (flags 0), and reads the reply.
         */
        public static class Proxy implements IServiceManager {
            /**
             * This field is shared by every proxy of this interface and is set through
             * Stub.setDefaultImpl.
             */
            public static IServiceManager defaultImpl;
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
                    // The binder goes after the Bundle, the order Stub.onTransact reads them in.
                    obtain.writeStrongBinder(iBinder);
                    // If transact returns false, the code was not handled remotely, and the call
                    // is delegated to the fallback when one is set. Otherwise readException
                    // rethrows any exception the service wrote into the reply.
                    if (this.mRemote.transact(Stub.TRANSACTION_registerListener, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().registerListener(bundle, iBinder);
                    }
                } finally {
                    // Both parcels go back to the pool on every path, including exceptions and
                    // delegation. They must not be used after this point.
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
                    // If the remote side does not handle this code and a fallback is set, the
                    // fallback's result is returned instead.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSettingsBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSettingsBinder();
                    }
                    obtain2.readException();
                    // This is whatever binder the service wrote, which can be null.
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
            public IBinder getCardReaderBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getCardReaderBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCardReaderBinder();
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
            public IBinder getEmvBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getEmvBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getEmvBinder();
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
            public IBinder getPedBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getPedBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPedBinder();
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
            public IBinder getSecurityBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSecurityBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSecurityBinder();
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
            public IBinder getMagneticBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getMagneticBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getMagneticBinder();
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
            public IBinder getDeviceInfoBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getDeviceInfoBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDeviceInfoBinder();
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
            public IBinder getSystemBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSystemBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSystemBinder();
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
            public IBinder getLogBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getLogBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLogBinder();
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
            public IBinder getNetworkBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getNetworkBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNetworkBinder();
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
            public IBinder getScannerBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getScannerBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getScannerBinder();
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
            public IBinder getPowerBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getPowerBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPowerBinder();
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
            public IBinder getKeyboardBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getKeyboardBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getKeyboardBinder();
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

            @Override
            public IBinder getAudioBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getAudioBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAudioBinder();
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
            public IBinder getFileBinder() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getFileBinder, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getFileBinder();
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

        }
    }

    IBinder getAudioBinder();

    IBinder getCardReaderBinder();

    IBinder getDeviceInfoBinder();

    IBinder getDisplayBinder();

    IBinder getEmvBinder();

    IBinder getFileBinder();

    IBinder getKeyboardBinder();

    IBinder getLogBinder();

    IBinder getMagneticBinder();

    IBinder getNetworkBinder();

    IBinder getPedBinder();

    IBinder getPowerBinder();

    IBinder getPrinterBinder();

    String getServiceName();

    IBinder getScannerBinder();

    IBinder getSecurityBinder();

    IBinder getSettingsBinder() throws RemoteException;

    IBinder getSystemBinder();

    IBinder getTimeBinder();

    IBinder getUpdateBinder();

    void registerListener(Bundle bundle, IBinder iBinder) throws RemoteException;

    void setConfig(Bundle bundle);
}
