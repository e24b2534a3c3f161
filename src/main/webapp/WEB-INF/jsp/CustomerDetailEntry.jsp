<jsp:useBean id="customerDetailBean" class="com.ibm.wps.portlets.shippingc2a.CustomerDetailBean" scope="request"/>
<form method="post" action="<%= customerDetailBean.getActionURI() %>">
Customer Id: <input name="customerId"> <input type="submit" value="Customer details">
</form>
