// Stand-in for the portal server's API: a URI of the page that names a portlet and its action.
package org.apache.jetspeed.portlet;

public class PortletURI {
    private final StringBuilder uri;

    public PortletURI(String uri) {
        this.uri = new StringBuilder(uri);
    }

    public void addAction(String name) {
        uri.append("&action=").append(name);
    }

    public String toString() {
        return uri.toString();
    }
}
