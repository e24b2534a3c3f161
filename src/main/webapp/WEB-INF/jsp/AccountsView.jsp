<%@ page import="com.ibm.wps.portlets.shippingc2a.AccountDetail" %>
<jsp:useBean id="accountDetailBean" class="com.ibm.wps.portlets.shippingc2a.AccountDetailBean" scope="request"/>
<% AccountDetail detail = accountDetailBean.getAccountDetail(); %>
<table>
<tr><td>Order Id</td><td><%= detail.getOrderId() %></td></tr>
<tr><td>Order Value</td><td><%= detail.getOrderValue() %></td></tr>
<tr><td>Outstanding Balance</td><td><%= detail.getOutstandingBalance() %></td></tr>
</table>
<jsp:include page="AccountDetailEntry.jsp"/>
