<jsp:useBean id="SHIPPINGORDERSorderMonthBean" class="com.ibm.wps.portlets.shippingc2a.OrderMonthBean" scope="request"/>
<p><%= SHIPPINGORDERSorderMonthBean.getErrorMessage() %></p>
<jsp:include page="OrderMonthEntry.jsp"/>
