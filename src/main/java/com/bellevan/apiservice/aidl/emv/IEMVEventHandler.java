/*
 * Carries EMV transaction callbacks between processes over Android Binder. A caller invokes one of
 * the nine On* methods on EMVEventHandlerProxy, which writes the interface token and the arguments
 * into a Parcel and sends them under a fixed transaction code. In the receiving process,
 * Stub.onTransact reads them back in the same order and calls its own implementation of that
 * method. Stub.asInterface chooses between the two: it returns the Stub itself when the binder
 * lives in this process and a proxy otherwise. A static default handler, shared by every proxy,
 * takes a call the remote side does not handle. Each proxy call blocks until the receiver returns,
 * and a RemoteException is swallowed, so a dead receiver never fails the sender.
 */
package com.bellevan.apiservice.aidl.emv;

import emvdata.CandidateInfo;
import emvdata.EmvResult;

import java.util.List;

/**
 * EMV 交易事件回调接口（AIDL）。
 *
 * <p>本接口自定义了：
 * <ul>
 *     <li>{@code onCandidateList(isPrompt, candidateList)}：多应用选择时回传候选列表；</li>
 *     <li>{@code onResult(EmvResult)}：交易最终结果回调；</li>
 *     <li>{@code onDataReceived(byte[])}：收到原始数据时回调；</li>
 *     <li>{@code onPrompt(String)}：收到提示信息时回调；</li>
 *     <li>{@code onEvent(int, String)}：其他事件（eventId + 文本描述）；</li>
 *     <li>{@code onCardData(cardType, atr, option)}：卡片相关基础信息回调；</li>
 *     <li>{@code onTlvData(sourceType, tlvData)}：收到 TLV 数据包时回调；</li>
 *     <li>{@code onErrorCode(int)}：错误码回调；</li>
 *     <li>{@code onStep(int)}：当前交易步骤回调。</li>
 * </ul>
 */
public interface IEMVEventHandler extends android.os.IInterface {

    /**
     * Stub 的实现类, 提供了 {@link #asInterface(android.os.IBinder)} 等辅助方法。
     */
    public static abstract class Stub extends android.os.Binder implements IEMVEventHandler {

        /**
         * AIDL 生成代码中的唯一标识。
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.emv.IEMVEventHandler";

        /**
         * 内部 Transaction 定义，值由 AIDL 工具链生成。
         */
        static final int TRANSACTION_OnCandidateList = 1;
        /**
         * Each code identifies one method on the wire. The proxy sends it and onTransact switches
         * on it, so a receiver in another process must number the methods the same way.
         * Reassigning a value would silently route a call to a different method on the far side.
         */
        static final int TRANSACTION_OnResult = 2;
        static final int TRANSACTION_OnDataReceived = 3;
        static final int TRANSACTION_OnPrompt = 4;
        static final int TRANSACTION_OnEvent = 5;
        static final int TRANSACTION_OnCardData = 6;
        static final int TRANSACTION_OnTlvData = 7;
        static final int TRANSACTION_OnErrorCode = 8;
        static final int TRANSACTION_OnStep = 9;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on this binder
            // returns it. This lets asInterface hand the Stub straight back to callers in the same
            // process instead of wrapping it in a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * 将 IBinder 转为 {@link IEMVEventHandler}。
         *
         * @param obj 远端 Binder
         * @return 若有本地实现则返回，否则返回代理对象
         */
        public static IEMVEventHandler asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a proxy, so callers must check the result
            // before use.
            if (obj == null) {
                return null;
            }
            android.os.IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            // A non-null local interface means the binder belongs to this process. Using it
            // directly turns every call into a plain Java method call with no parceling.
            if ((iface != null) && (iface instanceof IEMVEventHandler)) {
                return (IEMVEventHandler) iface;
            }
            // Otherwise the binder points into another process, and each call is marshalled
            // through the proxy.
            return new EMVEventHandlerProxy(obj);
        }

        /**
         * 返回默认实现（通常为 null）。
         */
        public static IEMVEventHandler getDefaultImpl() {
            return EMVEventHandlerProxy.sDefaultImpl;
        }

