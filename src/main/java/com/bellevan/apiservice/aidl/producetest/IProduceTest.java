/*
 * Defines a Binder call contract of four integer-returning operations and carries each call
 * between processes. The proxy flattens the arguments into a Parcel, and the remote binder's
 * Stub.onTransact reads them back in the same order, runs the service's implementation and writes
 * the result plus any filled arrays into the reply. Arrays used as outputs cross only as a length
 * on the way in, so the service fills a freshly allocated array and the proxy then copies its
 * contents into the caller's array. Both sides must agree on the transaction code and field order
 * of each operation, or the reply is misread. A process-wide default implementation, installed at
 * most once, answers calls whose transaction the remote side does not handle.
 */
package com.bellevan.apiservice.aidl.producetest;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Declaration order is not the transaction numbering; onTransact and the proxy use 1 fetchInts, 2
 * sendBytes, 3 exchangeData and 4 readBlock, and both sides must keep that mapping.
 */
public interface IProduceTest extends IInterface {
    int fetchInts(int[] status1s, int[] status2s, int param1, int param2) throws RemoteException;

    int readBlock(int len, byte[] buffer, int timeout) throws RemoteException;

    int exchangeData(int len, byte[] sdata, int param, byte[] rdata, int[] bankIp10) throws RemoteException;

    int sendBytes(int len, byte[] bytes) throws RemoteException;

    public static abstract class Stub extends Binder implements IProduceTest {
        public Stub() {
            // Registering the descriptor makes queryLocalInterface on this binder return this
            // object, which asInterface relies on to skip marshalling when caller and service
            // share a process.
            attachInterface(this, "com.bellevan.apiservice.aidl.producetest.IProduceTest");
        }

        /**
         * Returns null for a null binder, the object itself when the binder is local and
         * implements this interface, and otherwise a new proxy that marshals every call; a remote
         * binder gets a fresh proxy on each call.
         */
        public static IProduceTest asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.bellevan.apiservice.aidl.producetest.IProduceTest");
            if (iin != null && (iin instanceof IProduceTest)) {
                return (IProduceTest) iin;
            }
            return new ProduceTestProxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Succeeds only once: returns false and changes nothing if a default is already installed
         * or impl is null. The value is a static on the proxy class, so every proxy in the process
         * shares it.
         */
        public static boolean setDefaultImpl(IProduceTest impl) {
            if (ProduceTestProxy.defaultImpl != null || impl == null) {
                return false;
            }
            ProduceTestProxy.defaultImpl = impl;
            return true;
        }

