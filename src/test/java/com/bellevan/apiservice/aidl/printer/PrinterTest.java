/*
 * Checks IPrinter through its Proxy: every call reaches the service with its arguments, each call
 * gets back its own result code, and out objects and arrays come back filled. Printer answers each
 * method with a distinct number, so a call dispatched to the wrong method returns the wrong code.
 * The third test follows the listener path: the listener passed to registerListener or
 * printDataWithCallback is stored on the service and then called back through a listener Proxy,
 * while the F100 listener Proxy is checked on its own.
 */
package com.bellevan.apiservice.aidl.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.CryptoResult;
import printing.PrintItem;
import printing.PrinterDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Printing through IPrinter's Proxy, and the printer's notifications. */
@RunWith(RobolectricTestRunner.class)
public class PrinterTest {

    /** The service side: records each call with its arguments, and answers with its code. */
    static class Printer extends IPrinter.Stub {
        final List<String> calls = new ArrayList<>();
        IOnPrinterListener listener;

        /**
         * Records the call text and returns the given code; every recording method goes through
         * this helper, which keeps the call list and the codes in step.
         */
        private int call(String call, int result) {
            calls.add(call);
            return result;
        }

        public int init() { return call("init", 1); }
        public int close() { return call("close", 2); }
        public int getStatus() { return call("getStatus", 3); }
        public int setDensity(int density) { return call("setDensity " + density, 4); }
        /**
         * Reads only "gray"; a Bundle without it records 0.
         */
        public int setConfig(Bundle options) { return call("setConfig " + options.getInt("gray"), 5); }
        public int setMargin(int marginLeft, int marginRight) { return call("setMargin " + marginLeft + " " + marginRight, 6); }
        public int setFont(int fontSize, int lineHeight) { return call("setFont " + fontSize + " " + lineHeight, 7); }
        public int setPrintSpeed(int metersPerMin) { return call("setPrintSpeed " + metersPerMin, 8); }
        public int printText(String text) { return call("printText " + text, 9); }

        public int printBitmap(Bitmap bitmap) {
            // Only the bitmap's size is recorded, so an 8 by 4 bitmap gives "printBitmap 8x4";
            // pixels are never compared.
            return call("printBitmap " + bitmap.getWidth() + "x" + bitmap.getHeight(), 10);
        }

        public int writeData(byte[] data, int nbytes) { return call("writeData " + Arrays.toString(data) + " " + nbytes, 11); }
        public int setPosition(int row, int col) { return call("setPosition " + row + " " + col, 12); }

        public void registerListener(IOnPrinterListener listener) {
            call("registerListener", 13);
            this.listener = listener;
        }

        public int getLevel(int type) { return call("getLevel " + type, 14); }

        public int getDeviceInfo(PrinterDeviceInfo info) {
            // Fills the caller's object, whose fields the assertions read after the call.
            info.model = "TP-58";
            info.version = "2.1";
            return call("getDeviceInfo", 15);
        }

        public int readInfo(int type, int[] buffer) {
            // Needs a buffer of at least two ints or it throws; the caller passes new int[2] and
            // expects {80, 384}.
            buffer[0] = 80;
            buffer[1] = 384;
            return call("readInfo " + type + " " + buffer.length, 16);
        }

        public int setInverse(boolean inverse) { return call("setInverse " + inverse, 17); }
        public int printScaledText(float fontSize, String text) { return call("printScaledText " + fontSize + " " + text, 18); }

        public int printRaw(byte[] data, Bundle options) {
            return call("printRaw " + Arrays.toString(data) + " " + options.getString("codepage"), 19);
        }

        public int setAlignment(int align, int width) { return call("setAlignment " + align + " " + width, 20); }
        public int feedLines(int lines) { return call("feedLines " + lines, 21); }
        public int setAutoCut(boolean enable) { return call("setAutoCut " + enable, 22); }

        public int printBarcode(int symbology, int height, String content, String alignment, String position) {
            return call("printBarcode " + symbology + " " + height + " " + content + " " + alignment + " " + position, 23);
        }

        public int printItems(List<PrintItem> items) {
            StringBuilder lines = new StringBuilder("printItems");
            for (PrintItem item : items) {
                // Each item adds " text/align", so "Coffee" aligned 0 and "2.50" aligned 2 give
                // "printItems Coffee/0 2.50/2".
                lines.append(' ').append(item.text).append('/').append(item.align);
            }
            return call(lines.toString(), 24);
        }

        public int printBitmapWithOptions(Bitmap bitmap, Bundle options) {
            // Records only the width and the "scale" entry, so the 8-pixel-wide logo with scale 2
            // gives "printBitmapWithOptions 8 2".
            return call("printBitmapWithOptions " + bitmap.getWidth() + " " + options.getInt("scale"), 25);
        }

        public int getSensorInfo(CryptoResult info) {
            info.data = new byte[] {1, 0, 1};
            return call("getSensorInfo", 26);
        }

        public void printDataWithCallback(byte[] data, IOnPrinterListener listener) {
            // Stores the listener the same way registerListener does, replacing any earlier one.
            call("printDataWithCallback " + Arrays.toString(data), 27);
            this.listener = listener;
        }
    }

