/*
 * Defines a Binder IPC contract for reading device information: version, model, serial number,
 * manufacturer, OS version, properties and config values looked up by an int code, and an int
 * state looked up by a state code. Stub is the receiving side: a subclass supplies the eight
 * methods, and onTransact decodes each incoming Parcel and writes the result back. Proxy is the
 * calling side: each method writes the interface token and any int argument, sends a numbered
 * transaction, then reads a possible exception followed by the result. Both sides must agree on
 * the transaction numbers 1 to 8 and on the order of values in each Parcel.
 */
package com.bellevan.apiservice.aidl.systemmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISystemManager extends IInterface {

    String getVersion();
    String getModel();
    /**
     * The int code travels as a single Parcel int (transaction 3), and the same applies to
     * getConfigValue (transaction 4). The returned string is whatever the receiving implementation
     * writes.
     */
    String getProperty(int propCode);
    String getConfigValue(int propCode);
    String getSerialNumber();
    String getManufacturer();
    String getOsVersion();

    /**
     * This is the only method returning an int. It uses transaction 8 and writeInt/readInt instead
     * of strings.
     */
    int queryState(int stateCode);

    abstract class Stub extends Binder implements ISystemManager {

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in the same
            // process find it, so asInterface returns it directly instead of wrapping it in a
            // Proxy.
            attachInterface(this, "com.bellevan.apiservice.aidl.systemmanager.ISystemManager");
        }

        /**
         * A null binder yields null. A binder from the same process yields the local
         * implementation with no marshalling. Any other binder is wrapped in a new Proxy, so each
         * call creates a fresh wrapper.
         */
        public static ISystemManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(
                    "com.bellevan.apiservice.aidl.systemmanager.ISystemManager");
            if (iin != null && iin instanceof ISystemManager) {
                return (ISystemManager) iin;
            }
            return new Proxy(obj);
        }

        public static ISystemManager getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * The fallback can be set only once and only to a non-null value. Any later call returns
         * false and leaves the first implementation in place for every Proxy.
         */
        public static boolean setDefaultImpl(ISystemManager impl) {
            if (Proxy.defaultImpl == null && impl != null) {
                Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = "com.bellevan.apiservice.aidl.systemmanager.ISystemManager";
            // INTERFACE_TRANSACTION: report the interface descriptor
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }
            // Each case number must match the code the matching Proxy method passes to transact.
            // Renumbering one side without the other routes calls to the wrong method.
            switch (code) {
                case 1:
                    // enforceInterface reads the token written by writeInterfaceToken on the Proxy
                    // side and throws SecurityException if the descriptor differs, before any
                    // argument is read.
                    data.enforceInterface(descriptor);
                    String version = getVersion();
                    // The no-exception marker goes before the value because Proxy calls
                    // readException first and only then reads the result.
                    reply.writeNoException();
                    reply.writeString(version);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    String model = getModel();
                    reply.writeNoException();
                    reply.writeString(model);
                    return true;
                case 3: {
                    data.enforceInterface(descriptor);
                    // The argument is read immediately after the token, matching the single
                    // writeInt in Proxy.getProperty.
                    String propVal = getProperty(data.readInt());
                    reply.writeNoException();
                    reply.writeString(propVal);
                    return true;
                }
                case 4: {
                    data.enforceInterface(descriptor);
                    String configVal = getConfigValue(data.readInt());
                    reply.writeNoException();
                    reply.writeString(configVal);
                    return true;
                }
                case 5: {
                    data.enforceInterface(descriptor);
                    String sn = getSerialNumber();
                    reply.writeNoException();
                    reply.writeString(sn);
                    return true;
                }
                case 6: {
                    data.enforceInterface(descriptor);
                    String mfr = getManufacturer();
                    reply.writeNoException();
                    reply.writeString(mfr);
                    return true;
                }
                case 7: {
                    data.enforceInterface(descriptor);
                    String os = getOsVersion();
                    reply.writeNoException();
                    reply.writeString(os);
                    return true;
                }
                case 8: {
                    data.enforceInterface(descriptor);
                    int state = queryState(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                }
            }
            // Codes outside 1 to 8 (and not INTERFACE_TRANSACTION) go to Binder's default
            // handling, which returns false for codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Proxy holds the remote binder and turns each interface call into one synchronous
         * transaction.
         */
        public static class Proxy implements ISystemManager {

            public IBinder binder;
            /**
             * This field is static, so one fallback is shared by every Proxy. It is consulted only
             * when a transaction reports it was not handled.
             */
            public static ISystemManager defaultImpl;

            public Proxy(IBinder remote) {
                binder = remote;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            // Sends the call to the remote side; remote failures surface as unchecked exceptions
            private boolean transact(int code, Parcel data, Parcel reply) {
                try {
                    // Flags 0 makes this a blocking two-way call that waits for the reply.
                    // RemoteException is wrapped because the interface methods do not declare it.
                    return binder.transact(code, data, reply, 0);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public String getVersion() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first in the Parcel, because the Stub's
                    // enforceInterface checks it before reading anything else.
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systemmanager.ISystemManager");
                    // The fallback is used only when transact returns false and a default is set.
                    // In every other case the reply Parcel is read, even if transact returned
                    // false.
                    if (!transact(1, data, reply) && getDefaultImpl() != null) {
                        return getDefaultImpl().getVersion();
                    }
                    // readException rethrows an exception the remote side reported. If the remote
                    // wrote no exception, reading continues with the result string.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both Parcels go back to the pool on every exit path, including the fallback
                    // return and thrown exceptions, so neither may be kept after the method ends.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getModel() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systemmanager.ISystemManager");
                    if (!transact(2, data, reply) && getDefaultImpl() != null) {
                        return getDefaultImpl().getModel();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getProperty(int propCode) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systemmanager.ISystemManager");
                    // propCode follows the token, matching the data.readInt() in case 3 of
                    // onTransact.
                    data.writeInt(propCode);
                    if (!transact(3, data, reply) && getDefaultImpl() != null) {
                        return getDefaultImpl().getProperty(propCode);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getConfigValue(int propCode) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systemmanager.ISystemManager");
                    // Same layout as getProperty but with code 4. The Stub dispatches it to
                    // getConfigValue.
                    data.writeInt(propCode);
                    if (!transact(4, data, reply) && getDefaultImpl() != null) {
                        return getDefaultImpl().getConfigValue(propCode);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSerialNumber() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systemmanager.ISystemManager");
                    if (!transact(5, data, reply) && getDefaultImpl() != null) {
                        return getDefaultImpl().getSerialNumber();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getManufacturer() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systemmanager.ISystemManager");
                    if (!transact(6, data, reply) && getDefaultImpl() != null) {
                        return getDefaultImpl().getManufacturer();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getOsVersion() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systemmanager.ISystemManager");
                    if (!transact(7, data, reply) && getDefaultImpl() != null) {
                        return getDefaultImpl().getOsVersion();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryState(int stateCode) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systemmanager.ISystemManager");
                    // stateCode follows the token, matching the readInt in case 8.
                    data.writeInt(stateCode);
                    if (!transact(8, data, reply) && getDefaultImpl() != null) {
                        return getDefaultImpl().queryState(stateCode);
                    }
                    reply.readException();
                    // Read as an int because case 8 writes the result with writeInt. Reading a
                    // string here would misread the reply.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }
}
