/*
 * Defines a two-operation Binder contract and its marshalling: a proxy packs each call into a
 * Parcel under this interface's descriptor, and Stub.onTransact unpacks it, calls the service
 * implementation and returns the integer result. getStatus carries one integer each way. readBlock
 * sends a slot, the size of a byte array supplied by the caller and a parameter, then receives the
 * array the service filled. The descriptor differs from that of the similarly shaped interface in
 * the same package, so a proxy of one cannot drive the stub of the other.
 */
package com.bellevan.apiservice.aidl.producetest;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Transaction code 1 is getStatus and code 2 is readBlock; the proxy and onTransact must keep that
 * mapping.
 */
public interface IProduceTestF100 extends IInterface {
    int getStatus(int param) throws RemoteException;

    int readBlock(int slot, byte[] command, int param) throws RemoteException;

    public static abstract class Stub extends Binder implements IProduceTestF100 {
        public Stub() {
            attachInterface(this, "com.bellevan.apiservice.aidl.producetest.IProduceTestF100");
        }

        /**
         * Yields null for null, the local object when the binder lives in this process and
         * implements this interface, and otherwise a new proxy.
         */
        public static IProduceTestF100 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.bellevan.apiservice.aidl.producetest.IProduceTestF100");
            if (iin != null && (iin instanceof IProduceTestF100)) {
                return (IProduceTestF100) iin;
            }
            return new ProduceTestF100Proxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Installs the process-wide fallback at most once; a second call or a null impl returns
         * false.
         */
        public static boolean setDefaultImpl(IProduceTestF100 impl) {
            if (ProduceTestF100Proxy.defaultImpl != null || impl == null) {
                return false;
            }
            ProduceTestF100Proxy.defaultImpl = impl;
            return true;
        }

        public static IProduceTestF100 getDefaultImpl() {
            return ProduceTestF100Proxy.defaultImpl;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != INTERFACE_TRANSACTION) {
                // Declared before the switch so case 2 can assign it; it stays null when the proxy
                // sent a negative length, meaning the caller passed null.
                byte[] command = null;
                switch (code) {
                    case 1:
                        data.enforceInterface("com.bellevan.apiservice.aidl.producetest.IProduceTestF100");
                        int statusResult = getStatus(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(statusResult);
                        return true;
                    case 2:
                        data.enforceInterface("com.bellevan.apiservice.aidl.producetest.IProduceTestF100");
                        int slot = data.readInt();
                        // The contents of the command array are not sent, only its size; readBlock
                        // fills the new array, and it is written back after the result.
                        int commandLength = data.readInt();
                        if (commandLength >= 0) {
                            command = new byte[commandLength];
                        }
                        int readResult = readBlock(slot, command, data.readInt());
                        reply.writeNoException();
                        reply.writeInt(readResult);
                        reply.writeByteArray(command);
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("com.bellevan.apiservice.aidl.producetest.IProduceTestF100");
                return true;
            }
        }

        public static class ProduceTestF100Proxy implements IProduceTestF100 {
            /**
             * One fallback for the whole process, shared by every proxy of this interface.
             */
            public static IProduceTestF100 defaultImpl;
            public IBinder remote;

            public ProduceTestF100Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.bellevan.apiservice.aidl.producetest.IProduceTestF100
            public int getStatus(int param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.producetest.IProduceTestF100");
                    _data.writeInt(param);
                    // Parses the reply when the remote accepted code 1 or no default exists;
                    // otherwise the default implementation answers.
                    if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getStatus(param);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.producetest.IProduceTestF100
            public int readBlock(int slot, byte[] command, int param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.producetest.IProduceTestF100");
                    _data.writeInt(slot);
                    // -1 marks a null array. Example: a 16-byte command sends 16, the stub
                    // allocates byte[16], and readByteArray copies the 16 returned bytes into the
                    // caller's array.
                    if (command == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(command.length);
                    }
                    _data.writeInt(param);
                    if (this.remote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        _reply.readByteArray(command);
                        return _result;
                    }
                    // Reached only when the remote did not handle code 2 and a default is
                    // installed; the default then works on the caller's array directly.
                    return Stub.getDefaultImpl().readBlock(slot, command, param);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
