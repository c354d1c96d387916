// Stand-in for the Baidu speech synthesis SDK (com.baidu.tts): switches the SDK's logging.
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {
    static boolean printable;

    public static void printable(boolean printable) {
        LoggerProxy.printable = printable;
    }
}
