/*
 * Shows the orders for one month and publishes order and customer ids to the property broker.
 * actionPerformed stores the chosen action, and for an order request the month parameter, in the
 * HTTP session under ACTION_NAME and MONTH. The next doView reads those attributes, fills a fresh
 * OrderMonthBean and includes either the month entry form, the order list or an error page. init
 * must run first, because it obtains the property broker service that beginPage uses to register
 * the two output properties once per settings.
 */
package com.ibm.wps.portlets.shippingc2a;

import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.pb.property.Property;
import com.ibm.wps.pb.property.PropertyFactory;
import com.ibm.wps.pb.service.PropertyBrokerService;
import com.ibm.wps.pb.service.PropertyBrokerServiceException;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletPageListener;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

/**
   This code example implements a simple Portlet class.
   This portlet will show the orders processed for a given month.
 */
public class OrderMonthPortlet
	extends PortletAdapter
	implements ActionListener, PortletPageListener
{
	private static Logger log = LogManager.getLogManager().getLogger(OrderMonthPortlet.class);
	/**
	 * All session and request keys below share this prefix, so they are distinct from keys that
	 * lack it.
	 */
	private static final String PREFIX = "SHIPPINGORDERS";
	public static final String ACTION_NAME = PREFIX + "actionName";
	public static final String ORDERS_FOR_MONTH = PREFIX + "ordersForMonth";
	public static final String MONTH_ENTRY = PREFIX + "monthEntry";
	public static final String ORDER_MONTH_BEAN = PREFIX + "orderMonthBean";
	public static final String MONTH = PREFIX + "month";
    public static final String NAMESPACE = "http://www.ibm.com/wps/c2a/examples/shipping";
    public static final String NLSFILENAME = "nls.shippingc2a";

	/**
	 * Indexed by Calendar.MONTH, which is zero-based, so index 0 gives "January" and index 11
	 * gives "December".
	 */
	private static final String[] monthString = { "January", "February", "March",
		"April", "May", "June", "July", "August", "September",
		"October", "November", "December" };

	/**
	 * Assigned once in init and read by beginPage; it stays null if init has not run.
	 */
	PropertyBrokerService pbService = null;

    /**
	   Initialization method.

	   @param portletConfig
	*/
	public void init(PortletConfig portletConfig)
		throws UnavailableException
	{
		// The superclass is initialised before the service lookup, so getPortletConfig works in
		// later calls.
		super.init(portletConfig);

		try
		{
            PortletContext context = portletConfig.getContext();

			pbService = (PropertyBrokerService)
				context.getService(PropertyBrokerService.class);
		}
		catch (Exception e)
		{
			// Any lookup failure becomes UnavailableException, so the portlet does not start
			// without a property broker.
			throw new UnavailableException("Could not locate property broker service.");
		}
	}

	/**
	 * Begin page.
	 * Register properties received or produced by the portlet.
	 * Register orderId
	 * Register customerId
	 */
	public void beginPage(PortletRequest request,
						  PortletResponse response)
	{
    	Property [] rproperties = null;
    	PortletSettings settings = request.getPortletSettings();
        // Localization info for the registered properties is supplied for the US locale only.
        Locale [] locales = {Locale.US};

		try
		{
			// If this call throws, rproperties stays null and the block below attempts
			// registration.
			rproperties = pbService.getAllProperties(request, settings);
		}
		catch ( PropertyBrokerServiceException e )
		{
       		log.text(100, "beginPage", "Exception getting properties.", e);
		}

		// Registration runs only when the settings have no properties yet, so later page begins
		// skip it.
		if (rproperties==null || rproperties.length==0)
		{
			try
			{
                PortletContext context = getPortletConfig().getContext();

				// Both properties are OUT, published by this portlet for others to receive, and
				// each has its own type in the shared NAMESPACE.
				Property [] newProps = new Property[2];

	   			newProps[0]     = PropertyFactory.createProperty(settings);
				newProps[0].setName("orderId");
				newProps[0].setDirection(Property.OUT);
				newProps[0].setType("OrderIDType");
    			newProps[0].setNamespace(NAMESPACE);

    			// Title and description use the same key, resolved from the NLSFILENAME bundle by
    			// setLocalizationInfo.
    			newProps[0].setTitleKey("order.id");
    			newProps[0].setDescriptionKey("order.id");
    			newProps[0].setLocalizationInfo(NLSFILENAME, context, locales);

				newProps[1]     = PropertyFactory.createProperty(settings);
				newProps[1].setName("customerId");
				newProps[1].setDirection(Property.OUT);
				newProps[1].setType("CustomerIDType");
    			newProps[1].setNamespace(NAMESPACE);

    			newProps[1].setTitleKey("customer.id");
    			newProps[1].setDescriptionKey("customer.id");
    			newProps[1].setLocalizationInfo(NLSFILENAME, context, locales);

				pbService.registerProperties(request, settings, newProps);
			}
			catch (PropertyBrokerServiceException e)
			{
       			// A registration failure is only logged, and the page still renders.
       			log.text(100, "beginPage", "Exception registering properties.", e);
			}
		}
	}



	/**
	 * End page.
	 *
	 * @param request
	 * @param response
	 */
	public void endPage(PortletRequest request, PortletResponse response)
	{
	}


	/**
	   doView.

	   @param request Portlet Request
	   @param response Portlet Response
	*/
	public void doView(PortletRequest request, PortletResponse response)
		throws PortletException, IOException
	{
		if (getPortletLog().isDebugEnabled())
		{
			getPortletLog().debug("OrderMonthPortlet doView called");
		}

		// Null until actionPerformed has run in this session, which selects the default
		// current-month view.
		String action = (String)request.getSession().getAttribute(ACTION_NAME);

		// Create a bean for holding calculated data
		OrderMonthBean omb = new OrderMonthBean();
		// The bean is placed on the request before branching, so whichever JSP is included can
		// read the action URI, orders or error message from it.
		request.setAttribute(ORDER_MONTH_BEAN, omb);

		// An action value matching neither branch includes no JSP, so the portlet renders nothing.
		if (action!=null && action.equals(MONTH_ENTRY))
		{
			// The entry form posts back as ORDERS_FOR_MONTH, which actionPerformed handles by
			// storing the submitted month.
			String actionURI = ShippingUtils.createActionURI(
									ORDERS_FOR_MONTH, response);
			omb.setActionURI(actionURI);

			getPortletConfig().getContext().include(
				"/WEB-INF/jsp/OrderMonthEntry.jsp", request, response);
		}
		else if (action==null || action.equals(ORDERS_FOR_MONTH))
		{
			// Either this is
			//  1) an action generated by the MonthView
			//  2) the initial state of the Portlet.
			String month;

			if (action==null)
			{
				// A new GregorianCalendar holds the current time; for example, Calendar.MONTH
				// returning 2 selects "March".
				Calendar calendar = new GregorianCalendar();
				int monthVal = calendar.get(Calendar.MONTH);

				month = monthString[monthVal];
			}
			else
			{
				// The value stored by actionPerformed from the MONTH request parameter.
				month = (String)request.getSession().getAttribute(MONTH);
			}
			
			Order [] orderList = ShippingDB.getOrders(month);

			String actionURI = ShippingUtils.createActionURI(
									ORDERS_FOR_MONTH, response);
			omb.setActionURI(actionURI);

			// A null result from getOrders is the only case that reaches the error page.
			if (orderList!=null)
			{
				omb.setOrders(orderList);
				// The bean receives ShippingDB.normalizeMonth(month), while the error branch
				// quotes the month string unchanged.
				omb.setMonth(ShippingDB.normalizeMonth(month));
			
				getPortletConfig().getContext().include(
	   				"/WEB-INF/jsp/OrderMonthView.jsp", request, response);
			}
			else
			{
				omb.setErrorMessage(
					"No orders found for " + month + ".");
				
				getPortletConfig().getContext().include(
	   				"/WEB-INF/jsp/OrderMonthError.jsp", request, response);
			}
		}
	}

	/**
	   This method is called upon an action event
	 */
public void actionPerformed(ActionEvent event) {

	// This is the action name added by ShippingUtils.createActionURI to the URI the form or link
	// was built from.
	String action = event.getActionString();
	
	HttpServletRequest hsreq = event.getRequest();

	if (getPortletLog().isDebugEnabled())
	{
		getPortletLog().debug("OrderMonthActionListener - Action called");
	}

	if (action.equals(ORDERS_FOR_MONTH))
	{
		// The action and the submitted month are stored together so the next doView uses both.
		hsreq.getSession().setAttribute(ACTION_NAME, ORDERS_FOR_MONTH);
		hsreq.getSession().setAttribute(MONTH,
						hsreq.getParameter(MONTH));
	}
	else if (action.equals(MONTH_ENTRY))
	{
		// Only the action changes; any MONTH left from an earlier request stays in the session.
		// Other action names leave the session unchanged.
		hsreq.getSession().setAttribute(ACTION_NAME, MONTH_ENTRY);
	}
}

} // OrderMonthPortlet
