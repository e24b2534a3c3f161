// Stand-in for the portal server's API: hands out its loggers.
package com.ibm.wps.logging;

public class LogManager {
    private static final LogManager manager = new LogManager();

    public static LogManager getLogManager() {
        return manager;
    }

    public Logger getLogger(Class<?> type) {
        return new Logger(type.getName());
    }
}
