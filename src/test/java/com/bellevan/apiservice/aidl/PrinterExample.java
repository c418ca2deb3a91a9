/*
 * Runs a printer session end to end in one process: the client calls a PrinterService through a
 * PrinterProxy, registers a PrintListener, prints two lines and asks for status. The service
 * reports each print job to the listener it keeps, so registerListener must come before printText
 * for any callback to arrive. Every step prints a line, so the console shows the order in which
 * client and service run.
 */
package com.bellevan.apiservice.aidl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import com.bellevan.apiservice.aidl.printer.IOnPrinterListener;
import com.bellevan.apiservice.aidl.printer.IPrinter;

import java.util.List;

import model.CryptoResult;
import printing.PrintItem;
import printing.PrinterDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Shows the library in use; run it with {@code mvn -q test -Dtest=PrinterExample}. It plays both
 * users: a small printer service that extends IPrinter.Stub, and a client that calls it through
 * the Proxy and listens for the results. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterExample {

    /** The terminal's service side: prints what it receives and reports each job to the listener. */
    static class PrinterService extends IPrinter.Stub {
        /**
         * Null until registerListener is called; holds the last listener registered.
         */
        private IOnPrinterListener listener;

        public int init() {
            System.out.println("service: init");
            return 0;
        }

        public void registerListener(IOnPrinterListener listener) {
            System.out.println("service: registerListener");
            // A later registration replaces this one; only one listener is kept.
            this.listener = listener;
        }

        /**
         * Calls back onResult(0) and then onFinished before returning, so with a listener
         * registered the client sees service: printText, client: onResult 0, client: onFinished,
         * and only then client: printText -> 0.
         */
        public int printText(String text) {
            System.out.println("service: printText \"" + text + "\"");
            // Without a registered listener the text is still printed and no callback is made.
            if (listener != null) {
                listener.onResult(0);
                listener.onFinished();
            }
            return 0;
        }

        public int getStatus() {
            System.out.println("service: getStatus");
            return 0;
        }

        // The rest of the printer's calls, which this example doesn't use.
        public int close() { return 0; }
        public int feedLines(int lines) { return 0; }
        public int getDeviceInfo(PrinterDeviceInfo info) { return 0; }
        public void printDataWithCallback(byte[] data, IOnPrinterListener listener) { }
        public int getSensorInfo(CryptoResult info) { return 0; }
        public int getLevel(int type) { return 0; }
        public int printBarcode(int symbology, int height, String content, String alignment, String position) { return 0; }
        public int printBitmap(Bitmap bitmap) { return 0; }
        public int printBitmapWithOptions(Bitmap bitmap, Bundle options) { return 0; }
        public int printItems(List<PrintItem> items) { return 0; }
        public int printRaw(byte[] data, Bundle options) { return 0; }
        public int printScaledText(float fontSize, String text) { return 0; }
        public int readInfo(int type, int[] buffer) { return 0; }
        public int setAlignment(int align, int width) { return 0; }
        public int setAutoCut(boolean enable) { return 0; }
        public int setConfig(Bundle options) { return 0; }
        public int setDensity(int density) { return 0; }
        public int setFont(int fontSize, int lineHeight) { return 0; }
        public int setInverse(boolean inverse) { return 0; }
        public int setMargin(int marginLeft, int marginRight) { return 0; }
        public int setPosition(int row, int col) { return 0; }
        public int setPrintSpeed(int metersPerMin) { return 0; }
        public int writeData(byte[] data, int nbytes) { return 0; }
    }

    /** The client app's listener. */
    static class PrintListener extends IOnPrinterListener.Stub {
        /**
         * Receives the code the service passed to onResult; PrinterService sends only 0.
         */
        public void onResult(int code) {
            System.out.println("client: onResult " + code);
        }

        public void onFinished() {
            System.out.println("client: onFinished");
        }
    }

    @Test
    public void printTwoLines() throws RemoteException {
        // Across processes the client gets the printer from IPrinter.Stub.asInterface(binder); in
        // one process the Proxy is built around the service directly.
        IPrinter printer = new IPrinter.Stub.PrinterProxy(new PrinterService());

        // PrinterService answers 0, printed as client: init -> 0.
        System.out.println("client: init -> " + printer.init());
        // Registered before the first print, so both printText calls trigger onResult and
        // onFinished.
        printer.registerListener(new PrintListener());
        System.out.println("client: printText -> " + printer.printText("Thank you for your purchase"));
        System.out.println("client: printText -> " + printer.printText("Total: 12.50"));
        // getStatus makes no callback, so its client line follows service: getStatus directly.
        System.out.println("client: getStatus -> " + printer.getStatus());
    }
}
