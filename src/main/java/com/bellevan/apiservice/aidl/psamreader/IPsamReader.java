/*
 * Defines a six-operation Binder contract for calls addressed by slot number, and its marshalling
 * in both directions. The proxy writes the interface token, the slot number and any inputs into a
 * Parcel and transacts with a fixed code. It then reads the status and outputs back in the order
 * Stub.onTransact wrote them. Structured outputs travel as Parcelable objects: the stub creates an
 * empty CryptoResult, StatusInfo or DataBuffer, lets the implementation fill it and writes it
 * after a presence marker, and the proxy loads it into the object the caller supplied. Array
 * outputs cross only as sizes on the way in and as contents on the way back.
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
 * Transaction codes differ from this declaration order: 1 fetchSlotInfo, 2 powerOff, 3
 * fetchCardInfo, 4 queryStatus, 5 readFile, 6 exchangeApdu.
 */
public interface IPsamReader extends IInterface {
    int exchangeApdu(int slotNo, byte[] command, int cmdLen, byte[] outResp, int[] sw) throws RemoteException;

    void readFile(int slotNo, byte[] path, int maxLengthToRead, DataBuffer outResult) throws RemoteException;

    int fetchCardInfo(int slotNo, CryptoResult outInfo) throws RemoteException;

    int fetchSlotInfo(int slotNo, CryptoResult outInfo) throws RemoteException;

    int queryStatus(int slotNo, StatusInfo outStatus) throws RemoteException;

    int powerOff(int slotNo) throws RemoteException;

    public static abstract class Stub extends Binder implements IPsamReader {
        public Stub() {
            attachInterface(this, "com.bellevan.apiservice.aidl.psamreader.IPsamReader");
        }

        /**
         * Returns null for a null binder, the local object when caller and service share a
         * process, and otherwise a new proxy.
         */
        public static IPsamReader asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
            if (iin != null && (iin instanceof IPsamReader)) {
                return (IPsamReader) iin;
            }
            return new PsamReaderProxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Sets the shared fallback only if none exists and impl is non-null; otherwise it returns
         * false and leaves the current value.
         */
        public static boolean setDefaultImpl(IPsamReader impl) {
            if (PsamReaderProxy.defaultImpl != null || impl == null) {
                return false;
            }
            PsamReaderProxy.defaultImpl = impl;
            return true;
        }

        public static IPsamReader getDefaultImpl() {
            return PsamReaderProxy.defaultImpl;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION answers with the descriptor; codes 1 to 6 unpack arguments in
            // the proxy's write order, and unknown codes go to Binder.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case 1:
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                        int slotInfoSlot = data.readInt();
                        // The caller's object is never sent; the service fills this fresh
                        // instance, and its state is returned in the reply.
                        CryptoResult slotInfo = new CryptoResult();
                        int slotInfoResult = fetchSlotInfo(slotInfoSlot, slotInfo);
                        reply.writeNoException();
                        reply.writeInt(slotInfoResult);
                        // The 1 is a presence marker: the proxy reads it and calls readFromParcel
                        // only when it is non-zero, so the marker must precede the object.
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the write as a return value, which a
                        // Parcelable may use to release resources after writing itself.
                        slotInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;
                    case 2:
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                        // powerOff has no outputs, so the reply holds only the exception header
                        // and the integer status.
                        int powerOffResult = powerOff(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(powerOffResult);
                        return true;
                    case 3:
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                        int cardInfoSlot = data.readInt();
                        CryptoResult cardInfo = new CryptoResult();
                        int cardInfoResult = fetchCardInfo(cardInfoSlot, cardInfo);
                        reply.writeNoException();
                        reply.writeInt(cardInfoResult);
                        reply.writeInt(1);
                        cardInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;
                    case 4:
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                        int statusSlot = data.readInt();
                        StatusInfo status = new StatusInfo();
                        int statusResult = queryStatus(statusSlot, status);
                        reply.writeNoException();
                        reply.writeInt(statusResult);
                        reply.writeInt(1);
                        status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;
                    case 5:
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                        int readFileSlot = data.readInt();
                        // path is an input and arrives with its contents; maxLengthToRead is
                        // passed through unchanged.
                        byte[] path = data.createByteArray();
                        int maxLengthToRead = data.readInt();
                        DataBuffer fileResult = new DataBuffer();
                        readFile(readFileSlot, path, maxLengthToRead, fileResult);
                        reply.writeNoException();
                        // readFile returns nothing, so no integer status is written; the reply
                        // holds the exception header, the marker and the DataBuffer.
                        reply.writeInt(1);
                        fileResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;
                    case 6:
                        data.enforceInterface("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                        int apduSlot = data.readInt();
                        // command arrives in full, with cmdLen as a separate value; outResp and sw
                        // arrive as sizes only, and a negative size produces null.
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
                        // outResp precedes sw in the reply, and the proxy reads them in the same
                        // order.
                        reply.writeByteArray(outResp);
                        reply.writeIntArray(sw);
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                return true;
            }
        }

        public static class PsamReaderProxy implements IPsamReader {
            /**
             * Static fallback shared by all proxies, consulted only when the remote returns false
             * from transact.
             */
            public static IPsamReader defaultImpl;
            public IBinder remote;

            public PsamReaderProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReader
            public int fetchSlotInfo(int slotNo, CryptoResult outInfo) throws RemoteException {
                // The Parcels are pooled and recycled in the finally block on every exit path,
                // including a thrown exception.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                    _data.writeInt(slotNo);
                    // For a handled transaction the reply reads as exception header, integer
                    // status, marker, then the CryptoResult fields.
                    if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        if (_reply.readInt() != 0) {
                            // The reply is loaded into outInfo in place, so the caller must pass a
                            // non-null object and sees the service's values in it, not a new
                            // object.
                            outInfo.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    // Without a remote handler, the default implementation fills the caller's
                    // outInfo directly, with no Parcel round trip.
                    return Stub.getDefaultImpl().fetchSlotInfo(slotNo, outInfo);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReader
            public int powerOff(int slotNo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                    _data.writeInt(slotNo);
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

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReader
            public int fetchCardInfo(int slotNo, CryptoResult outInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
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

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReader
            public int queryStatus(int slotNo, StatusInfo outStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                    _data.writeInt(slotNo);
                    // Same layout as the CryptoResult calls, with a StatusInfo read into outStatus
                    // when the marker is non-zero.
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

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReader
            public void readFile(int slotNo, byte[] path, int maxLengthToRead, DataBuffer outResult) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                    _data.writeInt(slotNo);
                    _data.writeByteArray(path);
                    _data.writeInt(maxLengthToRead);
                    if (this.remote.transact(5, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // No integer status comes back for readFile; after the exception header
                        // the next int is the presence marker.
                        if (_reply.readInt() != 0) {
                            outResult.readFromParcel(_reply);
                        }
                    } else {
                        // The default receives the caller's DataBuffer and fills it directly.
                        Stub.getDefaultImpl().readFile(slotNo, path, maxLengthToRead, outResult);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.psamreader.IPsamReader
            public int exchangeApdu(int slotNo, byte[] command, int cmdLen, byte[] outResp, int[] sw) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.psamreader.IPsamReader");
                    _data.writeInt(slotNo);
                    _data.writeByteArray(command);
                    _data.writeInt(cmdLen);
                    // -1 tells the stub to pass null. Example: a 64-byte outResp and a 2-element
                    // sw send 64 and 2, the stub allocates byte[64] and int[2], and both are
                    // copied back into the caller's arrays after the call.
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
                    // On a handled call the reply is read as result, then outResp contents, then
                    // sw contents, mirroring case 6 of onTransact.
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
