// Stand-in for the portal server's API: a portlet that cannot start.
package org.apache.jetspeed.portlet;

public class UnavailableException extends PortletException {
    public UnavailableException(String message) {
        super(message, null);
    }
}
