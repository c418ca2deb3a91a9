/*
 * Defines a Binder IPC contract of nineteen methods and carries its calls between processes.
 * Stub.asInterface gives a caller either the in-process service object or a SystemInsiderProxy.
 * The proxy writes the interface token and arguments into a Parcel, transacts with a numbered code
 * and reads back the status and any output arrays. Stub.onTransact reads the same fields in the
 * same order and calls the concrete method. Input arrays are copied to the service; for output
 * arrays only their lengths are sent, the stub allocates arrays of those sizes, and the filled
 * contents are copied back into the caller's arrays.
 */
package com.bellevan.apiservice.aidl.systeminsider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method except setMode returns the implementation's int. Over Binder, output, outputLength,
 * flags and buffer are output-only, while data, input, command and keyData are input-only.
 */
public interface ISystemInsider extends IInterface {
    int checkFirmware(byte[] data);

    /**
     * output and outputLength are filled by the service, but only their lengths are sent. The
     * caller sizes them before the call, and a null array reaches the implementation as null.
     */
    int exchangeData(int mode, byte[] input, int inputLength, byte[] output, int[] outputLength);

    /**
     * flags is output-only: its length goes out, and the service's values are copied into it on
     * return.
     */
    int getFlags(int[] flags);

    int getState();

    int handleData(byte[] data, int length);

    /**
     * data is sent to the service only; any changes the service makes to it are not copied back.
     */
    int queryData(int index, byte[] data);

    int queryInfo(int index, byte[] output, int[] outputLength);

    int reset();

    int selfTest();

    void setMode(int mode);

    /**
     * callBack crosses as a binder, so the service can call onProgress on the caller's object
     * while or after the update runs.
     */
    int updateFirmware(byte[] data, int length, IUpdateFirmwareCallBack callBack);

    int verify(byte[] data);

    /**
     * keyData and input are sent whole; output and outputLength are output-only as in
     * exchangeData, and mode is the last field sent.
     */
    int encryptData(byte[] keyData, byte[] input, int inputLength, byte[] output, int[] outputLength, int mode);

    int sendCommand(byte[] command, int length);

    int readInfo(byte[] output, int[] outputLength);

    /**
     * buffer is output-only: its length is sent, and the service's filled copy returns into it;
     * length travels as a plain int.
     */
    int receiveData(byte[] buffer, int length);

    int sendData(byte[] data, int length);

    int readVersion(byte[] output, int[] outputLength);

    int writeData(byte[] data, int length);

    public static abstract class Stub extends Binder implements ISystemInsider {
        /**
         * This token leads every request and is checked by enforceInterface; it also keys
         * queryLocalInterface. It differs from the F100 interface's token, so a request meant for
         * one is refused by the other's stub.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.systeminsider.ISystemInsider";
        /**
         * The nineteen codes run from 1 to 19, one per method, none shared. onTransact dispatches
         * on the number alone, so proxy and stub must agree on every value.
         */
        static final int TRANSACTION_checkFirmware = 4;
        static final int TRANSACTION_exchangeData = 15;
        static final int TRANSACTION_getFlags = 1;
        static final int TRANSACTION_getState = 6;
        static final int TRANSACTION_handleData = 16;
        static final int TRANSACTION_queryData = 13;
        static final int TRANSACTION_queryInfo = 14;
        static final int TRANSACTION_reset = 8;
        static final int TRANSACTION_selfTest = 7;
        static final int TRANSACTION_setMode = 2;
        static final int TRANSACTION_updateFirmware = 3;
        static final int TRANSACTION_verify = 5;
        static final int TRANSACTION_encryptData = 17;
        static final int TRANSACTION_sendCommand = 18;
        static final int TRANSACTION_readInfo = 9;
        static final int TRANSACTION_receiveData = 19;
        static final int TRANSACTION_sendData = 12;
        static final int TRANSACTION_readVersion = 11;
        static final int TRANSACTION_writeData = 10;

