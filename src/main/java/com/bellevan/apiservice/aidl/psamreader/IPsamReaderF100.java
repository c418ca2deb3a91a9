/*
 * Defines the same six slot-addressed operations as the other reader interface in this package,
 * with identical transaction codes and field layout, under a descriptor of its own. Because
 * enforceInterface compares descriptors, a proxy of this interface is rejected by the other
 * interface's stub, and the reverse. A call goes from the proxy, which writes the token, slot and
 * inputs, through transact to Stub.onTransact. That method rebuilds the arguments, runs the
 * implementation and writes the status, then any filled Parcelable after a presence marker or the
 * filled arrays. Output objects and arrays are loaded into what the caller passed, not returned as
 * new values.
 */
package com.bellevan.apiservice.aidl.psamreader;

import model.CryptoResult;
import psamdata.DataBuffer;
import psamdata.StatusInfo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Transaction codes differ from this declaration order: fetchSlotInfo is 1, powerOff 2,
 * fetchCardInfo 3, queryStatus 4, readFile 5 and exchangeApdu 6.
 */
public interface IPsamReaderF100 extends IInterface {
    int exchangeApdu(int slotNo, byte[] command, int cmdLen, byte[] outResp, int[] sw) throws RemoteException;

    int fetchCardInfo(int slotNo, CryptoResult outInfo) throws RemoteException;

    int fetchSlotInfo(int slotNo, CryptoResult outInfo) throws RemoteException;

    int powerOff(int slotNo) throws RemoteException;

    void readFile(int slotNo, byte[] path, int maxLengthToRead, DataBuffer outResult) throws RemoteException;

    int queryStatus(int slotNo, StatusInfo outStatus) throws RemoteException;

