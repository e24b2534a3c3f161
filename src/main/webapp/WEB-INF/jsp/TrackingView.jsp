<%@ page import="com.ibm.wps.portlets.shippingc2a.TrackingDetail" %>
<jsp:useBean id="trackingDetailBean" class="com.ibm.wps.portlets.shippingc2a.TrackingDetailBean" scope="request"/>
<% TrackingDetail detail = trackingDetailBean.getTrackingDetail(); %>
<table>
<tr><td>Tracking Id</td><td><%= detail.getTrackingId() %></td></tr>
<tr><td>Status</td><td><%= detail.getStatus() %></td></tr>
<tr><td>Customer Name</td><td><%= detail.getCustomerName() %></td></tr>
<tr><td>Destination</td><td><%= detail.getDestination() %></td></tr>
</table>
<form method="post" action="<%= trackingDetailBean.getRoutingDetailActionURI() %>">
<input type="hidden" name="trackingId" value="<%= detail.getTrackingId() %>">
<input type="submit" value="Route">
</form>
<jsp:include page="TrackingDetailEntry.jsp"/>
