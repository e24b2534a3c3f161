<%@ page import="com.ibm.wps.portlets.shippingc2a.Order" %>
<jsp:useBean id="SHIPPINGORDERSorderMonthBean" class="com.ibm.wps.portlets.shippingc2a.OrderMonthBean" scope="request"/>
<p>Orders for <%= SHIPPINGORDERSorderMonthBean.getMonth() %></p>
<table>
<tr><th>Order Id</th><th>Customer Id</th></tr>
<% for (Order order : SHIPPINGORDERSorderMonthBean.getOrders()) { %>
<tr><td><%= order.getOrderId() %></td><td><%= order.getCustomerId() %></td></tr>
<% } %>
</table>
<jsp:include page="OrderMonthEntry.jsp"/>
