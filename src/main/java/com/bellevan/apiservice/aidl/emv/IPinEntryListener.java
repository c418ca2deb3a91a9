/*
 * Delivers PIN entry notifications to a listener in another process over Binder: a request for
 * input, the entered PIN block, progress counts, and error codes. PinEntryListenerProxy encodes
 * each call into a Parcel under a numeric code. Stub.onTransact decodes it in the listener's
 * process and calls the matching method of the subclass. asInterface returns the Stub itself for
 * an in-process binder and a proxy otherwise, and a static default listener takes calls the remote
 * side does not handle. Each proxy call waits for the listener to return and is dropped without
 * error if the listener's process has died.
 */
package com.bellevan.apiservice.aidl.emv;

/**
 * PIN 输入监听接口
 * <p>实现方通过此接口接收 PIN 输入流程的通知（带数据返回/进度）</p>
 */
public interface IPinEntryListener extends android.os.IInterface {

    /**
     * 请求输入 PIN
     */
    void onPinRequested();

    /**
     * PIN 数据到达
     *
     * @param pinBlock PIN 数据
     */
    void onPinEntered(byte[] pinBlock);

    /**
     * 输入进度变化
     *
     * @param current 当前输入位数
     * @param total   总位数
     */
    void onProgress(int current, int total);

    /**
     * 发生错误
     *
     * @param errorCode 错误码
     */
    void onError(int errorCode);

    /**
     * 本地 Stub 实现，负责跨进程调用路由。
     */
    abstract class Stub extends android.os.Binder implements IPinEntryListener {
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.emv.IPinEntryListener";

        /**
         * These codes do not follow the order in which the methods are declared: onError is 3 and
         * onProgress is 4. Both the proxy and onTransact use these constants, so the numbering,
         * not the declaration order, defines the wire format.
         */
        static final int TRANSACTION_onPinRequested = 1;
        static final int TRANSACTION_onPinEntered = 2;
        static final int TRANSACTION_onError = 3;
        static final int TRANSACTION_onProgress = 4;

        public Stub() {
            // Registering under DESCRIPTOR is what lets asInterface find this object through
            // queryLocalInterface.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPinEntryListener asInterface(android.os.IBinder binder) {
            if (binder == null) return null;
            android.os.IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            // instanceof is false for null, so a binder with no local interface falls through to
            // the proxy.
            if (iface instanceof IPinEntryListener) return (IPinEntryListener) iface;
            return new PinEntryListenerProxy(binder);
        }

        public static IPinEntryListener getDefaultImpl() {
            return PinEntryListenerProxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IPinEntryListener impl) {
            // Only the first non-null listener is stored; later calls return false and keep it.
            if (PinEntryListenerProxy.sDefaultImpl == null && impl != null) {
                PinEntryListenerProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                // Replies with the descriptor so a peer can ask which interface this binder
                // implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Carries no arguments beyond the interface token.
                case TRANSACTION_onPinRequested:
                    data.enforceInterface(DESCRIPTOR);
                    onPinRequested();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPinEntered: {
                    data.enforceInterface(DESCRIPTOR);
                    // The PIN block is passed on exactly as received, and a null array from the
                    // sender arrives as null.
                    byte[] pinBlock = data.createByteArray();
                    onPinEntered(pinBlock);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    int errorCode = data.readInt();
                    onError(errorCode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    // current is read before total, the order onProgress writes them. For example,
                    // a call with 2 and 4 reaches the listener as current 2 and total 4.
                    int current = data.readInt();
                    int total = data.readInt();
                    onProgress(current, total);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes outside this switch make transact return false at the sender, which
                    // triggers its default-listener path.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * 客户端代理
         */
        public static class PinEntryListenerProxy implements IPinEntryListener {
            /**
             * The listener's binder in the other process; asBinder returns it.
             */
            public android.os.IBinder remote;
            /**
             * Static, so one default listener is shared by every PinEntryListenerProxy in the
             * process.
             */
            public static IPinEntryListener sDefaultImpl;

            public PinEntryListenerProxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void onPinRequested() {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPinEntryListener.Stub.DESCRIPTOR);
                    // Flags 0 make the call wait for the listener. A false return with a default
                    // listener set reruns the call locally; otherwise readException inspects the
                    // reply header.
                    if (!this.remote.transact(TRANSACTION_onPinRequested, data, reply, 0) && IPinEntryListener.Stub.getDefaultImpl() != null) {
                        IPinEntryListener.Stub.getDefaultImpl().onPinRequested();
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
            public void onPinEntered(byte[] pinBlock) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPinEntryListener.Stub.DESCRIPTOR);
                    // The PIN block bytes are copied into the parcel and cross the process
                    // boundary unchanged; the proxy applies no transformation.
                    data.writeByteArray(pinBlock);
                    if (!this.remote.transact(TRANSACTION_onPinEntered, data, reply, 0) && IPinEntryListener.Stub.getDefaultImpl() != null) {
                        IPinEntryListener.Stub.getDefaultImpl().onPinEntered(pinBlock);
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
            public void onProgress(int current, int total) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPinEntryListener.Stub.DESCRIPTOR);
                    data.writeInt(current);
                    // total follows current, the order the stub reads them back.
                    data.writeInt(total);
                    if (!this.remote.transact(TRANSACTION_onProgress, data, reply, 0) && IPinEntryListener.Stub.getDefaultImpl() != null) {
                        IPinEntryListener.Stub.getDefaultImpl().onProgress(current, total);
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
                    data.writeInterfaceToken(IPinEntryListener.Stub.DESCRIPTOR);
                    // The error code is forwarded as an int with no interpretation here.
                    data.writeInt(errorCode);
                    if (!this.remote.transact(TRANSACTION_onError, data, reply, 0) && IPinEntryListener.Stub.getDefaultImpl() != null) {
                        IPinEntryListener.Stub.getDefaultImpl().onError(errorCode);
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
