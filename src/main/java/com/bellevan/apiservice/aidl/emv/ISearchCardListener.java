/*
 * Reports card search outcomes to a listener in another process over Binder: a card was detected,
 * the search timed out, card details arrived as a Bundle, or an error code was raised.
 * SearchCardListenerProxy writes each call into a Parcel tagged with a transaction code.
 * Stub.onTransact reads it back and calls the matching abstract method on the listener's side.
 * asInterface returns the Stub directly when the binder is local and the proxy when it is remote,
 * and a static default listener receives calls the remote does not handle. Calls block until the
 * listener returns, and a dead listener makes the proxy drop the call without error.
 */
package com.bellevan.apiservice.aidl.emv;

import android.os.Bundle;
import android.os.IBinder;

/**
 * None of the four methods returns a value, so nothing flows back to the searching side beyond the
 * success header in the reply.
 */
public interface ISearchCardListener extends android.os.IInterface {
    /**
     * 检测到符合条件的卡。
     */
    void onCardDetected();

    /**
     * 超时未检测到卡。
     */
    void onTimeout();

    /**
     * 返回卡片基础数据。
     */
    void onCardInfo(android.os.Bundle cardInfo);

    /**
     * 发生错误。
     */
    void onError(int errorCode);

    /**
     * 搜卡监听的本地 Stub 实现。
     */
    abstract class Stub extends android.os.Binder implements ISearchCardListener {
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.emv.ISearchCardListener";

        /**
         * onTimeout holds code 1 and onCardDetected holds code 2, the reverse of their declaration
         * order. Only these constants decide which method a code reaches.
         */
        static final int TRANSACTION_onCardDetected = 2;
        static final int TRANSACTION_onTimeout = 1;
        static final int TRANSACTION_onCardInfo = 3;
        static final int TRANSACTION_onError = 4;

        public Stub() {
            // Makes queryLocalInterface return this object, so asInterface avoids a proxy for
            // callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static ISearchCardListener asInterface(IBinder binder) {
            if (binder == null) return null;
            android.os.IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            // A local object of this interface type is returned as is; anything else, including no
            // local object, is wrapped in the proxy.
            if (iface instanceof ISearchCardListener) return (ISearchCardListener) iface;
            return new SearchCardListenerProxy(binder);
        }

        public static ISearchCardListener getDefaultImpl() {
            return SearchCardListenerProxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(ISearchCardListener impl) {
            // Accepts only the first non-null listener; afterwards, and for null, it returns
            // false.
            if (SearchCardListenerProxy.sDefaultImpl == null && impl != null) {
                SearchCardListenerProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onCardDetected:
                    // The token check comes before the call even though no arguments follow it.
                    data.enforceInterface(DESCRIPTOR);
                    onCardDetected();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onTimeout:
                    data.enforceInterface(DESCRIPTOR);
                    onTimeout();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCardInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // A flag int precedes the Bundle. A nonzero flag means a Bundle follows and is
                    // rebuilt through Bundle.CREATOR; 0 means the sender passed null.
                    Bundle bundle = (0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null;
                    onCardInfo(bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // The error code is passed through as a plain int.
                    int errorCode = data.readInt();
                    onError(errorCode);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * 客户端代理。
         */
        public static class SearchCardListenerProxy implements ISearchCardListener {
            /**
             * Binder of the listener's process; every proxy call transacts on it.
             */
            public IBinder remote;
            /**
             * Static, shared by every SearchCardListenerProxy and set only through
             * Stub.setDefaultImpl.
             */
            public static ISearchCardListener sDefaultImpl;

            public SearchCardListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void onCardDetected() {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    // No arguments follow, so the parcel holds only the interface token.
                    data.writeInterfaceToken(ISearchCardListener.Stub.DESCRIPTOR);
                    if (!this.remote.transact(TRANSACTION_onCardDetected, data, reply, 0) && ISearchCardListener.Stub.getDefaultImpl() != null) {
                        ISearchCardListener.Stub.getDefaultImpl().onCardDetected();
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onTimeout() {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(ISearchCardListener.Stub.DESCRIPTOR);
                    // Sent under code 1; the stub maps that code back to onTimeout.
                    if (!this.remote.transact(TRANSACTION_onTimeout, data, reply, 0) && ISearchCardListener.Stub.getDefaultImpl() != null) {
                        ISearchCardListener.Stub.getDefaultImpl().onTimeout();
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCardInfo(android.os.Bundle cardInfo) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(ISearchCardListener.Stub.DESCRIPTOR);
                    // This flag is the one onTransact tests before reading a Bundle. Writing the
                    // Bundle without it would make the stub read its first field as the flag.
                    if (cardInfo != null) {
                        data.writeInt(1);
                        cardInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(TRANSACTION_onCardInfo, data, reply, 0) && ISearchCardListener.Stub.getDefaultImpl() != null) {
                        // The default listener gets the caller's own Bundle, not a copy, since no
                        // parcel round trip happens on this path.
                        ISearchCardListener.Stub.getDefaultImpl().onCardInfo(cardInfo);
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int errorCode) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(ISearchCardListener.Stub.DESCRIPTOR);
                    data.writeInt(errorCode);
                    // A false return from transact with no default listener set still goes to
                    // readException, which reads the reply header.
                    if (!this.remote.transact(TRANSACTION_onError, data, reply, 0) && ISearchCardListener.Stub.getDefaultImpl() != null) {
                        ISearchCardListener.Stub.getDefaultImpl().onError(errorCode);
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
