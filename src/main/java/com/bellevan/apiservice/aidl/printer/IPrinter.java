/*
 * Client and service halves of a Binder interface that drives a printer. Each operation has a
 * fixed transaction number from 1 to 27. PrinterProxy is what asInterface returns for a remote
 * binder. It writes the descriptor token and the arguments into a Parcel in a fixed order, makes a
 * blocking transaction, then reads the exception status and, for most calls, an int result. The
 * service subclasses Stub: its onTransact checks the token, reads the arguments in the same order,
 * calls the subclass's method and writes the status and the result. Output objects and arrays come
 * back in the reply, and listeners travel as binders.
 */
package com.bellevan.apiservice.aidl.printer;

import model.CryptoResult;

import printing.PrinterDeviceInfo;

import printing.PrintItem;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Each int return is the value the implementing service produced; this layer carries it unchanged
 * in both directions.
 */
public interface IPrinter extends IInterface {
    int close() throws RemoteException;
    /**
     * Methods declared without throws RemoteException have proxies that wrap it in a
     * RuntimeException; those that declare it let it reach the caller.
     */
    int feedLines(int lines);
    void registerListener(IOnPrinterListener listener) throws RemoteException;
    /**
     * info is an output parameter: the proxy sends none of its contents and refills it from the
     * reply.
     */
    int getDeviceInfo(PrinterDeviceInfo info);
    void printDataWithCallback(byte[] data, IOnPrinterListener listener);
    int getSensorInfo(CryptoResult info);
    int getLevel(int type) throws RemoteException;
    int getStatus() throws RemoteException;
    int init() throws RemoteException;
    int printBarcode(int symbology, int height, String content, String alignment, String position);
    int printBitmap(Bitmap bitmap);
    int printBitmapWithOptions(Bitmap bitmap, Bundle options);
    int printItems(List<PrintItem> items) throws RemoteException;
    int printRaw(byte[] data, Bundle options);
    int printScaledText(float fontSize, String text);
    int printText(String text) throws RemoteException;
    /**
     * Only the length of buffer is sent; its elements are replaced from the reply.
     */
    int readInfo(int type, int[] buffer);
    int setAlignment(int align, int width);
    int setAutoCut(boolean enable);
    int setConfig(Bundle options) throws RemoteException;
    int setDensity(int density);
    int setFont(int fontSize, int lineHeight);
    int setInverse(boolean inverse);
    int setMargin(int marginLeft, int marginRight);
    int setPosition(int row, int col);
    int setPrintSpeed(int meters_per_min) throws RemoteException;
    int writeData(byte[] data, int nbytes) throws RemoteException;

    /**
     * The service subclasses this and implements every IPrinter method; the Binder framework hands
     * each incoming call to onTransact on a binder thread.
     */
    abstract class Stub extends Binder implements IPrinter {
        public static class PrinterProxy implements IPrinter {
            /**
             * Static, so one fallback is shared by every proxy; it is set at most once through
             * setDefaultImpl.
             */
            public static IPrinter defaultImpl;
            public IBinder remote;

