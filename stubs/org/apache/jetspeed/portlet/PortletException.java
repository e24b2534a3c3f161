// Stand-in for the portal server's API.
package org.apache.jetspeed.portlet;

public class PortletException extends Exception {
    public PortletException(String message, Throwable cause) {
        super(message, cause);
    }
}