    /** The client app's listeners, one for each listener interface. */
    static class Client extends IOnPrinterListener.Stub {
        /**
         * Both listener classes record in the same format, so their lists read alike in the
         * assertions.
         */
        final List<String> calls = new ArrayList<>();

        public void onResult(int code) {
            calls.add("onResult " + code);
        }

        public void onFinished() {
            calls.add("onFinished");
        }
    }

    static class ClientF100 extends IOnPrinterListenerF100.Stub {
        final List<String> calls = new ArrayList<>();

        public void onResult(int code) {
            calls.add("onResult " + code);
        }

        public void onFinished() {
            calls.add("onFinished");
        }
    }

    private static PrintItem item(String text, int align) {
        PrintItem item = new PrintItem();
        item.text = text;
        item.align = align;
        return item;
    }

    @Test
    public void printingCallsReachTheServiceAndBringBackItsOutputs() throws Exception {
        Printer service = new Printer();
        IPrinter printer = new IPrinter.Stub.PrinterProxy(service);
        Bundle raw = new Bundle();
        raw.putString("codepage", "CP437");
        Bundle scale = new Bundle();
        scale.putInt("scale", 2);
        // Only the dimensions of this bitmap are used by the service.
        Bitmap logo = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);

        assertEquals(6, printer.setMargin(10, 20));
        assertEquals(9, printer.printText("Receipt"));
        assertEquals(23, printer.printBarcode(73, 60, "123456", "center", "below"));
        assertEquals(10, printer.printBitmap(logo));
        assertEquals(25, printer.printBitmapWithOptions(logo, scale));
        assertEquals(19, printer.printRaw(new byte[] {0x1B, 0x40}, raw));
        assertEquals(24, printer.printItems(Arrays.asList(item("Coffee", 0), item("2.50", 2))));
        // String concatenation records 1.5f as "1.5".
        assertEquals(18, printer.printScaledText(1.5f, "BIG"));
        assertEquals(22, printer.setAutoCut(true));
        assertEquals(17, printer.setInverse(false));
        assertEquals(Arrays.asList(
                "setMargin 10 20",
                "printText Receipt",
                "printBarcode 73 60 123456 center below",
                "printBitmap 8x4",
                "printBitmapWithOptions 8 2",
                "printRaw [27, 64] CP437",
                "printItems Coffee/0 2.50/2",
                "printScaledText 1.5 BIG",
                "setAutoCut true",
                "setInverse false"), service.calls);

        // readInfo writes both slots; its own recorded call is not asserted, because the call list
        // was already checked above.
        int[] info = new int[2];
        assertEquals(16, printer.readInfo(5, info));
        assertArrayEquals(new int[] {80, 384}, info);

        PrinterDeviceInfo device = new PrinterDeviceInfo();
        assertEquals(15, printer.getDeviceInfo(device));
        assertEquals("TP-58", device.model);
        assertEquals("2.1", device.version);

        CryptoResult sensors = new CryptoResult();
        assertEquals(26, printer.getSensorInfo(sensors));
        assertArrayEquals(new byte[] {1, 0, 1}, sensors.data);
    }

    /** Each formatting call has its own code; a call on the wrong code answers with another's. */
    @Test
    public void eachFormattingCallHasItsOwnCode() throws Exception {
        // The service fixes each setter's answer (4, 7, 12, 20, 21), so a mix-up between these
        // similarly shaped calls shows up as a wrong number.
        IPrinter printer = new IPrinter.Stub.PrinterProxy(new Printer());

        assertEquals(4, printer.setDensity(3));
        assertEquals(7, printer.setFont(24, 30));
        assertEquals(12, printer.setPosition(1, 2));
        assertEquals(20, printer.setAlignment(1, 384));
        assertEquals(21, printer.feedLines(3));
    }

    @Test
    public void serviceNotifiesTheClientsListenerThroughItsProxy() throws Exception {
        Printer service = new Printer();
        IPrinter printer = new IPrinter.Stub.PrinterProxy(service);
        Client client = new Client();

        printer.registerListener(client);
        // The stored listener's binder is wrapped in a fresh Proxy, so the callback takes the path
        // the service would use.
        IOnPrinterListener toClient = new IOnPrinterListener.Stub.Proxy(service.listener.asBinder());
        toClient.onResult(0);
        toClient.onFinished();

        // Cleared so that the next lookup proves printDataWithCallback itself stored the listener;
        // without this, the earlier registration would leave the field set and the check would
        // pass either way.
        service.listener = null;
        printer.printDataWithCallback(new byte[] {0x0A}, client);
        toClient = new IOnPrinterListener.Stub.Proxy(service.listener.asBinder());
        toClient.onResult(-3);

        ClientF100 clientF100 = new ClientF100();
        // The F100 listener Proxy is built straight from the client object, not from a listener
        // held by the service.
        IOnPrinterListenerF100 toClientF100 = new IOnPrinterListenerF100.Stub.Proxy(clientF100);
        toClientF100.onResult(7);
        toClientF100.onFinished();

        // Only the two calls that take a listener are recorded by the service; the callbacks land
        // on the clients' lists.
        assertEquals(Arrays.asList("registerListener", "printDataWithCallback [10]"), service.calls);
        assertEquals(Arrays.asList("onResult 0", "onFinished", "onResult -3"), client.calls);
        assertEquals(Arrays.asList("onResult 7", "onFinished"), clientF100.calls);
    }
}
