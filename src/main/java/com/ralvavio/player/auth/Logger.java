/*
 * Provides prefixed logger instances. Two fixed-prefix accessors each create one instance on first
 * use, and getLogger caches one instance per name in a Hashtable, using the name as the prefix.
 * The level methods have empty bodies, so calling them writes nothing.
 */
package com.ralvavio.player.auth;

import java.util.Hashtable;

public class Logger {
    /** application name */
    public static final String APP_NAME_TAG = "[AppName]";
    private static final boolean ENABLED = false;
    private static final int LOG_LEVEL = android.util.Log.VERBOSE;
    private static Logger alexLogger;
    private static Logger samLogger;
    private static final String ALEX_PREFIX = "@alex@ ";
    private static final String SAM_PREFIX = "@sam@ ";
    private String prefix;
    /**
     * Keyed by name; asking for a name again returns the cached instance instead of a new one.
     */
    private static Hashtable<String, Logger> loggers = new Hashtable<String, Logger>();

    private Logger(String pfx) {
        this.prefix = pfx;
    }

    private static Logger getLogger(String name) {
        Logger logger = loggers.get(name);
        if (logger == null) {
            logger = new Logger(name);
            loggers.put(name, logger);
        }
        return logger;
    }

    public static Logger getSamLogger() {
        if (samLogger == null) {
            samLogger = new Logger(SAM_PREFIX);
        }
        return samLogger;
    }

    public static Logger getAlexLogger() {
        if (alexLogger == null) {
            alexLogger = new Logger(ALEX_PREFIX);
        }
        return alexLogger;
    }

    /**
     * Builds a tag from the first stack frame that is not native, not in Thread and not in this
     * class, which is the code that called into the logger; returns null if no such frame is
     * found.
     */
    private String buildCallerTag() {
        StackTraceElement caller = null;
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        if (stackTraceElements != null) {
            for (StackTraceElement traceElement : stackTraceElements) {
                if (!traceElement.isNativeMethod() && !traceElement.getClassName().equals(Thread.class.getName())
                        && !traceElement.getClassName().equals(this.getClass().getName())) {
                    caller = traceElement;
                    break;
                }
            }
        }
        String tag = null;
        if (caller != null) {
            // Appends the thread name, file, line and method to the prefix, for example prefix
            // plus "[ main: Foo.java:42 bar ]".
            tag = prefix + "[ " + Thread.currentThread().getName() + ": " + caller.getFileName() + ":"
                    + caller.getLineNumber() + " " + caller.getMethodName() + " ]";
        }
        return tag;
    }

    public void verbose(Object message) {
    }

    public void debug(Object message) {
    }

    public void info(Object message) {
    }

    public void warn(Object message) {
    }

    public void error(Object message) {
    }

    public void logException(Exception exception) {
    }

    public void logThrowable(String reason, Throwable exception) {
    }
}
