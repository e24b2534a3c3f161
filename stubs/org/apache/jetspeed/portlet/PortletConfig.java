// Stand-in for the portal server's API: what the portal hands a portlet at init.
package org.apache.jetspeed.portlet;

public class PortletConfig {
    private final PortletContext context;

    public PortletConfig(PortletContext context) {
        this.context = context;
    }

    public PortletContext getContext() {
        return context;
    }
}
