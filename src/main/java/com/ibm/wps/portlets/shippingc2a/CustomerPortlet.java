/*
 * Portlet that looks a customer up either by id or by name. On a submit, actionPerformed records
 * the action and the submitted id or name in the portlet session. Later, doView reads them back,
 * creates a CustomerDetailBean for the request, queries ShippingDB and includes the entry, result
 * or error JSP. The session keeps this state, so each re-render repeats the last lookup until a
 * new action arrives.
 */
package com.ibm.wps.portlets.shippingc2a;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

public class CustomerPortlet extends PortletAdapter implements ActionListener {

    private static final String PREFIX = "";

    public static final String ACTION_NAME = PREFIX + "actionName";
    public static final String CUSTOMER_DETAILS = PREFIX + "customerDetails";
    public static final String CUSTOMER_DETAILS_BY_NAME = PREFIX + "customerDetailsByName";
    public static final String CUSTOMER_ID_ENTRY = PREFIX + "customerIdEntry";
    public static final String CUSTOMER_ID = PREFIX + "customerId";
    public static final String CUSTOMER_NAME = PREFIX + "customerName";
    public static final String CUSTOMER_DETAIL_BEAN = PREFIX + "customerDetailBean";

    /**
     * Constructor
     */
    public CustomerPortlet() {
    }

    /**
     * Renders this Portlet's view to the given request.
     *
     * @param request             a PortletRequest
     * @param response            a PortletResponse
     * @throws PortletException     a Portlet related exception
     * @throws IOException          an IO related exception
     */
    @Override
    public void doView(PortletRequest request, PortletResponse response) throws PortletException, IOException {

      if (this.getPortletLog().isDebugEnabled())
        this.getPortletLog().debug("doView called");

      try {
        
        // Null on the first render, which selects the entry form.
        String action = (String)request.getPortletSession().getAttribute("actionName");
        
        CustomerDetailBean cdb = new CustomerDetailBean();
        // Bound before branching so that every included JSP, including the error page, finds the
        // action URI or message on it.
        request.setAttribute(CUSTOMER_DETAIL_BEAN, cdb);
        
            /*
         * forward the request and response on for JSP processing.
         */
        
        if (action == null || action.equals(CUSTOMER_ID_ENTRY)) {
          // The entry and result pages both post to CUSTOMER_DETAILS, so a submit from either runs
          // an id lookup.
          String actionURI = ShippingUtils.createActionURI(CUSTOMER_DETAILS, response);
          cdb.setActionURI(actionURI);
         this.getPortletConfig().getContext().include("/WEB-INF/jsp/CustomerDetailEntry.jsp", request, response);
        }
        
        else if (action.equals(CUSTOMER_DETAILS)) {
          String actionURI = ShippingUtils.createActionURI(CUSTOMER_DETAILS, response);
          cdb.setActionURI(actionURI);
          String customerId = (String)request.getPortletSession().getAttribute("customerId");
          // Null means no match; for example, id "7" produces "Customer Id 7 not found." and the
          // error page.
          CustomerDetail cd = ShippingDB.getCustomerDetail(customerId);
          if (cd != null) {
            cdb.setCustomerDetail(cd);
            this.getPortletConfig().getContext().include("/WEB-INF/jsp/CustomerView.jsp", request, response);
          } else {
            cdb.setErrorMessage("Customer Id " + customerId + " not found.");
            this.getPortletConfig().getContext().include("/WEB-INF/jsp/CustomerDetailError.jsp", request, response);
          }
        }
        else if (action.equals(CUSTOMER_DETAILS_BY_NAME)) {
          // Even after a search by name, the form posts to CUSTOMER_DETAILS, so the next submit
          // goes through the id branch and the "customerId" parameter.
          String actionURI = ShippingUtils.createActionURI(CUSTOMER_DETAILS, response);
          cdb.setActionURI(actionURI);
          String customerName = (String)request.getPortletSession().getAttribute("customerName");
          // Null means no match; for example, name "abc" gives "Customer name abc not found.".
          CustomerDetail cd = ShippingDB.getCustomerDetailByName(customerName);
          if (cd != null) {
            cdb.setCustomerDetail(cd);
            this.getPortletConfig().getContext().include("/WEB-INF/jsp/CustomerView.jsp", request, response);
          } else {
            cdb.setErrorMessage("Customer name " + customerName + " not found.");
            this.getPortletConfig().getContext().include("/WEB-INF/jsp/CustomerDetailError.jsp", request, response);
          }
        }
      }
      catch (Exception exc) {
        // An exception from a lookup or include is logged with its message and not rethrown.
        this.getPortletLog().error("ServletInvokerPortlet: An error occurred" + exc.getMessage());
      }
    }

    public void actionPerformed(ActionEvent event)
    {
      String action = event.getActionString();
      PortletRequest request = event.getRequest();
      ShippingUtils.setLastModified(request);
      if (this.getPortletLog().isDebugEnabled())
        this.getPortletLog().debug("CustomerActionListener - Action called");
      // Each branch overwrites ACTION_NAME, but the id and the name live under separate keys, so a
      // later id search leaves the old name in the session, unread.
      if (action.equals(CUSTOMER_DETAILS)) {
        request.getPortletSession().setAttribute(ACTION_NAME, CUSTOMER_DETAILS);
        request.getPortletSession().setAttribute(CUSTOMER_ID, request.getParameter("customerId"));
      } else if (action.equals(CUSTOMER_DETAILS_BY_NAME)) {
        request.getPortletSession().setAttribute(ACTION_NAME, CUSTOMER_DETAILS_BY_NAME);
        // Stores the raw parameter; if it is absent, null is stored and then passed to the lookup.
        request.getPortletSession().setAttribute(CUSTOMER_NAME, request.getParameter("customerName"));
      } else if (action.equals(CUSTOMER_ID_ENTRY)) {
        request.getPortletSession().setAttribute(ACTION_NAME, CUSTOMER_ID_ENTRY);
      }
    }
    /**
     * actionPerformed updates ShippingUtils.setLastModified before every action; this reports
     * ShippingUtils.getLastModified for the request.
     */
    public long getLastModified(PortletRequest request)
   {
		return ShippingUtils.getLastModified(request);
   }

}
