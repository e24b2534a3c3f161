// Stand-in for the portal server's API: told before and after the portal renders a page.
package org.apache.jetspeed.portlet;

public interface PortletPageListener {
    void beginPage(PortletRequest request, PortletResponse response);

    void endPage(PortletRequest request, PortletResponse response);
}
