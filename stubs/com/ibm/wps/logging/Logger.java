// Stand-in for the portal server's API: a logger with int levels, written through
// java.util.logging. Level 100 is a failure (SEVERE); higher levels are trace (FINER), off unless
// switched on.
package com.ibm.wps.logging;

import java.util.logging.Level;

public class Logger {
    private final java.util.logging.Logger log;

    Logger(String name) {
        log = java.util.logging.Logger.getLogger(name);
    }

    private static Level level(int level) {
        return level <= 100 ? Level.SEVERE : Level.FINER;
    }

    public boolean isLogging(int level) {
        return log.isLoggable(level(level));
    }

    public void entry(int level, String method) {
        log.logp(level(level), log.getName(), method, "entry");
    }

    public void exit(int level, String method) {
        log.logp(level(level), log.getName(), method, "exit");
    }

    public void text(int level, String method, String text) {
        text(level, method, text, null);
    }

    public void text(int level, String method, String text, Throwable thrown) {
        log.logp(level(level), log.getName(), method, text, thrown);
    }
}