        public Stub() {
            // Registers this object under DESCRIPTOR so that a same-process queryLocalInterface
            // returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        public static com.bellevan.apiservice.aidl.systeminsider.ISystemInsider asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local object implementing ISystemInsider is returned as is. Anything else,
            // including a binder from another process, is wrapped in a SystemInsiderProxy.
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ISystemInsider)) {
                return new SystemInsiderProxy(binder);
            }
            return (ISystemInsider) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int iVar;
            int readInt;
            int readInt2;
            byte[] inBytes;
            byte[] inBytes2;
            byte[] outBytes;
            int[] outInts;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getFlags:
                    // The token check also consumes the token, so each case's reads start at the
                    // first argument.
                    data.enforceInterface(DESCRIPTOR);
                    // The proxy sent flags.length, or -1 for null. A negative count yields null;
                    // otherwise the implementation gets a zeroed array of that length to fill. For
                    // example, a caller's int[4] arrives here as new int[4].
                    iVar = data.readInt();
                    if (iVar < 0) {
                        outInts = null;
                    } else {
                        outInts = new int[iVar];
                    }
                    int status = getFlags(outInts);
                    reply.writeNoException();
                    reply.writeInt(status);
                    // The filled array, or -1 for null, follows the status, which is the order in
                    // which the proxy reads them.
                    reply.writeIntArray(outInts);
                    return true;
                case TRANSACTION_setMode:
                    data.enforceInterface(DESCRIPTOR);
                    // setMode returns nothing, so only the no-exception marker is written and the
                    // proxy reads nothing further.
                    setMode(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateFirmware:
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read left to right: the data array, the length, then the
                    // callback binder. Stub.asInterface turns that binder into a local object or a
                    // proxy, and into null when the caller passed no callback.
                    int updateFirmware = updateFirmware(data.createByteArray(), data.readInt(), com.bellevan.apiservice.aidl.systeminsider.IUpdateFirmwareCallBack.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(updateFirmware);
                    return true;
                case TRANSACTION_checkFirmware:
                    data.enforceInterface(DESCRIPTOR);
                    // The array arrives as a fresh copy; it is not written back, so only the
                    // status is returned.
                    iVar = checkFirmware(data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    return true;
                case TRANSACTION_verify:
                    data.enforceInterface(DESCRIPTOR);
                    iVar = verify(data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    return true;
                case TRANSACTION_getState:
                    data.enforceInterface(DESCRIPTOR);
                    iVar = getState();
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    return true;
                case TRANSACTION_selfTest:
                    data.enforceInterface(DESCRIPTOR);
                    iVar = selfTest();
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    return true;
                case TRANSACTION_reset:
                    data.enforceInterface(DESCRIPTOR);
                    iVar = reset();
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    return true;
                case TRANSACTION_readInfo:
                    data.enforceInterface(DESCRIPTOR);
                    // Two counts arrive in the proxy's order: first output's length, then
                    // outputLength's. Each becomes a fresh zeroed array, or null when negative.
                    iVar = data.readInt();
                    if (iVar < 0) {
                        outBytes = null;
                    } else {
                        outBytes = new byte[iVar];
                    }
                    readInt = data.readInt();
                    if (readInt < 0) {
                        outInts = null;
                    } else {
                        outInts = new int[readInt];
                    }
                    // iVar, already spent on the first count, is reused for the status.
                    iVar = readInfo(outBytes, outInts);
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    // Both arrays go back after the status, byte array first, matching the order
                    // in which the proxy copies them into the caller's arrays.
                    reply.writeByteArray(outBytes);
                    reply.writeIntArray(outInts);
                    return true;
                case TRANSACTION_writeData:
                    data.enforceInterface(DESCRIPTOR);
                    iVar = writeData(data.createByteArray(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    return true;
                case TRANSACTION_readVersion:
                    data.enforceInterface(DESCRIPTOR);
                    // readInt holds the byte-array count and is then overwritten by the int-array
                    // count; outBytes is allocated before that second read.
                    readInt = data.readInt();
                    if (readInt < 0) {
                        outBytes = null;
                    } else {
                        outBytes = new byte[readInt];
                    }
                    readInt = data.readInt();
                    if (readInt < 0) {
                        outInts = null;
                    } else {
                        outInts = new int[readInt];
                    }
                    iVar = readVersion(outBytes, outInts);
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    reply.writeByteArray(outBytes);
                    reply.writeIntArray(outInts);
                    return true;
                case TRANSACTION_sendData:
                    data.enforceInterface(DESCRIPTOR);
                    iVar = sendData(data.createByteArray(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    return true;
                case TRANSACTION_queryData:
                    data.enforceInterface(DESCRIPTOR);
                    // index is read before the array because the proxy writes it first; the array
                    // is not returned.
                    iVar = queryData(data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    return true;
                case TRANSACTION_queryInfo:
                    data.enforceInterface(DESCRIPTOR);
                    // index stays in readInt, while readInt2 is reused for the two array counts
                    // that follow.
                    readInt = data.readInt();
                    readInt2 = data.readInt();
                    if (readInt2 < 0) {
                        outBytes = null;
                    } else {
                        outBytes = new byte[readInt2];
                    }
                    readInt2 = data.readInt();
                    if (readInt2 < 0) {
                        outInts = null;
                    } else {
                        outInts = new int[readInt2];
                    }
                    // index is passed first, then the two freshly sized output arrays.
                    iVar = queryInfo(readInt, outBytes, outInts);
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    reply.writeByteArray(outBytes);
                    reply.writeIntArray(outInts);
                    return true;
                case TRANSACTION_exchangeData:
                    data.enforceInterface(DESCRIPTOR);
                    // Five fields come in the proxy's order: mode, the input array, inputLength,
                    // then the counts for output and outputLength.
                    readInt = data.readInt();
                    inBytes = data.createByteArray();
                    readInt2 = data.readInt();
                    iVar = data.readInt();
                    if (iVar < 0) {
                        outBytes = null;
                    } else {
                        outBytes = new byte[iVar];
                    }
                    // iVar takes the second count here, after outBytes has been sized from the
                    // first, and is reused for the status below.
                    iVar = data.readInt();
                    if (iVar < 0) {
                        outInts = null;
                    } else {
                        outInts = new int[iVar];
                    }
                    iVar = exchangeData(readInt, inBytes, readInt2, outBytes, outInts);
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    reply.writeByteArray(outBytes);
                    reply.writeIntArray(outInts);
                    return true;
                case TRANSACTION_handleData:
                    data.enforceInterface(DESCRIPTOR);
                    iVar = handleData(data.createByteArray(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    return true;
                case TRANSACTION_encryptData:
                    data.enforceInterface(DESCRIPTOR);
                    // The two input arrays are read in the proxy's order: keyData first, then
                    // input.
                    inBytes = data.createByteArray();
                    inBytes2 = data.createByteArray();
                    readInt = data.readInt();
                    iVar = data.readInt();
                    if (iVar < 0) {
                        outBytes = null;
                    } else {
                        outBytes = new byte[iVar];
                    }
                    iVar = data.readInt();
                    if (iVar < 0) {
                        outInts = null;
                    } else {
                        outInts = new int[iVar];
                    }
                    // mode is the last field the proxy writes. It is read inline, after both array
                    // counts have been consumed, and Java's left-to-right evaluation keeps it as
                    // the final read.
                    iVar = encryptData(inBytes, inBytes2, readInt, outBytes, outInts, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    reply.writeByteArray(outBytes);
                    reply.writeIntArray(outInts);
                    return true;
                case TRANSACTION_sendCommand:
                    data.enforceInterface(DESCRIPTOR);
                    iVar = sendCommand(data.createByteArray(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    return true;
                case TRANSACTION_receiveData:
                    data.enforceInterface(DESCRIPTOR);
                    // The buffer count precedes length, matching the proxy. Only the filled buffer
                    // is returned; length is not.
                    iVar = data.readInt();
                    if (iVar < 0) {
                        outBytes = null;
                    } else {
                        outBytes = new byte[iVar];
                    }
                    iVar = receiveData(outBytes, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(iVar);
                    reply.writeByteArray(outBytes);
                    return true;
                default:
                    // Any other code goes to Binder's own handling, which serves the framework's
                    // standard codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class SystemInsiderProxy implements ISystemInsider {
            /**
             * Shared by every proxy of this interface. It is set once through Stub.setDefaultImpl
             * and used only when transact returns false.
             */
            public static ISystemInsider defaultImpl;
            public IBinder mRemote;

            public SystemInsiderProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            // The interface declares no checked exceptions, so transport failures surface unchecked.
            public int checkFirmware(byte[] data) {
                // Parcels come from the platform pool and are recycled in the finally block on
                // every path, including the fallback return.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The array is sent whole, or as -1 when null. The service works on its own
                    // copy, so nothing flows back into data.
                    _data.writeByteArray(data);
                    // With flags 0 the call waits for the service's reply. If transact returns
                    // false and a default implementation is set, the call is handed to it with the
                    // original arguments.
                    if (!this.mRemote.transact(TRANSACTION_checkFirmware, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().checkFirmware(data);
                    }
                    // readException rethrows an exception the service reported in the reply,
                    // before the status is read.
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int exchangeData(int mode, byte[] input, int inputLength, byte[] output, int[] outputLength) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    _data.writeByteArray(input);
                    _data.writeInt(inputLength);
                    // Only the sizes of the output arrays are sent, with -1 standing for null. For
                    // example, output = new byte[256] sends 256, and the stub allocates a 256-byte
                    // array for the implementation.
                    _data.writeInt(output == null ? -1 : output.length);
                    _data.writeInt(outputLength == null ? -1 : outputLength.length);
                    if (!this.mRemote.transact(TRANSACTION_exchangeData, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().exchangeData(mode, input, inputLength, output, outputLength);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // The service's filled arrays are copied into the caller's output and then
                    // outputLength, the order the stub wrote them. They fit because the stub sized
                    // its arrays from the lengths sent above.
                    _reply.readByteArray(output);
                    _reply.readIntArray(outputLength);
                    return _result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getFlags(int[] flags) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the length, -1 for null; the stub builds an array of that size.
                    _data.writeInt(flags == null ? -1 : flags.length);
                    if (!this.mRemote.transact(TRANSACTION_getFlags, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getFlags(flags);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies the service's values into the caller's flags after the status has
                    // been read.
                    _reply.readIntArray(flags);
                    return _result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getState() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getState, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getState();
                    }
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int handleData(byte[] data, int length) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The array goes first and length second, matching the stub's left-to-right
                    // reads; both are input-only.
                    _data.writeByteArray(data);
                    _data.writeInt(length);
                    if (!this.mRemote.transact(TRANSACTION_handleData, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().handleData(data, length);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int queryData(int index, byte[] data) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // index is written before the array, the order the stub reads them; data is
                    // not read back.
                    _data.writeInt(index);
                    _data.writeByteArray(data);
                    if (!this.mRemote.transact(TRANSACTION_queryData, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryData(index, data);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int queryInfo(int index, byte[] output, int[] outputLength) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    // index, then output's length, then outputLength's length: the same
                    // three-field order that the stub's queryInfo case consumes.
                    _data.writeInt(output == null ? -1 : output.length);
                    _data.writeInt(outputLength == null ? -1 : outputLength.length);
                    if (!this.mRemote.transact(TRANSACTION_queryInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryInfo(index, output, outputLength);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies both filled arrays back in the order the stub wrote them.
                    _reply.readByteArray(output);
                    _reply.readIntArray(outputLength);
                    return _result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int reset() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_reset, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().reset();
                    }
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int selfTest() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_selfTest, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().selfTest();
                    }
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setMode(int mode) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    if (!this.mRemote.transact(TRANSACTION_setMode, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setMode(mode);
                        return;
                    }
                    // Nothing follows in the reply for setMode, but readException still surfaces
                    // an exception the service reported.
                    _reply.readException();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int updateFirmware(byte[] data, int length, IUpdateFirmwareCallBack callBack) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeInt(length);
                    // A null callback is written as a null binder, which the stub's asInterface
                    // turns back into null.
                    _data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    if (!this.mRemote.transact(TRANSACTION_updateFirmware, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateFirmware(data, length, callBack);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int verify(byte[] data) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    if (!this.mRemote.transact(TRANSACTION_verify, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().verify(data);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int encryptData(byte[] keyData, byte[] input, int inputLength, byte[] output, int[] outputLength, int mode) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Both input arrays go whole, keyData then input. inputLength, the two output
                    // sizes and mode follow, the exact order the stub's encryptData case reads
                    // them.
                    _data.writeByteArray(keyData);
                    _data.writeByteArray(input);
                    _data.writeInt(inputLength);
                    _data.writeInt(output == null ? -1 : output.length);
                    _data.writeInt(outputLength == null ? -1 : outputLength.length);
                    _data.writeInt(mode);
                    if (!this.mRemote.transact(TRANSACTION_encryptData, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().encryptData(keyData, input, inputLength, output, outputLength, mode);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // The service's results fill the caller's output and outputLength arrays once
                    // the status has been read.
                    _reply.readByteArray(output);
                    _reply.readIntArray(outputLength);
                    return _result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int sendCommand(byte[] command, int length) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(command);
                    _data.writeInt(length);
                    if (!this.mRemote.transact(TRANSACTION_sendCommand, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendCommand(command, length);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int readInfo(byte[] output, int[] outputLength) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the two array sizes, -1 for a null array; the contents come back
                    // after the status.
                    _data.writeInt(output == null ? -1 : output.length);
                    _data.writeInt(outputLength == null ? -1 : outputLength.length);
                    if (!this.mRemote.transact(TRANSACTION_readInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readInfo(output, outputLength);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    _reply.readByteArray(output);
                    _reply.readIntArray(outputLength);
                    return _result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int receiveData(byte[] buffer, int length) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // buffer's length is sent, not its content; the service's filled copy is read
                    // back into buffer after the status.
                    _data.writeInt(buffer == null ? -1 : buffer.length);
                    _data.writeInt(length);
                    if (!this.mRemote.transact(TRANSACTION_receiveData, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().receiveData(buffer, length);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    _reply.readByteArray(buffer);
                    return _result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int sendData(byte[] data, int length) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeInt(length);
                    if (!this.mRemote.transact(TRANSACTION_sendData, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendData(data, length);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int readVersion(byte[] output, int[] outputLength) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same scheme as readInfo: two sizes out, and two filled arrays back in the
                    // same order.
                    _data.writeInt(output == null ? -1 : output.length);
                    _data.writeInt(outputLength == null ? -1 : outputLength.length);
                    if (!this.mRemote.transact(TRANSACTION_readVersion, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readVersion(output, outputLength);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    _reply.readByteArray(output);
                    _reply.readIntArray(outputLength);
                    return _result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int writeData(byte[] data, int length) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeInt(length);
                    if (!this.mRemote.transact(TRANSACTION_writeData, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().writeData(data, length);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Set-once: the first non-null impl is stored and true is returned. A later call, or a
         * call with null, leaves it unchanged and returns false.
         */
        public static boolean setDefaultImpl(ISystemInsider impl) {
            if (SystemInsiderProxy.defaultImpl == null && impl != null) {
                SystemInsiderProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has stored an implementation.
         */
        public static ISystemInsider getDefaultImpl() {
            return SystemInsiderProxy.defaultImpl;
        }
    }
}
