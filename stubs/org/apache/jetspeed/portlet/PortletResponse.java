// Stand-in for the portal server's API: the response as one portlet sees it.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpServletResponse;

public interface PortletResponse extends HttpServletResponse {
    /**
     * A URI of the page that comes back to this portlet.
     */
    PortletURI createReturnURI();
}
