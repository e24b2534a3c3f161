/*
 * Portlet that asks for an order id and then shows the matching account detail. On a form submit,
 * actionPerformed records the chosen action and the submitted id in the portlet session. Later,
 * doView reads them back, builds a fresh AccountDetailBean for the request, looks the account up
 * through ShippingDB and includes the entry, result or error JSP. Because the state lives in the
 * session, every re-render repeats the last lookup until another action replaces it.
 */
package com.ibm.wps.portlets.shippingc2a;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

public class AccountsPortlet extends PortletAdapter implements ActionListener {
    private static final String PREFIX = "";

    public static final String ACTION_NAME = PREFIX + "actionName";
    public static final String ACCOUNT_DETAILS = PREFIX + "accountDetails";
    public static final String ACCOUNT_ID_ENTRY = PREFIX + "orderIdEntry";
    public static final String ACCOUNT_ID = PREFIX + "orderId";
    public static final String ACCOUNT_DETAIL_BEAN = PREFIX + "accountDetailBean";

    /**
     * Constructor
     */
    public AccountsPortlet() {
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
    public void doView(PortletRequest request, PortletResponse response) throws PortletException, IOException  {

      if (this.getPortletLog().isDebugEnabled())
        this.getPortletLog().debug("service doView called");

      try {
      
        // Null on the first render, before any action, which selects the entry form below.
        String action = (String)request.getPortletSession().getAttribute("actionName");

        AccountDetailBean adb = new AccountDetailBean();
        // The bean is bound before branching, so every included JSP, the error page too, can read
        // the action URI or message from it.
        request.setAttribute(ACCOUNT_DETAIL_BEAN, adb);
        
        /*
         * forward the request and response on for JSP processing.
         */
        if (action == null || action.equals(ACCOUNT_ID_ENTRY)) {
          // The entry form and the result page both post to ACCOUNT_DETAILS, so each submit runs a
          // new lookup.
          String actionURI = ShippingUtils.createActionURI(ACCOUNT_DETAILS, response);
            adb.setActionURI(actionURI);
         this.getPortletConfig().getContext().include("/WEB-INF/jsp/AccountDetailEntry.jsp", request, response);
        }
        
        else if (action.equals(ACCOUNT_DETAILS)) {
          String actionURI = ShippingUtils.createActionURI(ACCOUNT_DETAILS, response);
          adb.setActionURI(actionURI);
          String accountId = (String)request.getPortletSession().getAttribute("orderId");
          if (this.getPortletLog().isDebugEnabled())
            this.getPortletLog().debug("AccountPortlet - account id: " + accountId);
          // Null means no match; for example, id "42" sets the message "account Id 42 not found."
          // and shows the error page.
          AccountDetail ad = ShippingDB.getAccountDetail(accountId);
          if (ad != null) {
            adb.setAccountDetail(ad);
            this.getPortletConfig().getContext().include("/WEB-INF/jsp/AccountsView.jsp", request, response);
          } else {
            adb.setErrorMessage("account Id " + accountId + " not found.");
            this.getPortletConfig().getContext().include("/WEB-INF/jsp/AccountDetailError.jsp", request, response);
          }
        }
      }
      catch (Exception exc) {
        // An exception from the lookup or an include is logged with its message and not rethrown.
        this.getPortletLog().error("ServletInvokerPortlet: An error occurred" + exc.getMessage());
      }
    }    

    public void actionPerformed(ActionEvent event)
    {
      String action = event.getActionString();
      PortletRequest request = event.getRequest();
      ShippingUtils.setLastModified(request);
      if (this.getPortletLog().isDebugEnabled())
        this.getPortletLog().debug("AccountActionListener - Action called");
      // An action string other than the two known ones leaves the session unchanged, so the next
      // render repeats the previous view.
      if (action.equals(ACCOUNT_DETAILS)) {
        request.getPortletSession().setAttribute(ACTION_NAME, ACCOUNT_DETAILS);
        request.getPortletSession().setAttribute(ACCOUNT_ID, request.getParameter("orderId"));
      } 
      else if (action.equals(ACCOUNT_ID_ENTRY)) {
        request.getPortletSession().setAttribute(ACTION_NAME, ACCOUNT_ID_ENTRY);
      }
    }
    
   /**
    * actionPerformed calls ShippingUtils.setLastModified on every action before branching; this
    * returns ShippingUtils.getLastModified for the request.
    */
   public long getLastModified(PortletRequest request)
   {
		return ShippingUtils.getLastModified(request);
   }
}
