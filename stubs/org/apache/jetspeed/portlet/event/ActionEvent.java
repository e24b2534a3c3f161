// Stand-in for the portal server's API: the action of a request to a portlet's URI.
package org.apache.jetspeed.portlet.event;

import org.apache.jetspeed.portlet.PortletRequest;

public class ActionEvent extends Event {
    private final String action;

    public ActionEvent(String action, PortletRequest request) {
        super(request);
        this.action = action;
    }

    public String getActionString() {
        return action;
    }
}
