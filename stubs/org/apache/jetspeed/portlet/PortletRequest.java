// Stand-in for the portal server's API: the request as one portlet sees it.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpServletRequest;

public interface PortletRequest extends HttpServletRequest {
    PortletSession getPortletSession();

    PortletSettings getPortletSettings();
}
