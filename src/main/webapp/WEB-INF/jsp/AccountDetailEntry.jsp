<jsp:useBean id="accountDetailBean" class="com.ibm.wps.portlets.shippingc2a.AccountDetailBean" scope="request"/>
<form method="post" action="<%= accountDetailBean.getActionURI() %>">
Order Id: <input name="orderId"> <input type="submit" value="Account details">
</form>
