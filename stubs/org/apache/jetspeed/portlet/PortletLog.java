// Stand-in for the portal server's API: a portlet's log, written through java.util.logging.
package org.apache.jetspeed.portlet;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PortletLog {
    private final Logger log;

    public PortletLog(String name) {
        log = Logger.getLogger(name);
    }

    public boolean isDebugEnabled() {
        return log.isLoggable(Level.FINE);
    }

    public void debug(String text) {
        log.fine(text);
    }

    public void error(String text) {
        log.severe(text);
    }
}
