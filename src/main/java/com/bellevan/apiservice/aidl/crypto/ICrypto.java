/*
 * Defines a Binder IPC contract for nine cryptographic operations, together with a service-side
 * Stub and a client-side Proxy. Each operation returns an int status and fills a CryptoResult that
 * the caller supplies. A Proxy method writes the interface token and its arguments into a Parcel
 * and sends them under a fixed code. Stub.onTransact reads them back in the same order, calls the
 * concrete implementation with a fresh CryptoResult, and replies with the status, a presence flag
 * and the serialized result, which the Proxy copies into the caller's object. The codes are 1
 * encryptData, 2 calculateMac, 3 deriveKey, 4 processKeyData, 5 verifyMac, 6 generateRandom, 7
 * signData, 8 loadKey and 9 digest, and both sides must agree on them.
 */
package com.bellevan.apiservice.aidl.crypto;

import model.CryptoResult;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ICrypto extends IInterface
{
    public static abstract class Stub extends Binder implements ICrypto
    {
        public Stub()
        {
            // Registers this object under the interface descriptor, so that an in-process lookup
            // through queryLocalInterface finds it without a proxy.
            attachInterface(this, "com.bellevan.apiservice.aidl.crypto.ICrypto");
        }

        public static ICrypto asInterface(IBinder iBinder)
        {
            if (iBinder == null)
                return null;
            // Returns non-null only for a Stub in the same process; for a binder from another
            // process a Proxy is built around it instead.
            IInterface iinterface = iBinder.queryLocalInterface("com.bellevan.apiservice.aidl.crypto.ICrypto");
            if (iinterface != null && (iinterface instanceof ICrypto))
                return (ICrypto)iinterface;
            else
                return new Proxy(iBinder);
        }

        /**
         * Returns the fallback stored on Proxy, which every Proxy instance shares.
         */
        public static ICrypto getDefaultImpl()
        {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(ICrypto icrypto)
        {
            // Only the first non-null implementation is kept; every later call, and any call with
            // null, returns false.
            if (Proxy.sDefaultImpl == null && icrypto != null)
            {
                Proxy.sDefaultImpl = icrypto;
                return true;
            } else
            {
                return false;
            }
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
        {
            // INTERFACE_TRANSACTION skips the switch and goes to the descriptor reply at the end,
            // while every other code is matched against 1 to 9.
            if (code != INTERFACE_TRANSACTION)
            {
                switch (code)
                {
                case 1:
                {
                    // Throws if the caller's interface token is not this descriptor, before any
                    // argument is consumed.
                    data.enforceInterface("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    // Arguments are read in exactly the order the Proxy's encryptData wrote them:
                    // index, mode, three array-and-length pairs, then option. A null array sent by
                    // the proxy comes back as null from createByteArray, and the separate length
                    // ints are passed through without being compared to the array sizes here.
                    int index = data.readInt();
                    int mode = data.readInt();
                    byte[] data1 = data.createByteArray();
                    int length1 = data.readInt();
                    byte[] data2 = data.createByteArray();
                    int length2 = data.readInt();
                    byte[] data3 = data.createByteArray();
                    int length3 = data.readInt();
                    int option = data.readInt();
                    // A fresh result object is made for each call, and the implementation fills
                    // it. The proxy never writes the caller's CryptoResult into the request, so
                    // the object only carries data back to the client.
                    CryptoResult cryptoResult = new CryptoResult();
                    int ret = encryptData(index, mode, data1, length1, data2, length2, data3, length3, option, cryptoResult);
                    reply.writeNoException();
                    // Reply layout shared by all nine cases: the status int, then the flag 1
                    // meaning that a result object follows, then the object's own fields. The
                    // Proxy reads them in that order.
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    // Writes the filled result with the flag used for returned or output objects,
                    // right after the presence flag.
                    cryptoResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 2:
                {
                    // Same argument layout as code 1, index, mode, three array-and-length pairs
                    // and option, but dispatched to calculateMac.
                    data.enforceInterface("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    int index = data.readInt();
                    int mode = data.readInt();
                    byte[] data1 = data.createByteArray();
                    int length1 = data.readInt();
                    byte[] data2 = data.createByteArray();
                    int length2 = data.readInt();
                    byte[] data3 = data.createByteArray();
                    int length3 = data.readInt();
                    int option = data.readInt();
                    CryptoResult cryptoResult = new CryptoResult();
                    int ret = calculateMac(index, mode, data1, length1, data2, length2, data3, length3, option, cryptoResult);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    cryptoResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 3:
                {
                    data.enforceInterface("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    // deriveKey takes no mode: index, two array-and-length pairs, then option.
                    int index = data.readInt();
                    byte[] data1 = data.createByteArray();
                    int length1 = data.readInt();
                    byte[] data2 = data.createByteArray();
                    int length2 = data.readInt();
                    int option = data.readInt();
                    CryptoResult cryptoResult = new CryptoResult();
                    int ret = deriveKey(index, data1, length1, data2, length2, option, cryptoResult);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    cryptoResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 4:
                {
                    data.enforceInterface("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    // processKeyData sends six arrays without any length ints, followed by two
                    // option values, all read in the proxy's write order.
                    int index = data.readInt();
                    byte[] data1 = data.createByteArray();
                    byte[] data2 = data.createByteArray();
                    byte[] data3 = data.createByteArray();
                    byte[] data4 = data.createByteArray();
                    byte[] data5 = data.createByteArray();
                    byte[] data6 = data.createByteArray();
                    int option1 = data.readInt();
                    int option2 = data.readInt();
                    CryptoResult cryptoResult = new CryptoResult();
                    int ret = processKeyData(index, data1, data2, data3, data4, data5, data6, option1, option2, cryptoResult);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    cryptoResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 5:
                {
                    data.enforceInterface("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    // verifyMac takes index and two array-and-length pairs, with no option value.
                    int index = data.readInt();
                    byte[] data1 = data.createByteArray();
                    int length1 = data.readInt();
                    byte[] data2 = data.createByteArray();
                    int length2 = data.readInt();
                    CryptoResult cryptoResult = new CryptoResult();
                    int ret = verifyMac(index, data1, length1, data2, length2, cryptoResult);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    cryptoResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 6:
                {
                    data.enforceInterface("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    // generateRandom is the only call without an index; its single argument is the
                    // requested length.
                    int length = data.readInt();
                    CryptoResult cryptoResult = new CryptoResult();
                    int ret = generateRandom(length, cryptoResult);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    cryptoResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 7:
                {
                    data.enforceInterface("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    // signData matches the encryptData layout without the mode: index, three
                    // array-and-length pairs, then option.
                    int index = data.readInt();
                    byte[] data1 = data.createByteArray();
                    int length1 = data.readInt();
                    byte[] data2 = data.createByteArray();
                    int length2 = data.readInt();
                    byte[] data3 = data.createByteArray();
                    int length3 = data.readInt();
                    int option = data.readInt();
                    CryptoResult cryptoResult = new CryptoResult();
                    int ret = signData(index, data1, length1, data2, length2, data3, length3, option, cryptoResult);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    cryptoResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 8:
                {
                    data.enforceInterface("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    // loadKey reads index, one array, its length and option.
                    int index = data.readInt();
                    byte[] data1 = data.createByteArray();
                    int length1 = data.readInt();
                    int option = data.readInt();
                    CryptoResult cryptoResult = new CryptoResult();
                    int ret = loadKey(index, data1, length1, option, cryptoResult);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    cryptoResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 9:
                {
                    data.enforceInterface("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    // digest reads index, one array and its length.
                    int index = data.readInt();
                    byte[] data1 = data.createByteArray();
                    int length1 = data.readInt();
                    CryptoResult cryptoResult = new CryptoResult();
                    int ret = digest(index, data1, length1, cryptoResult);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    cryptoResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                default:
                    // Unknown codes go to Binder's default handling, which does not claim them, so
                    // the client's transact returns false and its default implementation runs if
                    // one is set.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Answers the framework's interface query with the descriptor string.
            reply.writeString("com.bellevan.apiservice.aidl.crypto.ICrypto");
            return true;
        }

        public static class Proxy
            implements ICrypto
        {

            /**
             * Fallback implementation shared by every Proxy; it is used only when the remote side
             * does not handle a transaction code.
             */
            public static ICrypto sDefaultImpl;
            /**
             * Binder of the remote service; every proxy call is sent through its transact method.
             */
            public IBinder mRemote;

            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }

            public Proxy(IBinder iBinder)
            {
                mRemote = iBinder;
            }

            @Override
            public int processKeyData(int index, byte[] data1, byte[] data2, byte[] data3, byte[] data4, byte[] data5, byte[] data6, int option1, int option2, CryptoResult result)
            {
                // Both parcels come from the shared pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    _data.writeInt(index);
                    _data.writeByteArray(data1);
                    _data.writeByteArray(data2);
                    _data.writeByteArray(data3);
                    _data.writeByteArray(data4);
                    _data.writeByteArray(data5);
                    _data.writeByteArray(data6);
                    _data.writeInt(option1);
                    _data.writeInt(option2);
                    // Code 4 is processKeyData. If the service does not handle it and a default
                    // implementation is set, the whole call is delegated, including the filling of
                    // result.
                    if (!this.mRemote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().processKeyData(index, data1, data2, data3, data4, data5, data6, option1, option2, result);
                    }
                    // Rethrows an exception the service wrote into the reply, so a failed call
                    // never reaches the status read.
                    _reply.readException();
                    int _result = _reply.readInt();
                    // The stub always writes 1 here, so result is overwritten from the reply; a
                    // zero flag would leave the caller's object untouched.
                    if (_reply.readInt() != 0)
                    {
                        // result must be non-null, because its readFromParcel is called directly
                        // to copy the service's values into the caller's object, in the order the
                        // service-side writeToParcel wrote them.
                        result.readFromParcel(_reply);
                    }
                    return _result;
                }
                catch (RemoteException e)
                {
                    // The interface declares no checked exceptions, so a failed transaction
                    // reaches the caller as an unchecked exception that wraps the original.
                    throw new RuntimeException(e);
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int digest(int index, byte[] data1, int length1, CryptoResult result)
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    _data.writeInt(index);
                    // digest sends index, one array and its length under code 9, matching case 9
                    // in onTransact.
                    _data.writeByteArray(data1);
                    _data.writeInt(length1);
                    if (!this.mRemote.transact(9, _data, _reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().digest(index, data1, length1, result);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    if (_reply.readInt() != 0)
                    {
                        result.readFromParcel(_reply);
                    }
                    return _result;
                }
                catch (RemoteException e)
                {
                    throw new RuntimeException(e);
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int generateRandom(int length, CryptoResult result)
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    // generateRandom sends only the length, under code 6.
                    _data.writeInt(length);
                    if (!this.mRemote.transact(6, _data, _reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().generateRandom(length, result);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    if (_reply.readInt() != 0)
                    {
                        result.readFromParcel(_reply);
                    }
                    return _result;
                }
                catch (RemoteException e)
                {
                    throw new RuntimeException(e);
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int calculateMac(int index, int mode, byte[] data1, int length1, byte[] data2, int length2, byte[] data3, int length3, int option, CryptoResult result)
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    _data.writeInt(index);
                    _data.writeInt(mode);
                    _data.writeByteArray(data1);
                    _data.writeInt(length1);
                    _data.writeByteArray(data2);
                    _data.writeInt(length2);
                    _data.writeByteArray(data3);
                    _data.writeInt(length3);
                    _data.writeInt(option);
                    // Code 2 is calculateMac; the argument order here mirrors case 2 in
                    // onTransact.
                    if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().calculateMac(index, mode, data1, length1, data2, length2, data3, length3, option, result);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    if (_reply.readInt() != 0)
                    {
                        result.readFromParcel(_reply);
                    }
                    return _result;
                }
                catch (RemoteException e)
                {
                    throw new RuntimeException(e);
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int encryptData(int index, int mode, byte[] data1, int length1, byte[] data2, int length2, byte[] data3, int length3, int option, CryptoResult result)
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    _data.writeInt(index);
                    _data.writeInt(mode);
                    _data.writeByteArray(data1);
                    _data.writeInt(length1);
                    _data.writeByteArray(data2);
                    _data.writeInt(length2);
                    _data.writeByteArray(data3);
                    _data.writeInt(length3);
                    _data.writeInt(option);
                    // Code 1 is encryptData; it uses the same argument layout as calculateMac, and
                    // only the transaction code differs.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().encryptData(index, mode, data1, length1, data2, length2, data3, length3, option, result);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    if (_reply.readInt() != 0)
                    {
                        result.readFromParcel(_reply);
                    }
                    return _result;
                }
                catch (RemoteException e)
                {
                    throw new RuntimeException(e);
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int signData(int index, byte[] data1, int length1, byte[] data2, int length2, byte[] data3, int length3, int option, CryptoResult result)
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    _data.writeInt(index);
                    _data.writeByteArray(data1);
                    _data.writeInt(length1);
                    _data.writeByteArray(data2);
                    _data.writeInt(length2);
                    _data.writeByteArray(data3);
                    _data.writeInt(length3);
                    _data.writeInt(option);
                    // Code 7 is signData; its layout is index, three array-and-length pairs and
                    // option.
                    if (!this.mRemote.transact(7, _data, _reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().signData(index, data1, length1, data2, length2, data3, length3, option, result);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    if (_reply.readInt() != 0)
                    {
                        result.readFromParcel(_reply);
                    }
                    return _result;
                }
                catch (RemoteException e)
                {
                    throw new RuntimeException(e);
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int loadKey(int index, byte[] data1, int length1, int option, CryptoResult result)
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    _data.writeInt(index);
                    _data.writeByteArray(data1);
                    _data.writeInt(length1);
                    _data.writeInt(option);
                    // Code 8 is loadKey: index, one array, its length and option.
                    if (!this.mRemote.transact(8, _data, _reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().loadKey(index, data1, length1, option, result);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    if (_reply.readInt() != 0)
                    {
                        result.readFromParcel(_reply);
                    }
                    return _result;
                }
                catch (RemoteException e)
                {
                    throw new RuntimeException(e);
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int verifyMac(int index, byte[] data1, int length1, byte[] data2, int length2, CryptoResult result)
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    _data.writeInt(index);
                    _data.writeByteArray(data1);
                    _data.writeInt(length1);
                    _data.writeByteArray(data2);
                    _data.writeInt(length2);
                    // Code 5 is verifyMac: index and two array-and-length pairs, with no option.
                    if (!this.mRemote.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().verifyMac(index, data1, length1, data2, length2, result);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    if (_reply.readInt() != 0)
                    {
                        result.readFromParcel(_reply);
                    }
                    return _result;
                }
                catch (RemoteException e)
                {
                    throw new RuntimeException(e);
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int deriveKey(int index, byte[] data1, int length1, byte[] data2, int length2, int option, CryptoResult result)
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.crypto.ICrypto");
                    _data.writeInt(index);
                    _data.writeByteArray(data1);
                    _data.writeInt(length1);
                    _data.writeByteArray(data2);
                    _data.writeInt(length2);
                    _data.writeInt(option);
                    // Code 3 is deriveKey: index, two array-and-length pairs and option.
                    if (!this.mRemote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().deriveKey(index, data1, length1, data2, length2, option, result);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    if (_reply.readInt() != 0)
                    {
                        result.readFromParcel(_reply);
                    }
                    return _result;
                }
                catch (RemoteException e)
                {
                    throw new RuntimeException(e);
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Every method returns the service's int status and, on return, leaves the service's
     * CryptoResult fields in result.
     */
    int processKeyData(int index, byte[] data1, byte[] data2, byte[] data3, byte[] data4, byte[] data5, byte[] data6, int option1, int option2, CryptoResult result);

    int digest(int index, byte[] data1, int length1, CryptoResult result);

    int generateRandom(int length, CryptoResult result);

    int calculateMac(int index, int mode, byte[] data1, int length1, byte[] data2, int length2, byte[] data3, int length3, int option, CryptoResult result);

    int encryptData(int index, int mode, byte[] data1, int length1, byte[] data2, int length2, byte[] data3, int length3, int option, CryptoResult result);

    int signData(int index, byte[] data1, int length1, byte[] data2, int length2, byte[] data3, int length3, int option, CryptoResult result);

    int loadKey(int index, byte[] data1, int length1, int option, CryptoResult result);

    int verifyMac(int index, byte[] data1, int length1, byte[] data2, int length2, CryptoResult result);

    int deriveKey(int index, byte[] data1, int length1, byte[] data2, int length2, int option, CryptoResult result);
}
