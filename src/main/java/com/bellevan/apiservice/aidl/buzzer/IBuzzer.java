/*
 * Defines a Binder IPC contract of three int-returning buzzer calls, along with both of its ends.
 * A client passes a service binder to asInterface and gets back either the in-process Stub or a
 * BuzzerProxy. Each proxy method writes the interface token and its arguments into a Parcel and
 * sends them under a fixed transaction code: 1 for beep, 2 for beepPattern and 3 for stopBeep.
 * Stub.onTransact on the service side reads the arguments back in the same order, calls the
 * concrete implementation and writes a no-exception marker followed by the int result. Both sides
 * must keep the code table and the argument order in step.
 */
package com.bellevan.apiservice.aidl.buzzer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBuzzer extends IInterface {
  public static abstract class Stub extends Binder implements IBuzzer {

    public static class BuzzerProxy implements IBuzzer {
      /**
       * Fallback implementation shared by every BuzzerProxy; it is consulted only when the remote
       * binder reports a transaction code as unhandled, and it is set through Stub.setDefaultImpl.
       */
      public static IBuzzer sDefaultImpl;

      /**
       * Binder of the remote service; every proxy call goes out through its transact method.
       */
      public IBinder mRemote;

      public BuzzerProxy(IBinder remote) {
        this.mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      @Override
      public int beep(int value) {
        // Parcels come from a shared pool and are returned to it in the finally block, even when
        // transact or readException throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.buzzer.IBuzzer");
          _data.writeInt(value);
          // transact returns false when the other side does not handle code 1, and only then is
          // the default implementation asked to run the whole call instead.
          if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().beep(value);
          }
          // Rethrows any exception the service wrote into the reply, before the result int is
          // read.
          _reply.readException();
          return _reply.readInt();
        } catch (RemoteException e) {
          // The interface methods declare no checked exceptions, so a failed transaction, such as
          // one to a dead remote process, surfaces to the caller as an unchecked exception.
          throw new RuntimeException(e);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public int beepPattern(int value1, int value2, int value3, int value4) {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.buzzer.IBuzzer");
          // The four values are written in the order the Stub reads them back, so swapping any two
          // would hand the service different arguments.
          _data.writeInt(value1);
          _data.writeInt(value2);
          _data.writeInt(value3);
          _data.writeInt(value4);
          if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().beepPattern(value1, value2, value3, value4);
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

      @Override
      public int stopBeep(int value) {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.bellevan.apiservice.aidl.buzzer.IBuzzer");
          _data.writeInt(value);
          if (!this.mRemote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().stopBeep(value);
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

    public Stub() {
      // Registers this object under the descriptor, so that queryLocalInterface in the same
      // process returns it directly instead of wrapping it in a proxy.
      attachInterface(this, "com.bellevan.apiservice.aidl.buzzer.IBuzzer");
    }

    public static IBuzzer asInterface(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      // Non-null only when the binder is a Stub living in this process, which lets local callers
      // skip the Parcel round trip.
      IInterface iInterface = iBinder
          .queryLocalInterface("com.bellevan.apiservice.aidl.buzzer.IBuzzer");
      if (iInterface != null && iInterface instanceof IBuzzer) {
        return (IBuzzer) iInterface;
      }
      return new BuzzerProxy(iBinder);
    }

    public static IBuzzer getDefaultImpl() {
      return BuzzerProxy.sDefaultImpl;
    }

    /**
     * Only the first non-null implementation is stored; any later call, and any call with null,
     * returns false and leaves the stored one unchanged.
     */
    public static boolean setDefaultImpl(IBuzzer iBuzzer) {
      if ((BuzzerProxy.sDefaultImpl == null) && (iBuzzer != null)) {
        BuzzerProxy.sDefaultImpl = iBuzzer;
        return true;
      } 
      return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Codes 1 to 3 dispatch to beep, beepPattern and stopBeep, INTERFACE_TRANSACTION answers
      // with the descriptor, and any other code falls through to Binder's default handling.
      if (code != 1) {
        if (code != 2) {
          if (code != 3) {
            if (code != INTERFACE_TRANSACTION) {
              return super.onTransact(code, data, reply, flags);
            } else {
              reply.writeString("com.bellevan.apiservice.aidl.buzzer.IBuzzer");
            }
          } else {
            // Throws if the caller's token names a different interface, so no argument is read for
            // a mismatched client.
            data.enforceInterface("com.bellevan.apiservice.aidl.buzzer.IBuzzer");
            int result = stopBeep(data.readInt());
            reply.writeNoException();
            reply.writeInt(result);
          }
        } else {
          data.enforceInterface("com.bellevan.apiservice.aidl.buzzer.IBuzzer");
          // Java evaluates the arguments left to right, so the four readInt calls yield value1 to
          // value4 in the order the proxy wrote them.
          int result = beepPattern(data.readInt(), 
                      data.readInt(), 
                      data.readInt(), 
                      data.readInt());
          reply.writeNoException();
          reply.writeInt(result);
        } 
      } else {
        data.enforceInterface("com.bellevan.apiservice.aidl.buzzer.IBuzzer");
        int result = beep(data.readInt());
        reply.writeNoException();
        reply.writeInt(result);
      } 
      return true;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }

  int beep(int value);

  int beepPattern(int value1, int value2, int value3, int value4);

  int stopBeep(int value);
}
