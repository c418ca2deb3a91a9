/*
 * Exposes an IC card reader service in another process through Binder. A caller can register a
 * listener, query card status and card information, read track data, exchange APDU commands,
 * cancel, and close. Proxy turns each call into a Parcel under a transaction code. Stub.onTransact
 * in the service process decodes it, calls the implementation, and writes back a status int plus
 * any output objects, which the proxy copies into the caller's own objects and arrays. Output
 * parameters are therefore filled in place, and the caller must supply them. This proxy turns a
 * RemoteException into an unchecked RuntimeException, so loss of the service reaches the caller.
 */
package com.bellevan.apiservice.aidl.icreader;

import model.CryptoResult;
import psamdata.DataBuffer;
import psamdata.StatusInfo;

/**
 * IC 卡接触式读写接口.
 *
 * <p>提供与 IC 卡进行 APDU 通信、获取卡状态及相关数据的能力.
 */
public interface IIcReader extends android.os.IInterface {

    /**
     * 注册读卡监听器.
     */
    void registerListener(int mode, OnIcReaderListener listener);

    /**
     * 关闭/断电.
     */
    int close();

    /**
     * 获取卡片通信状态.
     */
    int getCardStatus(CryptoResult result);

    /**
     * 获取卡片基础信息.
     */
    int getCardInfo(StatusInfo statusInfo);

    /**
     * trackData and trackIndex are sent to the service, and out is filled in place from the reply,
     * so out must be non-null on the remote path.
     */
    void readTrack(byte[] trackData, int trackIndex, DataBuffer out);

    /**
     * 取消当前读卡操作.
     */
    void cancel();

    /**
     * 执行 APDU 指令.
     */
    int exchangeApdu(byte[] apduCommand, int timeout, byte[] apduResponse, int[] responseLength);

    /**
     * Base class for the service side. Implementations extend it, and onTransact turns each
     * incoming parcel into a call on them.
     */
    abstract class Stub extends android.os.Binder implements IIcReader {
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.icreader.IIcReader";

        /**
         * Each constant ties one method to its wire code. The proxy and onTransact below must use
         * the same numbers, and so must any peer process.
         */
        static final int TRANSACTION_registerListener = 1;
        static final int TRANSACTION_close = 2;
        static final int TRANSACTION_getCardStatus = 3;
        static final int TRANSACTION_getCardInfo = 4;
        static final int TRANSACTION_readTrack = 5;
        static final int TRANSACTION_cancel = 6;
        static final int TRANSACTION_exchangeApdu = 7;

