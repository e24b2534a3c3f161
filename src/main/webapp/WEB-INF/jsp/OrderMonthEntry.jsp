<%@ page import="com.ibm.wps.portlets.shippingc2a.OrderMonthPortlet" %>
<jsp:useBean id="SHIPPINGORDERSorderMonthBean" class="com.ibm.wps.portlets.shippingc2a.OrderMonthBean" scope="request"/>
<form method="post" action="<%= SHIPPINGORDERSorderMonthBean.getActionURI() %>">
Month: <input name="<%= OrderMonthPortlet.MONTH %>"> <input type="submit" value="Show orders">
</form>
