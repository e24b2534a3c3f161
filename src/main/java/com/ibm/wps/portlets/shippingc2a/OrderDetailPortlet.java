/*
 * Portlet that asks for an order id and shows that order's detail. On a submit, actionPerformed
 * stores the action and the id in the portlet session. It also fetches the OrderDetail, keeps it
 * in the session and puts its tracking id on the action request. Afterwards, doView fetches the
 * order again by the stored id, fills an OrderDetailBean and includes the entry, detail or error
 * JSP.
 */
package com.ibm.wps.portlets.shippingc2a;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

public class OrderDetailPortlet extends PortletAdapter implements ActionListener {

    private static final String PREFIX = "";

    public static final String ACTION_NAME = PREFIX + "actionName";
    public static final String ORDER_DETAILS = PREFIX + "orderDetails";
    public static final String ORDER_ID_ENTRY = PREFIX + "orderIdEntry";
    public static final String ORDER_ID = PREFIX + "orderId";
    public static final String ORDER_DETAIL_BEAN = PREFIX + "orderDetailBean";
    public static final String ORDER_DETAIL = PREFIX + "orderDetail";
    public static final String TRACKING_ID = PREFIX + "trackingId";

    /**
     * Constructor
     */
    public OrderDetailPortlet() {
    }

    /**
     * Renders this Portlet's view to the given request.
     *
     * @param request PortletRequest
     * @param response PortletResponse
     * @throws PortletException Portlet related exception
     * @throws IOException      IO related exception
     */
    @Override
    public void doView(PortletRequest request, PortletResponse response) throws PortletException, IOException {

      if (this.getPortletLog().isDebugEnabled())
        this.getPortletLog().debug("service doView called");

      try {
        
        // Null on the first render, which selects the entry form.
        String action = (String)request.getPortletSession().getAttribute("actionName");
        
        OrderDetailBean odb = new OrderDetailBean();
        // Bound before branching so every included JSP, including the error page, finds the action
        // URI or message on it.
        request.setAttribute(ORDER_DETAIL_BEAN, odb);

        /*
         * forward the request and response on for JSP processing.
         */
        if (action == null || action.equals(ORDER_ID_ENTRY)) {
          // Both pages here post to ORDER_DETAILS through ShippingUtils.createSimpleActionURI, so
          // every submit runs a fresh lookup.
          String actionURI = ShippingUtils.createSimpleActionURI(ORDER_DETAILS, response);
          odb.setActionURI(actionURI);
         this.getPortletConfig().getContext().include("/WEB-INF/jsp/OrderDetailEntry.jsp", request, response);
        } else if (action.equals(ORDER_DETAILS)) {
          String orderId = (String)request.getPortletSession().getAttribute("orderId");
          // doView runs its own lookup from the stored id rather than reading the ORDER_DETAIL
          // session attribute; null means no match, so id "5" yields "Order Id 5 not found.".
          OrderDetail od = ShippingDB.getOrderDetail(orderId);
          String actionURI = ShippingUtils.createSimpleActionURI(ORDER_DETAILS, response);
          odb.setActionURI(actionURI);
          if (od != null) {
            odb.setOrderDetail(od);
            this.getPortletConfig().getContext().include("/WEB-INF/jsp/OrderDetailView.jsp", request, response);
          } else {
            odb.setErrorMessage("Order Id " + orderId + " not found.");
            this.getPortletConfig().getContext().include("/WEB-INF/jsp/OrderDetailError.jsp", request, response);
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
      String actionName = event.getActionString();
      PortletRequest request = event.getRequest();
      ShippingUtils.setLastModified(request);
      if (this.getPortletLog().isDebugEnabled())
        this.getPortletLog().debug("OrderDetailActionListener - Action called");
      if (actionName.equals(ORDER_DETAILS)) {
        request.getPortletSession().setAttribute(ACTION_NAME, ORDER_DETAILS);
        // Stores the raw parameter, null if it is absent; the same parameter value is looked up on
        // the next line.
        request.getPortletSession().setAttribute(ORDER_ID, request.getParameter("orderId"));
        OrderDetail od = ShippingDB.getOrderDetail(request.getParameter("orderId"));
        // Stored even when null, which replaces any order kept in the session by an earlier
        // action.
        request.getPortletSession().setAttribute(ORDER_DETAIL, od);
        // unknown order ids leave no tracking id; the view shows the error page
        if (od != null)
          request.setAttribute(TRACKING_ID,od.getTrackingId());
      } else if (actionName.equals(ORDER_ID_ENTRY)) {
        // Only the action name changes; the last order id and detail remain in the session.
        request.getPortletSession().setAttribute(ACTION_NAME, ORDER_ID_ENTRY);
     }
  }    
  /**
   * actionPerformed calls ShippingUtils.setLastModified on every action before branching; this
   * reports ShippingUtils.getLastModified for the request.
   */
  public long getLastModified(PortletRequest request)
   {
		return ShippingUtils.getLastModified(request);
   }
}