        public Stub() {
            // Registers this object so asInterface can return it directly to callers in the same
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IIcReader asInterface(android.os.IBinder obj) {
            if (obj == null) return null;
            android.os.IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            // Returns the service object itself for an in-process binder, so output objects are
            // filled directly, with no parcel copy.
            if (iface != null && iface instanceof IIcReader) return (IIcReader) iface;
            return new Proxy(obj);
        }

        public static IIcReader getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IIcReader impl) {
            // The default implementation is set at most once; null or a second call returns false.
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
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    int mode = data.readInt();
                    // The listener arrives as a binder and is wrapped through
                    // OnIcReaderListener.Stub.asInterface. A null binder gives the implementation
                    // a null listener, and a binder from another process gives it a proxy whose
                    // calls go back to the registering process.
                    OnIcReaderListener listener = OnIcReaderListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(mode, listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface(DESCRIPTOR);
                    // The status int is written after the exception header, and the proxy reads
                    // them in that order.
                    int _result = this.close();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCardStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // getCardStatus takes no input from the caller. A fresh CryptoResult is
                    // created here and filled by the implementation, then sent back after the
                    // status code with a flag of 1 so the proxy knows an object follows.
                    CryptoResult result = new CryptoResult();
                    int _result = this.getCardStatus(result);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value being
                    // written, so a Parcelable may release resources it holds once written.
                    result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getCardInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Like getCardStatus, this starts from an empty StatusInfo, and the caller's
                    // object is updated only on the proxy side.
                    StatusInfo info = new StatusInfo();
                    int _result = this.getCardInfo(info);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    info.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_readTrack: {
                    data.enforceInterface(DESCRIPTOR);
                    // trackData and trackIndex are inputs. out starts as an empty DataBuffer here,
                    // and only the filled buffer goes back.
                    byte[] trackData = data.createByteArray();
                    int trackIndex = data.readInt();
                    DataBuffer buf = new DataBuffer();
                    this.readTrack(trackData, trackIndex, buf);
                    reply.writeNoException();
                    reply.writeInt(1);
                    buf.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_cancel: {
                    data.enforceInterface(DESCRIPTOR);
                    this.cancel();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_exchangeApdu: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] apduCommand = data.createByteArray();
                    int timeout = data.readInt();
                    // Only the sizes of the output arrays arrive. A negative size leaves the array
                    // null; any other size allocates a zeroed array of that length for the
                    // implementation to fill.
                    int responseLength = data.readInt();
                    byte[] apduResponse = null;
                    if (responseLength >= 0) {
                        apduResponse = new byte[responseLength];
                    }
                    int[] length = null;
                    int lengthSize = data.readInt();
                    if (lengthSize >= 0) {
                        length = new int[lengthSize];
                    }
                    // Example: a caller passing a 258-byte response buffer and an int[1] sends 258
                    // and 1. Here new byte[258] and new int[1] are filled by the implementation,
                    // and both arrays are written back whole after the status.
                    int _result = this.exchangeApdu(apduCommand, timeout, apduResponse, length);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(apduResponse);
                    reply.writeIntArray(length);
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
         * IcReader AIDL 客户端代理。
         */
        public static class Proxy implements IIcReader {
            /**
             * Binder of the reader service; every call transacts on it.
             */
            public android.os.IBinder remote;
            /**
             * Static and shared by every Proxy of this interface, set only through
             * Stub.setDefaultImpl.
             */
            public static IIcReader sDefaultImpl;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerListener(int mode, OnIcReaderListener listener) {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    // Only the listener's binder crosses the process boundary; a null listener is
                    // sent as a null binder.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.remote.transact(TRANSACTION_registerListener, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerListener(mode, listener);
                        // The default-implementation path returns at once, so readException is
                        // skipped on it.
                        return;
                    }
                    _reply.readException();
                } catch (android.os.RemoteException e) {
                    // Any Binder failure becomes an unchecked exception, so callers see loss of
                    // the service as a RuntimeException rather than a silent no-op.
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int close() {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(TRANSACTION_close, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().close();
                    }
                    _reply.readException();
                    // The status int comes right after the exception header in the reply.
                    return _reply.readInt();
                } catch (android.os.RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCardStatus(CryptoResult result) {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The caller's CryptoResult is never written out. The stub creates its own,
                    // and this proxy copies the reply into the caller's object, so result must be
                    // non-null.
                    if (!this.remote.transact(TRANSACTION_getCardStatus, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCardStatus(result);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // The stub always writes 1 here, so readFromParcel runs on every successful
                    // remote call.
                    if (_reply.readInt() != 0) {
                        result.readFromParcel(_reply);
                    }
                    return _result;
                } catch (android.os.RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCardInfo(StatusInfo statusInfo) {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(TRANSACTION_getCardInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCardInfo(statusInfo);
                    }
                    _reply.readException();
                    // The status comes first, then the flag, then the StatusInfo fields, in the
                    // order onTransact wrote them.
                    int _result = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        statusInfo.readFromParcel(_reply);
                    }
                    return _result;
                } catch (android.os.RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void readTrack(byte[] trackData, int trackIndex, DataBuffer out) {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // trackData precedes trackIndex, the order the stub reads them.
                    _data.writeByteArray(trackData);
                    _data.writeInt(trackIndex);
                    if (!this.remote.transact(TRANSACTION_readTrack, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().readTrack(trackData, trackIndex, out);
                        return;
                    }
                    _reply.readException();
                    // Copies the service's DataBuffer into the caller's object, so the caller
                    // reads the track result from out after the call.
                    if (_reply.readInt() != 0) {
                        out.readFromParcel(_reply);
                    }
                } catch (android.os.RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancel() {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // cancel sends no arguments and expects no value, only the success header.
                    if (!this.remote.transact(TRANSACTION_cancel, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().cancel();
                        return;
                    }
                    _reply.readException();
                } catch (android.os.RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int exchangeApdu(byte[] apduCommand, int timeout, byte[] apduResponse, int[] responseLength) {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(apduCommand);
                    _data.writeInt(timeout);
                    // Only the sizes of the two out arrays are sent, with -1 for null.
                    _data.writeInt(apduResponse == null ? -1 : apduResponse.length);
                    _data.writeInt(responseLength == null ? -1 : responseLength.length);
                    if (!this.remote.transact(TRANSACTION_exchangeApdu, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default implementation receives the caller's own arrays and writes
                        // into them directly.
                        return Stub.getDefaultImpl().exchangeApdu(apduCommand, timeout, apduResponse, responseLength);
                    }
                    _reply.readException();
                    // The status precedes the two arrays in the reply.
                    int _result = _reply.readInt();
                    // Copies the stub's arrays into the caller's, in the order the stub wrote them.
                    _reply.readByteArray(apduResponse);
                    _reply.readIntArray(responseLength);
                    return _result;
                } catch (android.os.RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
