/*
 * Defines a Binder interface whose calls return the IBinder handles of a set of device
 * sub-services, along with a service name, a listener registration and a configuration push. Stub
 * is the server side: a service subclasses it and implements the abstract methods, and onTransact
 * turns each incoming transaction code into one of those calls and writes the result into the
 * reply parcel. Proxy is the client side: asInterface wraps a remote binder in it, and each Proxy
 * method writes the interface token and arguments, calls transact with the matching code, then
 * reads the exception header and the result in the same order the Stub wrote them. Both sides must
 * agree on the descriptor string, the transaction numbers and the parcel layout. A static
 * defaultImpl held in Proxy is shared by every proxy and is used only when transact returns false.
 */
package com.bellevan.apiservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each of the 22 methods below maps to one transaction code in Stub. After the descriptor check,
 * onTransact picks the method by that integer alone, so a client and a service must use the same
 * numbering.
 */
public interface IServiceManager extends IInterface {
    /**
     * The constructor registers this object under DESCRIPTOR. That registration is what lets
     * queryLocalInterface find it for callers in the same process.
     */
    public static abstract class Stub extends Binder implements IServiceManager {
        /**
         * Every Proxy call writes this token first, and enforceInterface in onTransact checks it.
         * It is also the answer to INTERFACE_TRANSACTION, so client and service must hold the same
         * string.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.IServiceManager";
        /**
         * Codes run from 1 to 22, one per interface method, and the Proxy sends these same
         * constants. Renumbering one changes what both sides of this build send and expect, but a
         * peer still using the old number would reach a different method.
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
         * Returns the process-wide fallback stored in Proxy.defaultImpl, or null if none has been
         * set.
         */
        public static IServiceManager getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The fallback can be set only once. A second call, or a call with null, leaves the stored
         * value unchanged and returns false. Example: setDefaultImpl(a) returns true, then
         * setDefaultImpl(b) returns false and a stays in use.
         */
        public static boolean setDefaultImpl(IServiceManager iServiceManager) {
            if (Proxy.defaultImpl != null || iServiceManager == null) {
                return false;
            }
            Proxy.defaultImpl = iServiceManager;
            return true;
        }

