/*
 * Carries two callbacks, completion and an int result code, from a printing service to a listener
 * across processes through Binder. A listener extends Stub, whose onTransact checks the descriptor
 * token, decodes transaction 1 or 2 and calls onFinished or onResult. The caller holds a Proxy,
 * which turns each call into a blocking transaction stamped with that token. asInterface picks the
 * listener object itself or a Proxy. A static fallback shared by every Proxy receives calls whose
 * code the remote side did not handle.
 */
package com.bellevan.apiservice.aidl.printer;

import android.os.IBinder;
import android.os.RemoteException;

public interface IOnPrinterListener extends android.os.IInterface {
    void onFinished();
    void onResult(int code);

    abstract class Stub extends android.os.Binder implements IOnPrinterListener {
        /**
         * Every outgoing request starts with this token and enforceInterface checks it on receipt,
         * so both processes must use exactly this string.
         */
        private static final java.lang.String DESCRIPTOR = "com.bellevan.apiservice.aidl.printer.IOnPrinterListener";
        /**
         * These numbers are the wire contract with onTransact below; renumbering one side would
         * route onFinished to onResult or to the unknown-code path.
         */
        static final int TRANSACTION_onFinished = 1;
        static final int TRANSACTION_onResult = 2;

        public static class Proxy implements IOnPrinterListener {
            public static IOnPrinterListener sDefaultImpl;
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
                    data.writeInterfaceToken(IOnPrinterListener.Stub.DESCRIPTOR);
                    // Flag 0 makes this a two-way call, so the caller waits until the listener's
                    // onFinished returns. transact returns false only when the remote side did not
                    // handle code 1; the shared fallback then gets the call locally if one has
                    // been set.
                    if (!this.mRemote.transact(IOnPrinterListener.Stub.TRANSACTION_onFinished, data, reply, 0) && IOnPrinterListener.Stub.getDefaultImpl() != null) {
                        IOnPrinterListener.Stub.getDefaultImpl().onFinished();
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

            public void onResult(int code) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IOnPrinterListener.Stub.DESCRIPTOR);
                    // The int follows the token; onTransact reads it back in the same order with
                    // readInt.
                    data.writeInt(code);
                    if (!this.mRemote.transact(IOnPrinterListener.Stub.TRANSACTION_onResult, data, reply, 0) && IOnPrinterListener.Stub.getDefaultImpl() != null) {
                        IOnPrinterListener.Stub.getDefaultImpl().onResult(code);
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

        public static IOnPrinterListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept; a null argument or any later call
         * returns false and leaves the existing one in place.
         */
        public static boolean setDefaultImpl(IOnPrinterListener impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in the same process return
            // this object directly.
            attachInterface(this, DESCRIPTOR);
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        public static IOnPrinterListener asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from the same process yields the listener itself, so calls skip parceling;
            // any other binder is wrapped in a Proxy.
            android.os.IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof IOnPrinterListener)) {
                return new Proxy(binder);
            }
            return (IOnPrinterListener) localInterface;
        }

        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if (code == TRANSACTION_onResult) {
                data.enforceInterface(DESCRIPTOR);
                onResult(data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == TRANSACTION_onFinished) {
                data.enforceInterface(DESCRIPTOR);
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
    }
}
