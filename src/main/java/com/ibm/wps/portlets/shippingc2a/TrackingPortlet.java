/*
 * Shows the tracking and routing details for a tracking id. actionPerformed records the chosen
 * action and the submitted tracking id in the portlet session and stamps the modification time.
 * The next doView reads both, fetches the TrackingDetail from ShippingDB and includes the entry
 * form, the tracking view, the routing view or an error page. A TrackingDetailBean on the request
 * carries the action URIs, detail and error message to the JSP. getLastModified reports the time
 * stamped by actionPerformed.
 */
package com.ibm.wps.portlets.shippingc2a;

import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

/**
   This class implements a simple Portlet class.
   This portlet will show the shipment tracking and routing information for
   the given tracking Id.
 */

public class TrackingPortlet
	extends PortletAdapter
	implements ActionListener
{
    private static Logger log = LogManager.getLogManager().getLogger(TrackingPortlet.class);
    private static final String PREFIX = "";
    public static final String ACTION_NAME = PREFIX + "actionName";
    public static final String TRACKING_DETAILS = PREFIX + "trackingDetails";
    public static final String ROUTING_DETAILS = PREFIX + "routingDetails";
    public static final String TRACKING_ID_ENTRY = PREFIX + "trackingIdEntry";
    /**
     * The same name is used for the request parameter read in actionPerformed and for the session
     * key read in doView.
     */
    public static final String TRACKING_ID = PREFIX + "trackingId";
    public static final String TRACKING_DETAIL_BEAN = PREFIX + "trackingDetailBean";
    public static final String CUSTOMER_NAME = PREFIX + "customerName";

	/**
	 * doView.
	 *
	 * @param request
	 * @param response
	 */
	public void doView(PortletRequest request, PortletResponse response) throws PortletException, IOException
	{
        if(log.isLogging(111))
        {
            log.entry(111, "doView");
        }

        // Any exception while rendering is caught and logged below, so doView does not throw it.
        try
		{
            String action = (String)request.getPortletSession().getAttribute( ACTION_NAME);

            // Create a bean for holding calculated data
            TrackingDetailBean tdb = new TrackingDetailBean();
            request.setAttribute(TRACKING_DETAIL_BEAN, tdb);

            // A null action, as on the first view, or TRACKING_ID_ENTRY shows the entry form. Any
            // other value that is neither TRACKING_DETAILS nor ROUTING_DETAILS includes no JSP.
            if (action != null && !action.equals(TRACKING_ID_ENTRY))
            {
			    if (action.equals(TRACKING_DETAILS) || action.equals(ROUTING_DETAILS))
                {
                    // Both URIs are set whichever view is chosen, so the tracking view can post a
                    // new id and link to the routing view.
                    String actionURI = ShippingUtils.createActionURI(TRACKING_DETAILS, response);
                    tdb.setActionURI(actionURI);

                    String rdActionURI = ShippingUtils.createActionURI(ROUTING_DETAILS, response);
                    tdb.setRoutingDetailActionURI(rdActionURI);

                    String trackingId = (String)request.getPortletSession().getAttribute(TRACKING_ID);
                    if (log.isLogging(111))
                    {
                        log.text(111, "doView", "Tracking id: "+trackingId);
			        }
					// The detail is looked up again on every render using the id stored in the
					// session, not taken from a cache.
					TrackingDetail td = ShippingDB.getTrackingDetail(trackingId);

                    if (td != null)
                    {

                        tdb.setTrackingDetail(td);

                        if (action.equals(TRACKING_DETAILS))
                        {
			                getPortletConfig().getContext().include(
				                "/WEB-INF/jsp/TrackingView.jsp", request, response);
			            }
                        else if (action.equals(ROUTING_DETAILS))
                        {
                            // A detail with a null route segment array leads to the error page
                            // instead of the routing view.
                            if (td.getRouteSegments() != null)
                            {
			                    getPortletConfig().getContext().include(
				                        "/WEB-INF/jsp/RoutingView.jsp", request, response);
				            }
                            else
                            {
                                tdb.setErrorMessage("Route for tracking Id " + trackingId + " not found.");
                                getPortletConfig().getContext().include(
                                        "/WEB-INF/jsp/TrackingDetailError.jsp", request, response);
                            }
                        }
			        }
                    else
                    {
                        tdb.setErrorMessage("Tracking Id " + trackingId + " not found.");
                        getPortletConfig().getContext().include(
				            "/WEB-INF/jsp/TrackingDetailError.jsp", request, response);
                    }
                }
            }
            else
            {
                // The entry form submits as TRACKING_DETAILS, which actionPerformed handles by
                // storing the entered id.
                String actionURI = ShippingUtils.createActionURI(TRACKING_DETAILS, response);
                tdb.setActionURI(actionURI);

				getPortletConfig().getContext().include(
                  "/WEB-INF/jsp/TrackingDetailEntry.jsp", request, response);
            }
		}
		catch (Exception exc)
		{
			log.text(100, "doView", "Exception thrown.", exc);
		} // catch

		if (log.isLogging(111))
		{
			log.exit(111, "doView");
		} // if

	} // doView


	/**
	   Handle the actions in a multi page portlet.

	   @param event
	*/
	public void actionPerformed(ActionEvent event)
	{
        if (log.isLogging(111))
		{
			log.entry(111, "actionPerformed");
		}

		String action = event.getActionString();

		PortletRequest request = event.getRequest();

		if (log.isLogging(111))
		{
            log.text(111, "actionPerformed", "Action name: " + action + ", Tracking id: " +
				request.getParameter(TRACKING_ID));
		}

        // The time is stamped before the action is checked, so every action updates it, including
        // unrecognized ones.
        ShippingUtils.setLastModified(request);
        if (action.equals(TRACKING_DETAILS))
		{
			request.getPortletSession().setAttribute(
				ACTION_NAME, TRACKING_DETAILS);
			String trackingId = request.getParameter(TRACKING_ID);
			request.getPortletSession().setAttribute(TRACKING_ID, trackingId);
            // The customer name is stored only when the id is found; otherwise any name from an
            // earlier lookup remains in the session.
            TrackingDetail td = ShippingDB.getTrackingDetail(trackingId);
            if (td != null)
            {
                request.getPortletSession().setAttribute(CUSTOMER_NAME, td.getCustomerName());
            }
		}
		else if (action.equals(ROUTING_DETAILS))
		{
			request.getPortletSession().setAttribute(
				ACTION_NAME, ROUTING_DETAILS);
			// Unlike TRACKING_DETAILS, this stores the id without a lookup and leaves
			// CUSTOMER_NAME unchanged.
			String trackingId = request.getParameter(TRACKING_ID);
			request.getPortletSession().setAttribute(TRACKING_ID, trackingId);
		}
		else if (action.equals(TRACKING_ID_ENTRY))
		{
			// Only the action changes, so the previous tracking id remains in the session.
			request.getPortletSession().setAttribute(
				ACTION_NAME, TRACKING_ID_ENTRY);
		}

        if(log.isLogging(111))
        {
            log.exit(111,"actionPerformed");
        }
    } // actionPerformed

    public long getLastModified(PortletRequest request)
    {
                // Returns -1 when no action has stamped a time in this session.
                return ShippingUtils.getLastModified(request);
    }

} // TrackingPortlet
