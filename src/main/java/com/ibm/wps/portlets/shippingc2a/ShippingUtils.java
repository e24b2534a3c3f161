/*
 * Static helpers shared by the shipping portlets: building action URIs for their JSPs, and storing
 * and reading the time of the last change in the portlet session.
 */
package com.ibm.wps.portlets.shippingc2a;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletURI;

public class ShippingUtils
{
    private static final String SHIPPING_PREFIX =
        "SHIPPING";
    private static final String LAST_MODIFIED = SHIPPING_PREFIX + "lastModified";

    public ShippingUtils()
    {
    }

    /**
     * Returns a URI to this portlet with the action name added, as a string a JSP can place in a
     * form or link.
     */
    public static String createActionURI(
        String actionName,
        PortletResponse response)
    {
        PortletURI portletURI = response.createReturnURI();

        portletURI.addAction(actionName);
        return portletURI.toString();
    } // createActionURI
    /**
     * Builds the URI the same way as createActionURI.
     */
    public static String createSimpleActionURI(
        String actionName,
        PortletResponse response)
    {
        PortletURI portletURI = response.createReturnURI();

        portletURI.addAction(actionName);
        return portletURI.toString();
    } // createSimpleActionURI

    /**
     * Overwrites any earlier value with the current time in milliseconds, boxed as a Long.
     */
    public static void setLastModified(PortletRequest request)
    {
                PortletSession session =
                        request.getPortletSession();
                session.setAttribute(
                        ShippingUtils.LAST_MODIFIED,
                        new Long(System.currentTimeMillis()));
    }

  /**
         *  Return the time of the last recorded change, or -1 if none
         *  was recorded in the session.
         */
    public static long getLastModified(PortletRequest request)
    {
                PortletSession session =
                        request.getPortletSession();
                Long lastModified =
                        (Long)session.getAttribute(
                        ShippingUtils.LAST_MODIFIED);
                // With no recorded change, for example in a new session, this returns -1.
                return lastModified == null
                    ? -1L
                    : lastModified.longValue();
    }
} //class ShippingUtils
