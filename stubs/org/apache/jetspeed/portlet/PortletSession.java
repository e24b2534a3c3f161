// Stand-in for the portal server's API: one portlet's attributes, kept in the HTTP session apart
// from the other portlets' attributes.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpSession;

public class PortletSession {
    private final HttpSession session;
    private final String prefix;

    public PortletSession(HttpSession session, String prefix) {
        this.session = session;
        this.prefix = prefix;
    }

    public Object getAttribute(String name) {
        return session.getAttribute(prefix + name);
    }

    public void setAttribute(String name, Object value) {
        session.setAttribute(prefix + name, value);
    }
}