            @Override
            public int close() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 2 matches case 2 in onTransact. transact returns false only when the
                    // remote side did not handle the code; without a fallback the reply is then
                    // read as usual.
                    if (!remote.transact(2, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.close();
                        }
                    }
                    // Consumes the header written by writeNoException, throwing if the service
                    // recorded an exception instead; the int result follows it.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int feedLines(int lines) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(lines);
                    // Code 21 matches case 21; the int is the only argument after the token.
                    if (!remote.transact(21, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.feedLines(lines);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    // The interface method declares no checked exception, so a failed transaction
                    // surfaces as an unchecked RuntimeException that wraps the cause.
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerListener(IOnPrinterListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder; case 13 passes it through
                    // asInterface, which turns it back into null.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Code 13's reply carries only the status header, with no int result.
                    if (!remote.transact(13, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            defaultImpl.registerListener(listener);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getDeviceInfo(PrinterDeviceInfo info) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // No data about info is sent; case 15 builds a fresh PrinterDeviceInfo for the
                    // implementation to fill.
                    if (!remote.transact(15, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.getDeviceInfo(info);
                        }
                    }
                    reply.readException();
                    int result = reply.readInt();
                    // After the result comes a presence flag, then the object's fields when the
                    // flag is non-zero. These overwrite the caller's info in place. Case 15 always
                    // writes 1, so a call the service handles always refills info.
                    if (reply.readInt() != 0) {
                        info.readFromParcel(reply);
                    }
                    return result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printDataWithCallback(byte[] bytes, IOnPrinterListener listener) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The byte array goes whole, length first, followed by the listener as a
                    // binder that the service can call back later. With flag 0 this returns once
                    // the service's printDataWithCallback returns, and the reply holds only the
                    // status.
                    data.writeByteArray(bytes);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!remote.transact(27, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            defaultImpl.printDataWithCallback(bytes, listener);
                            return;
                        }
                    }
                    reply.readException();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getSensorInfo(CryptoResult info) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 26 follows the same path as getDeviceInfo: nothing from info is sent,
                    // and case 26 fills a fresh CryptoResult on the service side.
                    if (!remote.transact(26, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.getSensorInfo(info);
                        }
                    }
                    reply.readException();
                    int result = reply.readInt();
                    // A non-zero flag means the object's fields follow, and they are copied into
                    // the caller's info; case 26 always writes 1.
                    if (reply.readInt() != 0) {
                        info.readFromParcel(reply);
                    }
                    return result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int getLevel(int method) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(method);
                    if (!remote.transact(14, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.getLevel(method);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 3 sends only the token; the status comes back as the int result.
                    if (!remote.transact(3, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.getStatus();
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int init() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 1 sends only the token; the service's init result is returned
                    // unchanged.
                    if (!remote.transact(1, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.init();
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public int printBarcode(int symbology, int height, String content, String alignment, String position) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Two ints and three strings go in this order. Case 23 reads them as the
                    // arguments of one call, and Java evaluates arguments left to right, so this
                    // order and the read order must stay aligned.
                    data.writeInt(symbology);
                    data.writeInt(height);
                    data.writeString(content);
                    data.writeString(alignment);
                    data.writeString(position);
                    if (!remote.transact(23, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.printBarcode(symbology, height, content, alignment, position);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int printBitmap(Bitmap bitmap) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A leading 1 or 0 says whether a Bitmap follows, which is how null crosses
                    // the boundary; case 10 reads the marker before deciding to unparcel.
                    if (bitmap != null) {
                        data.writeInt(1);
                        bitmap.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(10, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.printBitmap(bitmap);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int printBitmapWithOptions(Bitmap bitmap, Bundle bundle) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Each object gets its own marker, placed just before it. For example, a
                    // bitmap with a null bundle writes 1, the bitmap, then 0, and case 25 reads
                    // them back in that order.
                    if (bitmap != null) {
                        data.writeInt(1);
                        bitmap.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(25, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.printBitmapWithOptions(bitmap, bundle);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int printItems(List<PrintItem> items) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeTypedList writes a count and then each PrintItem; a null list is
                    // written as -1. Case 24 rebuilds the list with PrintItem.CREATOR, so the
                    // service works on new objects.
                    data.writeTypedList(items);
                    if (!remote.transact(24, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.printItems(items);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int printRaw(byte[] bytes, Bundle bundle) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeByteArray writes the length then the bytes, with -1 for null, which
                    // createByteArray on the service side turns back into null; the bundle marker
                    // comes after the bytes.
                    data.writeByteArray(bytes);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(19, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.printRaw(bytes, bundle);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int printScaledText(float fontSize, String text) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The float is written before the string; case 18 reads them into locals in
                    // that same order before calling printScaledText.
                    data.writeFloat(fontSize);
                    data.writeString(text);
                    if (!remote.transact(18, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.printScaledText(fontSize, text);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int printText(String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null text is carried as a null string and read back as null by readString
                    // in case 9.
                    data.writeString(text);
                    if (!remote.transact(9, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.printText(text);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readInfo(int type, int[] buffer) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    // Only the length of buffer is sent, -1 for null. For example, an int[4] sends
                    // 4: the service allocates its own int[4], the implementation fills it, and
                    // readIntArray copies the returned values into the caller's array, which must
                    // have that same length.
                    data.writeInt(buffer == null ? -1 : buffer.length);
                    if (!remote.transact(16, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.readInfo(type, buffer);
                        }
                    }
                    reply.readException();
                    int result = reply.readInt();
                    reply.readIntArray(buffer);
                    return result;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setAlignment(int align, int width) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // align then width, read in that order by case 20.
                    data.writeInt(align);
                    data.writeInt(width);
                    if (!remote.transact(20, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.setAlignment(align, width);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setAutoCut(boolean enable) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean travels as 1 or 0; case 22 treats any non-zero int as true.
                    data.writeInt(enable ? 1 : 0);
                    if (!remote.transact(22, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.setAutoCut(enable);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setConfig(Bundle config) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Marker then Bundle, as in printBitmap; case 5 yields null when the marker is
                    // 0.
                    if (config != null) {
                        data.writeInt(1);
                        config.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(5, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.setConfig(config);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setDensity(int density) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 4, one int argument, matched by case 4.
                    data.writeInt(density);
                    if (!remote.transact(4, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.setDensity(density);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setFont(int fontSize, int lineHeight) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // fontSize then lineHeight; case 7 reads two ints in that order.
                    data.writeInt(fontSize);
                    data.writeInt(lineHeight);
                    if (!remote.transact(7, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.setFont(fontSize, lineHeight);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setInverse(boolean inverse) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0 and decoded in case 17 as non-zero equals true.
                    data.writeInt(inverse ? 1 : 0);
                    if (!remote.transact(17, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.setInverse(inverse);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setMargin(int marginLeft, int marginRight) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Left margin first, then right; swapping either side would exchange the two
                    // margins.
                    data.writeInt(marginLeft);
                    data.writeInt(marginRight);
                    if (!remote.transact(6, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.setMargin(marginLeft, marginRight);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setPosition(int row, int col) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // row then col, read in that order by case 12.
                    data.writeInt(row);
                    data.writeInt(col);
                    if (!remote.transact(12, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.setPosition(row, col);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setPrintSpeed(int meters_per_min) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 8 with one int; RemoteException propagates because the interface method
                    // declares it.
                    data.writeInt(meters_per_min);
                    if (!remote.transact(8, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.setPrintSpeed(meters_per_min);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int writeData(byte[] bytes, int nbytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The whole array is sent, whatever nbytes is, and nbytes follows as a
                    // separate int; case 11 hands both to the implementation.
                    data.writeByteArray(bytes);
                    data.writeInt(nbytes);
                    if (!remote.transact(11, data, reply, 0)) {
                        IPrinter defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            return defaultImpl.writeData(bytes, nbytes);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * remote is the binder all transactions go through; asBinder returns it, so passing
             * this proxy across processes passes the original binder.
             */
            public PrinterProxy(IBinder remote) {
                this.remote = remote;
            }
        }


        public Stub() {
            // Registering under the descriptor makes queryLocalInterface return this object to
            // callers in the same process, so asInterface skips the proxy for them.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPrinter asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder living in this process returns the Stub itself, and calls run directly
            // without parceling; any other binder, or a local object of another type, is wrapped
            // in a new PrinterProxy.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof IPrinter)) {

                return new PrinterProxy(binder);
            }
            return (IPrinter) localInterface;
        }

        public static IPrinter getDefaultImpl() {
            return PrinterProxy.defaultImpl;
        }

        public static boolean setDefaultImpl(IPrinter impl) {
            // The first non-null implementation is kept for every proxy; null or a second call
            // returns false and changes nothing.
            if (PrinterProxy.defaultImpl == null && impl != null) {
                PrinterProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Descriptor queries are answered before the switch and without enforceInterface,
            // since such a request carries no token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1:
                    // enforceInterface consumes the token and throws if it differs from this
                    // descriptor, so no argument is read from a request meant for another
                    // interface.
                    data.enforceInterface(DESCRIPTOR);
                    int initRet = init();
                    reply.writeNoException();
                    // The status header goes before the result, because the proxy calls
                    // readException and then readInt.
                    reply.writeInt(initRet);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    int closeRet = close();
                    reply.writeNoException();
                    reply.writeInt(closeRet);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    int statusRet = getStatus();
                    reply.writeNoException();
                    reply.writeInt(statusRet);
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    int densityRet = setDensity(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(densityRet);
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    // A marker of 0 means the caller passed null, so no Bundle is read.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    int configRet = setConfig(bundle);
                    reply.writeNoException();
                    reply.writeInt(configRet);
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readInt yields
                    // marginLeft and the second marginRight, matching the write order in the
                    // proxy.
                    int marginRet = setMargin(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(marginRet);
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    int fontRet = setFont(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(fontRet);
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    int speedRet = setPrintSpeed(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(speedRet);
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    int textRet = printText(data.readString());
                    reply.writeNoException();
                    reply.writeInt(textRet);
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    Bitmap bitmap = data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null;
                    int bitmapRet = printBitmap(bitmap);
                    reply.writeNoException();
                    reply.writeInt(bitmapRet);
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray runs before readInt, matching the proxy, which writes the
                    // bytes before nbytes.
                    int writeRet = writeData(data.createByteArray(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(writeRet);
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    int positionRet = setPosition(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(positionRet);
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    // The service receives a Proxy for the caller's listener, or the listener
                    // itself when both live in the same process.
                    registerListener(IOnPrinterListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    int levelRet = getLevel(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(levelRet);
                    return true;
                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    // A fresh object is filled by the implementation; no data about it came from
                    // the caller.
                    PrinterDeviceInfo info = new PrinterDeviceInfo();
                    int deviceInfo = getDeviceInfo(info);
                    reply.writeNoException();
                    reply.writeInt(deviceInfo);
                    // The constant 1 is the presence flag that the proxy tests before
                    // readFromParcel; it is always written because info is never null here.
                    reply.writeInt(1);
                    info.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    int length = data.readInt();
                    int[] intArray = null;
                    // A length of -1 marks a null buffer, and the implementation then gets null;
                    // otherwise it gets a zeroed array of the requested size.
                    if (length >= 0) {
                        intArray = new int[length];
                    }
                    int readInfo = readInfo(type, intArray);
                    reply.writeNoException();
                    reply.writeInt(readInfo);
                    // writeIntArray sends the array back with its length, or -1 when null, for the
                    // proxy to copy into the caller's buffer.
                    reply.writeIntArray(intArray);
                    return true;
                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    boolean inverse = data.readInt() != 0;
                    int inverseRet = setInverse(inverse);
                    reply.writeNoException();
                    reply.writeInt(inverseRet);
                    return true;
                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    float fontSize = data.readFloat();
                    String text = data.readString();
                    int scaledTextRet = printScaledText(fontSize, text);
                    reply.writeNoException();
                    reply.writeInt(scaledTextRet);
                    return true;
                case 19:
                    data.enforceInterface(DESCRIPTOR);
                    byte[] bytes = data.createByteArray();
                    // bundle was declared under case 5 and is in scope for the whole switch block;
                    // it is assigned here, so no value carries over from case 5.
                    bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    int rawRet = printRaw(bytes, bundle);
                    reply.writeNoException();
                    reply.writeInt(rawRet);
                    return true;
                case 20:
                    data.enforceInterface(DESCRIPTOR);
                    int alignmentRet = setAlignment(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(alignmentRet);
                    return true;
                case 21:
                    data.enforceInterface(DESCRIPTOR);
                    int feedRet = feedLines(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(feedRet);
                    return true;
                case 22:
                    data.enforceInterface(DESCRIPTOR);
                    boolean autoCut = data.readInt() != 0;
                    int autoCutRet = setAutoCut(autoCut);
                    reply.writeNoException();
                    reply.writeInt(autoCutRet);
                    return true;
                case 23:
                    data.enforceInterface(DESCRIPTOR);

                    int printBarCodeRet = printBarcode(data.readInt(), data.readInt(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(printBarCodeRet);
                    return true;
                case 24:
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilds the list written by writeTypedList, giving null when the count is
                    // -1.
                    List<PrintItem> items = data.createTypedArrayList(PrintItem.CREATOR);
                    int printItemsRet = printItems(items);
                    reply.writeNoException();
                    reply.writeInt(printItemsRet);
                    return true;
                case 25:
                    data.enforceInterface(DESCRIPTOR);
                    // Two markers are read in the proxy's order, each followed by its object when
                    // non-zero.
                    Bitmap inBitmap = (data.readInt() != 0) ? Bitmap.CREATOR.createFromParcel(data) : null;
                    Bundle bundleParams = (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null;
                    int printBitRet = printBitmapWithOptions(inBitmap, bundleParams);
                    reply.writeNoException();
                    reply.writeInt(printBitRet);
                    return true;
                // The order of cases in the switch does not matter; only the codes must match the
                // proxy.
                case 27:
                    data.enforceInterface(DESCRIPTOR);
                    byte[] dataToPrint = data.createByteArray();
                    // The listener binder comes after the bytes, matching the proxy's write order;
                    // the service can keep it and call onFinished or onResult later.
                    IBinder callbackBinder = data.readStrongBinder();
                    IOnPrinterListener listener = IOnPrinterListener.Stub.asInterface(callbackBinder);
                    printDataWithCallback(dataToPrint, listener);
                    // The reply has no int result; the proxy reads only the status header.
                    reply.writeNoException();
                    return true;
                case 26:
                    data.enforceInterface(DESCRIPTOR);

                    // Filled in by the implementation and sent back to the caller.
                    CryptoResult cryptoResultObj = new CryptoResult();

                    // The returned status is sent first; the proxy's getSensorInfo then reads the
                    // flag and copies this object's fields into the caller's object.
                    int sensorInfoStatus = getSensorInfo(cryptoResultObj);

                    reply.writeNoException();

                    reply.writeInt(sensorInfoStatus);

                    // Always 1 because the object here is never null; the proxy's readFromParcel
                    // depends on it.
                    reply.writeInt(1);

                    cryptoResultObj.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

                    return true;


                default:
                    // Codes not listed above, including any beyond 27, go to Binder's default
                    // handling, which can make the proxy's transact return false.
                    return super.onTransact(code, data, reply, flags);
            }
        }


        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.printer.IPrinter";
    }
}
