<jsp:useBean id="accountDetailBean" class="com.ibm.wps.portlets.shippingc2a.AccountDetailBean" scope="request"/>
<p><%= accountDetailBean.getErrorMessage() %></p>
<jsp:include page="AccountDetailEntry.jsp"/>
