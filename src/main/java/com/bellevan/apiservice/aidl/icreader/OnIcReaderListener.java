/*
 * Delivers raw response bytes and integer status values to a reader listener over Binder. Proxy
 * writes each call into a Parcel under its code, and Stub.onTransact decodes it and calls the
 * subclass's onResponse or onStatus. A listener passed to IIcReader.registerListener reaches the
 * other side as a binder and is wrapped by Stub.asInterface, so that side holds a Proxy when the
 * two are in different processes. Calls wait for the listener to return and are dropped without
 * error if its process is gone.
 */
package com.bellevan.apiservice.aidl.icreader;

/**
 * 读卡器状态/异常通知回调接口。
 */
public interface OnIcReaderListener extends android.os.IInterface {

    /**
     * 读卡器返回响应。
     */
    void onResponse(byte[] response);

    /**
     * 状态变化回调。
     */
    void onStatus(int status);

    /**
     * OnIcReaderListener AIDL Stub 实现。
     */
    abstract class Stub extends android.os.Binder implements OnIcReaderListener {
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.icreader.OnIcReaderListener";

        /**
         * Both codes are shared with Proxy below, and the peer process must use the same numbers.
         */
        static final int TRANSACTION_onResponse = 1;
        static final int TRANSACTION_onStatus = 2;

        public Stub() {
            // Lets asInterface hand this object back unwrapped inside the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static OnIcReaderListener asInterface(android.os.IBinder obj) {
            if (obj == null) return null;
            android.os.IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            // Any binder without a local object of this type, including a foreign one, is wrapped
            // in Proxy.
            if (iface != null && iface instanceof OnIcReaderListener) return (OnIcReaderListener) iface;
            return new Proxy(obj);
        }

        public static OnIcReaderListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(OnIcReaderListener impl) {
            // Only the first non-null listener is kept as the default.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null array from the sender arrives as null, so onResponse implementations
                    // must accept it.
                    byte[] respData = data.createByteArray();
                    this.onResponse(respData);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The status is forwarded as a bare int with no interpretation here.
                    int status = data.readInt();
                    this.onStatus(status);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * OnIcReaderListener 客户端代理。
         */
        public static class Proxy implements OnIcReaderListener {
            /**
             * Binder of the listener's process; asBinder returns it.
             */
            public android.os.IBinder remote;
            /**
             * Static, so one default listener serves every Proxy of this interface in the process.
             */
            public static OnIcReaderListener sDefaultImpl;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResponse(byte[] response) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(OnIcReaderListener.Stub.DESCRIPTOR);
                    // The response bytes go out length-prefixed, which lets the stub's
                    // createByteArray rebuild them exactly.
                    data.writeByteArray(response);
                    if (!this.remote.transact(TRANSACTION_onResponse, data, reply, 0) && OnIcReaderListener.Stub.getDefaultImpl() != null) {
                        OnIcReaderListener.Stub.getDefaultImpl().onResponse(response);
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
            public void onStatus(int status) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(OnIcReaderListener.Stub.DESCRIPTOR);
                    data.writeInt(status);
                    // When the receiver does not handle the code and a default listener is set,
                    // the status goes to that listener in this process instead.
                    if (!this.remote.transact(TRANSACTION_onStatus, data, reply, 0) && OnIcReaderListener.Stub.getDefaultImpl() != null) {
                        OnIcReaderListener.Stub.getDefaultImpl().onStatus(status);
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