        /**
         * attachInterface links this Binder to DESCRIPTOR and to itself. This is what lets
         * asInterface hand back the object directly, instead of a Proxy, when caller and service
         * share a process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface, found under DESCRIPTOR, is an
         * IServiceManager is returned as is, so its calls are plain Java calls with no parceling.
         * Any other binder, such as one from another process, is wrapped in a new Proxy on every
         * call.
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
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Declared once and reused by the two cases that carry a Bundle; each of them assigns
            // it before use.
            Bundle bundle;
            // For INTERFACE_TRANSACTION the reply is the bare descriptor, with no interface token
            // check and no exception header.
            if (code != INTERFACE_TRANSACTION) {
                // Holds whichever sub-service binder the selected case fetches. A null returned by
                // an implementation is written as a null binder and read back as null by the
                // Proxy.
                IBinder iBinder = null;
                switch (code) {
                    case TRANSACTION_getServiceName:
                        // enforceInterface reads the token the Proxy wrote first and throws
                        // SecurityException if it is not this DESCRIPTOR. In that case
                        // getServiceName is never called and no reply is written.
                        data.enforceInterface(DESCRIPTOR);
                        String serviceName = getServiceName();
                        // writeNoException must precede the result. Proxy calls readException
                        // first, which consumes this header, and only then reads the string.
                        reply.writeNoException();
                        reply.writeString(serviceName);
                        return true;
                    case TRANSACTION_getCardReaderBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getCardReaderBinder();
                        reply.writeNoException();
                        // The binder the implementation returns, including null, is written as a
                        // strong reference. A caller in another process receives a proxy binder
                        // that refers back to this object.
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getEmvBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getEmvBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getPrinterBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getPrinterBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getPedBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getPedBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getSecurityBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getSecurityBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getMagneticBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getMagneticBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getDeviceInfoBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getDeviceInfoBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getSystemBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getSystemBinder();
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
                    case TRANSACTION_getLogBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getLogBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getNetworkBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getNetworkBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getScannerBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getScannerBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getPowerBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getPowerBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getDisplayBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getDisplayBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getKeyboardBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getKeyboardBinder();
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
                        // The first int is a presence flag written by the Proxy: 0 means the
                        // caller passed a null Bundle and no Bundle data follows, while any other
                        // value means the Bundle's contents come next. Example: a null Bundle with
                        // listener L arrives as token, 0, L; a non-null Bundle arrives as token,
                        // 1, Bundle data, L.
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            bundle = null;
                        }
                        // readStrongBinder runs only after the Bundle has been fully read,
                        // matching the order in which Proxy.registerListener wrote them. If the
                        // order were swapped, the binder would be read from the middle of the
                        // Bundle data.
                        registerListener(bundle, data.readStrongBinder());
                        // No result follows the header, and the Proxy only calls readException for
                        // this code.
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setConfig:
                        data.enforceInterface(DESCRIPTOR);
                        // This uses the same null flag as registerListener, but no binder follows,
                        // so the Bundle is the last item in the parcel.
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            bundle = null;
                        }
                        setConfig(bundle);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getAudioBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getAudioBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    case TRANSACTION_getFileBinder:
                        data.enforceInterface(DESCRIPTOR);
                        iBinder = getFileBinder();
                        reply.writeNoException();
                        reply.writeStrongBinder(iBinder);
                        return true;
                    default:
                        // Any code outside 1 to 22 other than INTERFACE_TRANSACTION ends up here.
                        // A false result from Binder.onTransact propagates back as the return
                        // value of the caller's transact.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        public static class Proxy implements IServiceManager {
            /**
             * Static, so it is shared by every Proxy of this interface in the process. It is
             * written only through Stub.setDefaultImpl and consulted only when transact returns
             * false.
             */
            public static IServiceManager defaultImpl;
            /**
             * The binder of the service. Every transact goes through it, and asBinder returns it
             * rather than the proxy.
             */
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
                    // If transact returns true, or returns false while no fallback is set,
                    // readException rethrows any exception the service wrote. Otherwise the call
                    // is repeated on defaultImpl with the original arguments, and _reply is left
                    // unread.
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
                    // The fallback runs only when the remote returns false for this code and a
                    // defaultImpl exists; in that case nothing is read from _reply.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSettingsBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSettingsBinder();
                    }
                    // readException comes before readStrongBinder because the Stub writes the
                    // exception header first. Reading the binder first would misalign every later
                    // read of this reply.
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
            public IBinder getCardReaderBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getCardReaderBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCardReaderBinder();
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
            public IBinder getEmvBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getEmvBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getEmvBinder();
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
            public IBinder getPedBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getPedBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPedBinder();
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
            public IBinder getSecurityBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSecurityBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSecurityBinder();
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
            public IBinder getMagneticBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getMagneticBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getMagneticBinder();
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
            public IBinder getDeviceInfoBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getDeviceInfoBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDeviceInfoBinder();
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
            public IBinder getSystemBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSystemBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSystemBinder();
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
            public IBinder getLogBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getLogBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLogBinder();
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
            public IBinder getNetworkBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getNetworkBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNetworkBinder();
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
            public IBinder getScannerBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getScannerBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getScannerBinder();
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
            public IBinder getPowerBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getPowerBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPowerBinder();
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
            public IBinder getKeyboardBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getKeyboardBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getKeyboardBinder();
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
                    // Same fallback rule as registerListener, except that a RemoteException thrown
                    // by transact is wrapped in RuntimeException below instead of propagating as
                    // checked.
                    if (this.mRemote.transact(Stub.TRANSACTION_setConfig, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().setConfig(bundle);
                    }
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder getAudioBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getAudioBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAudioBinder();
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
            public IBinder getFileBinder() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getFileBinder, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getFileBinder();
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

    /**
     * One of two declarations here that throw RemoteException; the Proxy passes it through. The
     * other methods declare none, so Proxy surfaces transport failures from them as
     * RuntimeException.
     */
    IBinder getSettingsBinder() throws RemoteException;

    IBinder getSystemBinder();

    IBinder getTimeBinder();

    IBinder getUpdateBinder();

    /**
     * The Bundle may be null and travels behind a presence flag. The listener is sent as a strong
     * binder after the Bundle.
     */
    void registerListener(Bundle bundle, IBinder iBinder) throws RemoteException;

    /**
     * A null Bundle is delivered to the service as null, because the flag written by the Proxy is
     * 0.
     */
    void setConfig(Bundle bundle);
}
