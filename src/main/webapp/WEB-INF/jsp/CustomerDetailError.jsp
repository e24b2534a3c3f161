<jsp:useBean id="customerDetailBean" class="com.ibm.wps.portlets.shippingc2a.CustomerDetailBean" scope="request"/>
<p><%= customerDetailBean.getErrorMessage() %></p>
<jsp:include page="CustomerDetailEntry.jsp"/>