    public static abstract class Stub extends Binder implements IPsamReaderF100 {
        public Stub() {
            // attachInterface lets queryLocalInterface return this stub, so in-process callers get
            // direct calls through asInterface.
            attachInterface(this, "com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
        }

        /**
         * Returns null for null, the local object when the binder lives in this process and
         * implements this interface, and otherwise a new proxy wrapping the binder.
         */
        public static IPsamReaderF100 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
            if (iin != null && (iin instanceof IPsamReaderF100)) {
                return (IPsamReaderF100) iin;
            }
            return new PsamReaderF100Proxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Installs the fallback at most once for the whole process; a second call or a null impl
         * returns false.
         */
        public static boolean setDefaultImpl(IPsamReaderF100 impl) {
            if (PsamReaderF100Proxy.defaultImpl != null || impl == null) {
                return false;
            }
            PsamReaderF100Proxy.defaultImpl = impl;
            return true;
        }

        public static IPsamReaderF100 getDefaultImpl() {
            return PsamReaderF100Proxy.defaultImpl;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 to 6 are handled below; INTERFACE_TRANSACTION returns the descriptor, and
            // other codes fall through to Binder.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case 1:
                        // A token written for a different descriptor makes enforceInterface throw
                        // SecurityException before any argument is read.
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                        int slotInfoSlot = data.readInt();
                        // A fresh CryptoResult is filled by the implementation, because the
                        // caller's object itself never crosses the binder.
                        CryptoResult slotInfo = new CryptoResult();
                        int slotInfoResult = fetchSlotInfo(slotInfoSlot, slotInfo);
                        reply.writeNoException();
                        reply.writeInt(slotInfoResult);
                        // The marker 1 must come before the object, since the proxy reads it first
                        // to decide whether to call readFromParcel.
                        reply.writeInt(1);
                        slotInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;
                    case 2:
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                        int powerOffResult = powerOff(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(powerOffResult);
                        return true;
                    case 3:
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                        int cardInfoSlot = data.readInt();
                        CryptoResult cardInfo = new CryptoResult();
                        int cardInfoResult = fetchCardInfo(cardInfoSlot, cardInfo);
                        reply.writeNoException();
                        reply.writeInt(cardInfoResult);
                        reply.writeInt(1);
                        cardInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;
                    case 4:
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                        int statusSlot = data.readInt();
                        // queryStatus follows the same pattern with a StatusInfo; the reply is
                        // status, marker, then the object.
                        StatusInfo status = new StatusInfo();
                        int statusResult = queryStatus(statusSlot, status);
                        reply.writeNoException();
                        reply.writeInt(statusResult);
                        reply.writeInt(1);
                        status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;
                    case 5:
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                        int readFileSlot = data.readInt();
                        // path arrives with its contents, and maxLengthToRead is passed through
                        // unchanged.
                        byte[] path = data.createByteArray();
                        int maxLengthToRead = data.readInt();
                        DataBuffer fileResult = new DataBuffer();
                        readFile(readFileSlot, path, maxLengthToRead, fileResult);
                        reply.writeNoException();
                        // readFile returns no status, so after the exception header the reply
                        // holds only the marker and the DataBuffer.
                        reply.writeInt(1);
                        fileResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;
                    case 6:
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                        int apduSlot = data.readInt();
                        // command is sent in full, with cmdLen as a separate value; outResp and sw
                        // cross only as sizes, and a negative size gives null.
                        byte[] command = data.createByteArray();
                        int cmdLen = data.readInt();
                        int outRespLength = data.readInt();
                        byte[] outResp = null;
                        if (outRespLength >= 0) {
                            outResp = new byte[outRespLength];
                        }
                        int swLength = data.readInt();
                        int[] sw = null;
                        if (swLength >= 0) {
                            sw = new int[swLength];
                        }
                        int apduResult = exchangeApdu(apduSlot, command, cmdLen, outResp, sw);
                        reply.writeNoException();
                        reply.writeInt(apduResult);
                        // outResp and sw are written after the result in this order, and the proxy
                        // reads them back in the same order.
                        reply.writeByteArray(outResp);
                        reply.writeIntArray(sw);
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                return true;
            }
        }

        public static class PsamReaderF100Proxy implements IPsamReaderF100 {
            /**
             * Shared by every proxy of this interface in the process and set only through
             * Stub.setDefaultImpl.
             */
            public static IPsamReaderF100 defaultImpl;
            public IBinder remote;

            public PsamReaderF100Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100
            public int fetchSlotInfo(int slotNo, CryptoResult outInfo) throws RemoteException {
                // Both Parcels are pooled and are recycled in the finally block on every exit
                // path.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                    _data.writeInt(slotNo);
                    // The reply is parsed when the remote handled code 1 or no default exists;
                    // otherwise the default fills outInfo directly.
                    if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        if (_reply.readInt() != 0) {
                            // readFromParcel loads the service's values into the caller's outInfo
                            // in place, so outInfo must be non-null.
                            outInfo.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().fetchSlotInfo(slotNo, outInfo);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100
            public int powerOff(int slotNo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                    _data.writeInt(slotNo);
                    // powerOff reads only the exception header and the integer status; there are
                    // no outputs.
                    if (this.remote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().powerOff(slotNo);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100
            public int fetchCardInfo(int slotNo, CryptoResult outInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                    _data.writeInt(slotNo);
                    if (this.remote.transact(3, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        if (_reply.readInt() != 0) {
                            outInfo.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().fetchCardInfo(slotNo, outInfo);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100
            public int queryStatus(int slotNo, StatusInfo outStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                    _data.writeInt(slotNo);
                    if (this.remote.transact(4, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        if (_reply.readInt() != 0) {
                            outStatus.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().queryStatus(slotNo, outStatus);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100
            public void readFile(int slotNo, byte[] path, int maxLengthToRead, DataBuffer outResult) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                    _data.writeInt(slotNo);
                    _data.writeByteArray(path);
                    _data.writeInt(maxLengthToRead);
                    if (this.remote.transact(5, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // For readFile the first int after the exception header is the marker,
                        // since no status is returned.
                        if (_reply.readInt() != 0) {
                            outResult.readFromParcel(_reply);
                        }
                    } else {
                        // The fallback fills the caller's DataBuffer directly, without a Parcel
                        // round trip.
                        Stub.getDefaultImpl().readFile(slotNo, path, maxLengthToRead, outResult);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100
            public int exchangeApdu(int slotNo, byte[] command, int cmdLen, byte[] outResp, int[] sw) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100");
                    _data.writeInt(slotNo);
                    _data.writeByteArray(command);
                    _data.writeInt(cmdLen);
                    // -1 marks a null array. Example: a 32-byte outResp and a 2-element sw send 32
                    // and 2, the stub allocates byte[32] and int[2], and readByteArray and
                    // readIntArray copy them back after the result.
                    if (outResp == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(outResp.length);
                    }
                    if (sw == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(sw.length);
                    }
                    // Flags 0 makes this a blocking two-way call; the reply is read when the
                    // remote handled code 6 or no default is installed.
                    if (this.remote.transact(6, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        _reply.readByteArray(outResp);
                        _reply.readIntArray(sw);
                        return _result;
                    }
                    return Stub.getDefaultImpl().exchangeApdu(slotNo, command, cmdLen, outResp, sw);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
