// Stand-in for the portal server's API: the base class of every portlet.
package org.apache.jetspeed.portlet;

import java.io.IOException;

public abstract class PortletAdapter {
    private final PortletLog log = new PortletLog(getClass().getName());
    private PortletConfig config;

    public void init(PortletConfig config) throws UnavailableException {
        this.config = config;
    }

    public PortletConfig getPortletConfig() {
        return config;
    }

    public PortletLog getPortletLog() {
        return log;
    }

    public abstract void doView(PortletRequest request, PortletResponse response)
        throws PortletException, IOException;

    /**
     * The time the portlet's content last changed, or -1 when it does not say.
     */
    public long getLastModified(PortletRequest request) {
        return -1;
    }
}
