/*
 * Defines a Binder IPC contract for a serial port and the code that carries its calls between
 * processes. A caller gets an ISerialPort from Stub.asInterface. Inside the service's own process
 * that is the service object itself; elsewhere it is a SerialPortProxy. The proxy packs the
 * interface token and arguments into a Parcel, sends them under a numbered transaction code and
 * unpacks the int status plus any returned buffer or CryptoResult. Stub.onTransact reads the same
 * fields in the same order, calls the concrete method and writes the status back. A static default
 * implementation, settable once, answers a proxy call whenever transact returns false.
 */
package com.bellevan.apiservice.aidl.serialport;

import model.CryptoResult;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Each method returns the int produced by the service's implementation, passed back unchanged
 * across the process boundary.
 */
public interface ISerialPort extends IInterface {
    int configure(String deviceName, int speed, int dataBit, int stopBit);

    int close();

    /**
     * cryptoResult is an output parameter. The proxy sends only iAttributeType and i, then copies
     * the service's CryptoResult into this object after the call, so its prior content never
     * reaches the service.
     */
    int getAttribute(int iAttributeType, CryptoResult cryptoResult, int i);

    int open();

    /**
     * readBuffer travels both ways: its whole content is sent to the service, and the service's
     * copy is written back into it. iLength goes across as a plain int.
     */
    int read(byte[] readBuffer, int iLength);

    /**
     * All three parameters are ints, arrayData included, so no byte content crosses the process
     * boundary in this call.
     */
    int write(int arrayData, int iOffset, int iLength);

    /**
     * Works like getAttribute: only bytes is sent, and cryptoResult is filled from the reply
     * afterwards.
     */
    int getInfo(CryptoResult cryptoResult, int bytes);

    int flush();

