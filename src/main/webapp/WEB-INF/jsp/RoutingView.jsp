<%@ page import="com.ibm.wps.portlets.shippingc2a.*" %>
<jsp:useBean id="trackingDetailBean" class="com.ibm.wps.portlets.shippingc2a.TrackingDetailBean" scope="request"/>
<% TrackingDetail detail = trackingDetailBean.getTrackingDetail(); %>
<p>Route of <%= detail.getTrackingId() %></p>
<table>
<tr><th>Route Code</th><th>City</th><th>Date</th></tr>
<% for (RouteSegment segment : detail.getRouteSegments()) { %>
<tr><td><%= segment.getRouteCode() %></td><td><%= segment.getCity() %></td><td><%= segment.getDate() %></td></tr>
<% } %>
</table>
<jsp:include page="TrackingDetailEntry.jsp"/>
