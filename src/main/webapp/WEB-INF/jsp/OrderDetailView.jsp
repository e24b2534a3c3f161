<%@ page import="com.ibm.wps.portlets.shippingc2a.OrderDetail" %>
<jsp:useBean id="orderDetailBean" class="com.ibm.wps.portlets.shippingc2a.OrderDetailBean" scope="request"/>
<% OrderDetail detail = orderDetailBean.getOrderDetail(); %>
<table>
<tr><td>Order Id</td><td><%= detail.getOrderId() %></td></tr>
<tr><td>Part No</td><td><%= detail.getPartNo() %></td></tr>
<tr><td>Units</td><td><%= detail.getUnits() %></td></tr>
<tr><td>Status</td><td><%= detail.getStatus() %></td></tr>
<tr><td>Tracking Id</td><td><%= detail.getTrackingId() %></td></tr>
</table>
<jsp:include page="OrderDetailEntry.jsp"/>