        public static IProduceTest getDefaultImpl() {
            return ProduceTestProxy.defaultImpl;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case 1:
                        // enforceInterface checks the token the proxy wrote with
                        // writeInterfaceToken and throws SecurityException when the descriptors
                        // differ, so a caller of another interface cannot reach these cases.
                        data.enforceInterface("com.bellevan.apiservice.aidl.producetest.IProduceTest");
                        // The two array lengths come first, then param1 and param2, matching the
                        // proxy's write order; a negative length means the caller passed null, and
                        // the method then receives null.
                        int status1sLength = data.readInt();
                        int[] status1s = null;
                        if (status1sLength >= 0) {
                            status1s = new int[status1sLength];
                        }
                        int status2sLength = data.readInt();
                        int[] status2s = null;
                        if (status2sLength >= 0) {
                            status2s = new int[status2sLength];
                        }
                        // Java evaluates arguments left to right, so the first readInt here is
                        // param1 and the second param2; splitting them into variables must keep
                        // that order.
                        int fetchResult = fetchInts(status1s, status2s, data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(fetchResult);
                        // The arrays follow the result in the reply, status1s before status2s,
                        // which is the order the proxy reads them back.
                        reply.writeIntArray(status1s);
                        reply.writeIntArray(status2s);
                        return true;
                    case 2:
                        data.enforceInterface("com.bellevan.apiservice.aidl.producetest.IProduceTest");
                        // bytes is an input array, so it arrives with its contents;
                        // createByteArray yields null when the proxy wrote a null array.
                        int sendResult = sendBytes(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(sendResult);
                        return true;
                    case 3:
                        data.enforceInterface("com.bellevan.apiservice.aidl.producetest.IProduceTest");
                        int len = data.readInt();
                        // sdata carries real content, whereas rdata and bankIp10 arrive as lengths
                        // only and are filled by exchangeData before being written back.
                        byte[] sdata = data.createByteArray();
                        int param = data.readInt();
                        int rdataLength = data.readInt();
                        byte[] rdata = null;
                        if (rdataLength >= 0) {
                            rdata = new byte[rdataLength];
                        }
                        int bankIp10Length = data.readInt();
                        int[] bankIp10;
                        if (bankIp10Length >= 0) {
                            bankIp10 = new int[bankIp10Length];
                        } else {
                            bankIp10 = null;
                        }
                        int exchangeResult = exchangeData(len, sdata, param, rdata, bankIp10);
                        reply.writeNoException();
                        reply.writeInt(exchangeResult);
                        reply.writeByteArray(rdata);
                        reply.writeIntArray(bankIp10);
                        return true;
                    case 4:
                        data.enforceInterface("com.bellevan.apiservice.aidl.producetest.IProduceTest");
                        int readLen = data.readInt();
                        // Only the size of buffer crosses the binder; readLen and the trailing
                        // timeout are plain values passed through unchanged.
                        int bufferLength = data.readInt();
                        byte[] buffer = null;
                        if (bufferLength >= 0) {
                            buffer = new byte[bufferLength];
                        }
                        int readResult = readBlock(readLen, buffer, data.readInt());
                        reply.writeNoException();
                        reply.writeInt(readResult);
                        reply.writeByteArray(buffer);
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("com.bellevan.apiservice.aidl.producetest.IProduceTest");
                return true;
            }
        }

        public static class ProduceTestProxy implements IProduceTest {
            /**
             * Static and shared by all proxies; set through Stub.setDefaultImpl and consulted only
             * when transact returns false.
             */
            public static IProduceTest defaultImpl;
            public IBinder remote;

            public ProduceTestProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.bellevan.apiservice.aidl.producetest.IProduceTest
            public int fetchInts(int[] status1s, int[] status2s, int param1, int param2) throws RemoteException {
                // Both Parcels come from a pool and go back in the finally block, whether the call
                // returns normally or throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result = -1;
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.producetest.IProduceTest");
                    // Writing -1 for null lets the stub tell a null output array from an empty
                    // one. Example: a status1s of length 4 and a status2s of length 2 send 4 and
                    // 2; the stub allocates int[4] and int[2], and after the call readIntArray
                    // copies 4 and 2 values into the caller's arrays.
                    if (status1s == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(status1s.length);
                    }
                    if (status2s == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(status2s.length);
                    }
                    _data.writeInt(param1);
                    _data.writeInt(param2);
                    // Flags 0 makes this a blocking two-way call. The reply is parsed when the
                    // remote handled the code, or when no default exists; otherwise the default
                    // implementation handles the whole call locally with the caller's own arrays.
                    if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        // readException rethrows any exception the service reported in the reply,
                        // before the result is read.
                        _reply.readException();
                        _result = _reply.readInt();
                        _reply.readIntArray(status1s);
                        _reply.readIntArray(status2s);
                        return _result;
                    }
                    return Stub.getDefaultImpl().fetchInts(status1s, status2s, param1, param2);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.producetest.IProduceTest
            public int sendBytes(int len, byte[] bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.producetest.IProduceTest");
                    _data.writeInt(len);
                    _data.writeByteArray(bytes);
                    // Same fallback rule as the other methods, written with the condition
                    // inverted: delegate only when transact returned false and a default is
                    // installed.
                    if (!this.remote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendBytes(len, bytes);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.producetest.IProduceTest
            public int exchangeData(int len, byte[] sdata, int param, byte[] rdata, int[] bankIp10) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.producetest.IProduceTest");
                    _data.writeInt(len);
                    _data.writeByteArray(sdata);
                    _data.writeInt(param);
                    if (rdata == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(rdata.length);
                    }
                    if (bankIp10 == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(bankIp10.length);
                    }
                    if (this.remote.transact(3, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // The filled arrays are copied into the caller's own rdata and bankIp10,
                        // in the order the stub wrote them after the result.
                        _reply.readByteArray(rdata);
                        _reply.readIntArray(bankIp10);
                        return _result;
                    }
                    return Stub.getDefaultImpl().exchangeData(len, sdata, param, rdata, bankIp10);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.producetest.IProduceTest
            public int readBlock(int len, byte[] buffer, int timeout) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.producetest.IProduceTest");
                    _data.writeInt(len);
                    // buffer is an output, so only its length is sent, -1 for null, and the stub
                    // allocates a buffer of that size for readBlock to fill.
                    if (buffer == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(buffer.length);
                    }
                    _data.writeInt(timeout);
                    if (!this.remote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readBlock(len, buffer, timeout);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // The caller's buffer receives the bytes; its length must equal the one
                    // the stub writes back.
                    _reply.readByteArray(buffer);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
