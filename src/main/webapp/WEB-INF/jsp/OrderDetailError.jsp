<jsp:useBean id="orderDetailBean" class="com.ibm.wps.portlets.shippingc2a.OrderDetailBean" scope="request"/>
<p><%= orderDetailBean.getErrorMessage() %></p>
<jsp:include page="OrderDetailEntry.jsp"/>
