/*
 * Delivers the same two callbacks, onFinished and onResult with an int code, over Binder, but
 * under a descriptor of its own. A request stamped for IOnPrinterListener therefore fails
 * enforceInterface here, and binders of the two interfaces cannot stand in for each other. Stub is
 * the receiving side: onTransact checks the token, decodes code 1 or 2 and calls the abstract
 * method. Proxy is the sending side: it writes the token and the argument and makes a blocking
 * transaction. It falls back to a static implementation when the remote side does not handle the
 * code.
 */
package com.bellevan.apiservice.aidl.printer;

import android.os.IBinder;
import android.os.RemoteException;

public interface IOnPrinterListenerF100 extends android.os.IInterface {
    void onFinished();
    void onResult(int code);

    abstract class Stub extends android.os.Binder implements IOnPrinterListenerF100 {

        public Stub() {
            // Attaching under the F100 descriptor lets queryLocalInterface find this object when
            // caller and listener share a process.
            attachInterface(this, DESCRIPTOR);
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        public static IOnPrinterListenerF100 asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test means a local object registered under this descriptor without
            // implementing the interface is still reached through a Proxy rather than cast.
            if (localInterface == null || !(localInterface instanceof IOnPrinterListenerF100)) {
                return new Proxy(binder);
            }
            return (IOnPrinterListenerF100) localInterface;
        }

        public static class Proxy implements IOnPrinterListenerF100 {
            /**
             * Static, so one fallback serves every Proxy of this interface; it is separate from
             * the fallback of IOnPrinterListener.
             */
            public static IOnPrinterListenerF100 sDefaultImpl;
            public android.os.IBinder mRemote;

            public Proxy(android.os.IBinder binder) {
                this.mRemote = binder;
            }

            public android.os.IBinder asBinder() {
                return this.mRemote;
            }

            public void onFinished() {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IOnPrinterListenerF100.Stub.DESCRIPTOR);
                    // Flag 0 makes the call synchronous. A false return means the remote did not
                    // handle code 1, and the fallback then receives onFinished if one is set.
                    if (!this.mRemote.transact(IOnPrinterListenerF100.Stub.TRANSACTION_onFinished, data, reply, 0) && IOnPrinterListenerF100.Stub.getDefaultImpl() != null) {
                        IOnPrinterListenerF100.Stub.getDefaultImpl().onFinished();
                    } else {
                        // Throws any exception that the listener's side recorded in the reply in
                        // place of the no-exception header.
                        reply.readException();
                    }
                } catch (RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onResult(int code) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IOnPrinterListenerF100.Stub.DESCRIPTOR);
                    // The code goes after the token because onTransact calls enforceInterface
                    // before readInt; swapping the writes would break the token check.
                    data.writeInt(code);
                    if (!this.mRemote.transact(IOnPrinterListenerF100.Stub.TRANSACTION_onResult, data, reply, 0) && IOnPrinterListenerF100.Stub.getDefaultImpl() != null) {
                        IOnPrinterListenerF100.Stub.getDefaultImpl().onResult(code);
                    } else {
                        reply.readException();
                    }
                } catch (RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IOnPrinterListenerF100 getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IOnPrinterListenerF100 impl) {
            // The first non-null implementation wins; null, or a second implementation, returns
            // false without replacing anything.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if (code == TRANSACTION_onResult) {
                data.enforceInterface(DESCRIPTOR);
                onResult(data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == TRANSACTION_onFinished) {
                data.enforceInterface(DESCRIPTOR);
                // The reply holds only the status header, because onFinished returns nothing.
                onFinished();
                reply.writeNoException();
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Declared after its uses, which Java allows for static fields; remote peers must write
         * this exact string as their token.
         */
        private static final java.lang.String DESCRIPTOR = "com.bellevan.apiservice.aidl.printer.IOnPrinterListenerF100";
        static final int TRANSACTION_onFinished = 1;
        static final int TRANSACTION_onResult = 2;
    }
}
