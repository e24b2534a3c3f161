<jsp:useBean id="trackingDetailBean" class="com.ibm.wps.portlets.shippingc2a.TrackingDetailBean" scope="request"/>
<p><%= trackingDetailBean.getErrorMessage() %></p>
<jsp:include page="TrackingDetailEntry.jsp"/>
