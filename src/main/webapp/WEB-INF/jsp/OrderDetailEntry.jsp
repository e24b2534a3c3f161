<jsp:useBean id="orderDetailBean" class="com.ibm.wps.portlets.shippingc2a.OrderDetailBean" scope="request"/>
<form method="post" action="<%= orderDetailBean.getActionURI() %>">
Order Id: <input name="orderId"> <input type="submit" value="Order details">
</form>