        /**
         * 设置默认实现。
         */
        public static boolean setDefaultImpl(IEMVEventHandler impl) {
            // The default handler can be set only once. A second call, or a null argument, leaves
            // the stored value untouched and returns false. For example, setDefaultImpl(a) returns
            // true, and a later setDefaultImpl(b) returns false with a still in place.
            if ((EMVEventHandlerProxy.sDefaultImpl == null) && (impl != null)) {
                EMVEventHandlerProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data,
                                  android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Runs in the receiving process for each incoming call. Every case first checks the
            // interface token, then reads the arguments in exactly the order the matching proxy
            // method wrote them. It then calls the implementation and writes an empty success
            // header, which the proxy's readException consumes.
            switch (code) {
                // Answers descriptor queries such as IBinder.getInterfaceDescriptor, with no token
                // check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_OnCandidateList: {
                    // enforceInterface throws SecurityException when the token at the head of the
                    // parcel is not this DESCRIPTOR, so a parcel meant for another interface is
                    // rejected before any field is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean travels as an int: the proxy writes 1 for true and 0 for false,
                    // and any nonzero value reads back as true.
                    boolean isPrompt = (0 != data.readInt());
                    // Builds a new list from the typed entries using CandidateInfo.CREATOR. A list
                    // the sender passed as null is written with size -1 and arrives here as null.
                    List<CandidateInfo> candidateList = data.createTypedArrayList(CandidateInfo.CREATOR);
                    this.OnCandidateList(isPrompt, candidateList);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_OnResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading flag tells whether an EmvResult follows. A value of 1 means the
                    // object's fields come next and are rebuilt through CREATOR; 0 means the
                    // sender passed null and nothing more was written.
                    EmvResult emvResult = (0 != data.readInt()) ? EmvResult.CREATOR.createFromParcel(data) : null;
                    this.OnResult(emvResult);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_OnDataReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null array from the sender arrives as null, and an empty array arrives as
                    // an empty one.
                    byte[] raw = data.createByteArray();
                    this.OnDataReceived(raw);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_OnPrompt: {
                    data.enforceInterface(DESCRIPTOR);
                    String prompt = data.readString();
                    this.OnPrompt(prompt);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_OnEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    int eventId = data.readInt();
                    String eventMessage = data.readString();
                    this.OnEvent(eventId, eventMessage);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_OnCardData: {
                    data.enforceInterface(DESCRIPTOR);
                    int cardType = data.readInt();
                    // The two arrays are read in the order cardType, atr, option, which is how
                    // OnCardData writes them. Swapping the reads would hand the ATR bytes to the
                    // option argument.
                    byte[] atr = data.createByteArray();
                    byte[] option = data.createByteArray();
                    this.OnCardData(cardType, atr, option);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_OnTlvData: {
                    data.enforceInterface(DESCRIPTOR);
                    int sourceType = data.readInt();
                    byte[] tlvData = data.createByteArray();
                    this.OnTlvData(sourceType, tlvData);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_OnErrorCode: {
                    data.enforceInterface(DESCRIPTOR);
                    int errorCode = data.readInt();
                    this.OnErrorCode(errorCode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_OnStep: {
                    data.enforceInterface(DESCRIPTOR);
                    int step = data.readInt();
                    this.OnStep(step);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes go to Binder, which returns false for codes it does not
                    // handle. The sending proxy then sees transact return false and tries the
                    // default handler.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * EMVEventHandler 的 Binder 代理。
         */
        public static class EMVEventHandlerProxy implements IEMVEventHandler {
            /**
             * The binder of the receiving process. Every call on this proxy goes through it, and
             * asBinder returns it.
             */
            public android.os.IBinder remote;
            /**
             * Static, so one default handler serves every proxy of this interface in the process.
             * It is set through Stub.setDefaultImpl.
             */
            public static IEMVEventHandler sDefaultImpl;

            public EMVEventHandlerProxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void OnCandidateList(boolean isPrompt, List<CandidateInfo> candidateList) {
                // Both parcels come from a shared pool and are returned in the finally block on
                // every path, including the exception path.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    // The token written first is what enforceInterface checks on the receiving
                    // side.
                    data.writeInterfaceToken(IEMVEventHandler.Stub.DESCRIPTOR);
                    data.writeInt(isPrompt ? 1 : 0);
                    // writeTypedList writes the size followed by each CandidateInfo. A null list
                    // is sent as size -1 and rebuilt as null.
                    data.writeTypedList(candidateList);
                    // Flags 0 make this a two-way call that blocks until the receiver's
                    // OnCandidateList returns. The call is redirected locally only when transact
                    // returns false, meaning the receiver did not handle the code, and a default
                    // handler is installed. Otherwise the reply header is read, which rethrows any
                    // exception the receiving side reported.
                    if (!this.remote.transact(TRANSACTION_OnCandidateList, data, reply, 0) && IEMVEventHandler.Stub.getDefaultImpl() != null) {
                        IEMVEventHandler.Stub.getDefaultImpl().OnCandidateList(isPrompt, candidateList);
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void OnResult(EmvResult result) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMVEventHandler.Stub.DESCRIPTOR);
                    // Mirrors the flag the stub checks: 1 followed by the object's fields, or 0
                    // alone for a null result.
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(TRANSACTION_OnResult, data, reply, 0) && IEMVEventHandler.Stub.getDefaultImpl() != null) {
                        // On the default path the handler gets the caller's own EmvResult object,
                        // because no parceling happens there.
                        IEMVEventHandler.Stub.getDefaultImpl().OnResult(result);
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void OnDataReceived(byte[] raw) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMVEventHandler.Stub.DESCRIPTOR);
                    // writeByteArray records the length before the bytes, so the stub's
                    // createByteArray can allocate the exact size.
                    data.writeByteArray(raw);
                    if (!this.remote.transact(TRANSACTION_OnDataReceived, data, reply, 0) && IEMVEventHandler.Stub.getDefaultImpl() != null) {
                        IEMVEventHandler.Stub.getDefaultImpl().OnDataReceived(raw);
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void OnPrompt(String message) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMVEventHandler.Stub.DESCRIPTOR);
                    // writeString accepts null, and the stub's readString then returns null.
                    data.writeString(message);
                    if (!this.remote.transact(TRANSACTION_OnPrompt, data, reply, 0) && IEMVEventHandler.Stub.getDefaultImpl() != null) {
                        IEMVEventHandler.Stub.getDefaultImpl().OnPrompt(message);
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void OnEvent(int eventId, String eventData) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMVEventHandler.Stub.DESCRIPTOR);
                    // eventId goes before eventData, matching the stub's readInt followed by
                    // readString.
                    data.writeInt(eventId);
                    data.writeString(eventData);
                    if (!this.remote.transact(TRANSACTION_OnEvent, data, reply, 0) && IEMVEventHandler.Stub.getDefaultImpl() != null) {
                        IEMVEventHandler.Stub.getDefaultImpl().OnEvent(eventId, eventData);
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void OnCardData(int cardType, byte[] atr, byte[] option) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMVEventHandler.Stub.DESCRIPTOR);
                    // The write order cardType, atr, option must stay in step with the reads in
                    // onTransact.
                    data.writeInt(cardType);
                    data.writeByteArray(atr);
                    data.writeByteArray(option);
                    if (!this.remote.transact(TRANSACTION_OnCardData, data, reply, 0) && IEMVEventHandler.Stub.getDefaultImpl() != null) {
                        // The default handler receives the same array references the caller
                        // passed, not copies.
                        IEMVEventHandler.Stub.getDefaultImpl().OnCardData(cardType, atr, option);
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void OnTlvData(int sourceType, byte[] tlvData) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMVEventHandler.Stub.DESCRIPTOR);
                    data.writeInt(sourceType);
                    data.writeByteArray(tlvData);
                    if (!this.remote.transact(TRANSACTION_OnTlvData, data, reply, 0) && IEMVEventHandler.Stub.getDefaultImpl() != null) {
                        IEMVEventHandler.Stub.getDefaultImpl().OnTlvData(sourceType, tlvData);
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void OnErrorCode(int errorCode) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMVEventHandler.Stub.DESCRIPTOR);
                    // The error code is sent as a bare int; this layer gives it no meaning.
                    data.writeInt(errorCode);
                    if (!this.remote.transact(TRANSACTION_OnErrorCode, data, reply, 0) && IEMVEventHandler.Stub.getDefaultImpl() != null) {
                        IEMVEventHandler.Stub.getDefaultImpl().OnErrorCode(errorCode);
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void OnStep(int step) {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMVEventHandler.Stub.DESCRIPTOR);
                    // The step value is sent as a bare int, read back unchanged, and passed to
                    // OnStep.
                    data.writeInt(step);
                    if (!this.remote.transact(TRANSACTION_OnStep, data, reply, 0) && IEMVEventHandler.Stub.getDefaultImpl() != null) {
                        IEMVEventHandler.Stub.getDefaultImpl().OnStep(step);
                    } else {
                        reply.readException();
                    }
                } catch (android.os.RemoteException e) {
                    // The listener's process is gone; the callback is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * 候选应用列表回调。
     *
     * @param isPrompt      是否需要 POS 端弹窗选择
     * @param candidateList 候选应用数据
     */
    void OnCandidateList(boolean isPrompt,
                         List<CandidateInfo> candidateList);

    /**
     * 交易最终结果回调。
     *
     * @param result 交易结果 {@link EmvResult}
     */
    void OnResult(EmvResult result);

    /**
     * 交易过程中收到原始数据。
     *
     * @param data 数据内容（具体格式视实现而定）
     */
    void OnDataReceived(byte[] data);

    /**
     * 交易过程中的提示信息。
     *
     * @param message 提示文本
     */
    void OnPrompt(String message);

    /**
     * 其他事件回调。
     *
     * @param eventId   事件 ID
     * @param eventData 事件数据/说明
     */
    void OnEvent(int eventId, String eventData);

    /**
     * 卡片相关信息回调。
     *
     * @param cardType 卡类型
     * @param atr      卡片 ATR
     * @param option   其他选项数据
     */
    void OnCardData(int cardType, byte[] atr, byte[] option);

    /**
     * TLV 数据包回调。
     *
     * @param sourceType 数据来源
     * @param tlvData    TLV 数据
     */
    void OnTlvData(int sourceType, byte[] tlvData);

    /**
     * 错误码回调。
     *
     * @param errorCode 错误码，含义视核心定义
     */
    void OnErrorCode(int errorCode);

    /**
     * 当前交易步骤回调。
     *
     * @param step 当前步骤枚举值
     */
    void OnStep(int step);
}