    /**
     * A concrete service extends Stub and implements the eight methods; the Binder framework then
     * calls onTransact for each incoming request.
     */
    public static abstract class Stub extends Binder implements ISerialPort {
        /**
         * This token is written first into every request and checked by enforceInterface. It is
         * also the key for queryLocalInterface, so proxy and stub must use exactly the same
         * string.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.serialport.ISerialPort";
        /**
         * onTransact dispatches on these numbers alone, so the proxy and the stub must agree on
         * each value. The eight codes are 1 to 8, one per method, with none shared.
         */
        static final int TRANSACTION_configure = 8;
        static final int TRANSACTION_getAttribute = 5;
        static final int TRANSACTION_getInfo = 7;
        static final int TRANSACTION_flush = 6;
        static final int TRANSACTION_close = 3;
        static final int TRANSACTION_open = 2;
        static final int TRANSACTION_read = 4;
        static final int TRANSACTION_write = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on this Binder
            // returns it, which lets same-process callers skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static com.bellevan.apiservice.aidl.serialport.ISerialPort asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A non-null local object of the right type means the service lives in this process
            // and is returned as is. Otherwise every call is wrapped in a SerialPortProxy that
            // transacts over the binder.
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ISerialPort)) {
                return new SerialPortProxy(binder);
            }
            return (ISerialPort) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int status;
            CryptoResult result;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query, so a caller can learn which
                    // interface this binder implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_write:
                    // Throws if the request's leading token is not DESCRIPTOR. It also consumes
                    // the token, so the reads below start at the first argument.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the three readInt calls yield
                    // arrayData, iOffset and iLength in the order the proxy wrote them.
                    status = write(data.readInt(), data.readInt(), data.readInt());
                    // The proxy calls readException before reading the status, so the no-exception
                    // marker must come first.
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                case TRANSACTION_open:
                    data.enforceInterface(DESCRIPTOR);
                    status = open();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                case TRANSACTION_close:
                    data.enforceInterface(DESCRIPTOR);
                    status = close();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                case TRANSACTION_read:
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray allocates a fresh array of the length the proxy sent. The
                    // implementation fills this copy, and the copy is what the reply carries back.
                    byte[] readBuffer = data.createByteArray();
                    status = read(readBuffer, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(status);
                    // The filled buffer goes back after the status, for the proxy to copy out.
                    reply.writeByteArray(readBuffer);
                    return true;
                case TRANSACTION_getAttribute:
                    data.enforceInterface(DESCRIPTOR);
                    int attributeType = data.readInt();
                    // A new CryptoResult is created for each call; only its content crosses back,
                    // never the caller's object.
                    result = new CryptoResult();
                    status = getAttribute(attributeType, result, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(status);
                    // The 1 tells the proxy that a CryptoResult follows; the proxy reads the
                    // object only when this flag is non-zero.
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_flush:
                    data.enforceInterface(DESCRIPTOR);
                    status = flush();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                case TRANSACTION_getInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = new CryptoResult();
                    status = getInfo(result, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(status);
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_configure:
                    data.enforceInterface(DESCRIPTOR);
                    // The string is read first and the three ints follow, matching the proxy's
                    // write order of deviceName, speed, dataBit and stopBit.
                    status = configure(data.readString(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;

                default:
                    // Any other code goes to Binder's own handling, which serves the framework's
                    // standard codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class SerialPortProxy implements ISerialPort {
            /**
             * Shared by every proxy of this interface. It is set through Stub.setDefaultImpl and
             * consulted only when transact returns false.
             */
            public static ISerialPort defaultImpl;
            public IBinder mRemote;

            public SerialPortProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            // The interface declares no checked exceptions, so transport failures surface unchecked.
            public int configure(String deviceName, int speed, int dataBit, int stopBit) {
                // Request and reply parcels come from the platform pool and are recycled in the
                // finally block on every path, including the fallback return.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(deviceName);
                    _data.writeInt(speed);
                    _data.writeInt(dataBit);
                    _data.writeInt(stopBit);
                    // With flags 0 the call is synchronous and waits for the service's reply. If
                    // transact returns false and a default implementation exists, that
                    // implementation handles the call with the original arguments.
                    if (!this.mRemote.transact(TRANSACTION_configure, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().configure(deviceName, speed, dataBit, stopBit);
                    }
                    // readException rethrows an exception the service reported in the reply; the
                    // status int is read only after it.
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int close() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_close, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().close();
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

            public int getAttribute(int iAttributeType, CryptoResult cryptoResult, int i) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(iAttributeType);
                    // Only the two ints are sent, iAttributeType first and then i, matching the
                    // stub's reads; cryptoResult's current content stays local.
                    _data.writeInt(i);
                    if (!this.mRemote.transact(TRANSACTION_getAttribute, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAttribute(iAttributeType, cryptoResult, i);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // This matches the 1 the stub writes before the object. On zero, the caller's
                    // cryptoResult is left as it was.
                    if (_reply.readInt() != 0) {
                        cryptoResult.readFromParcel(_reply);
                    }
                    return _result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int open() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_open, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().open();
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

            public int read(byte[] readBuffer, int iLength) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The whole buffer is sent, so the stub's createByteArray yields an array of
                    // the same length; iLength is not used to trim it.
                    _data.writeByteArray(readBuffer);
                    _data.writeInt(iLength);
                    if (!this.mRemote.transact(TRANSACTION_read, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().read(readBuffer, iLength);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies the received bytes into the caller's buffer. A null buffer went out
                    // as -1 and comes back so; it is the last value, so it is left unread.
                    if (readBuffer != null) {
                        _reply.readByteArray(readBuffer);
                    }
                    return _result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int write(int arrayData, int iOffset, int iLength) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arrayData);
                    _data.writeInt(iOffset);
                    _data.writeInt(iLength);
                    if (!this.mRemote.transact(TRANSACTION_write, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().write(arrayData, iOffset, iLength);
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

            public int getInfo(CryptoResult cryptoResult, int bytes) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only bytes goes out; cryptoResult is filled from the reply below.
                    _data.writeInt(bytes);
                    if (!this.mRemote.transact(TRANSACTION_getInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getInfo(cryptoResult, bytes);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        cryptoResult.readFromParcel(_reply);
                    }
                    return _result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int flush() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_flush, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().flush();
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
         * Set-once: the first non-null impl is stored and true is returned. Any later call, or a
         * call with null, changes nothing and returns false.
         */
        public static boolean setDefaultImpl(ISerialPort impl) {
            if (SerialPortProxy.defaultImpl == null && impl != null) {
                SerialPortProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has stored an implementation.
         */
        public static ISerialPort getDefaultImpl() {
            return SerialPortProxy.defaultImpl;
        }
    }
}
