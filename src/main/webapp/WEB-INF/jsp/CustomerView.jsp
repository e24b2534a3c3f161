<%@ page import="com.ibm.wps.portlets.shippingc2a.CustomerDetail" %>
<jsp:useBean id="customerDetailBean" class="com.ibm.wps.portlets.shippingc2a.CustomerDetailBean" scope="request"/>
<% CustomerDetail detail = customerDetailBean.getCustomerDetail(); %>
<table>
<tr><td>Customer Id</td><td><%= detail.getCustomerId() %></td></tr>
<tr><td>Name</td><td><%= detail.getName() %></td></tr>
<tr><td>Address</td><td><%= detail.getAddress() %></td></tr>
<tr><td>Contact Info</td><td><%= detail.getContactInfo() %></td></tr>
</table>
<jsp:include page="CustomerDetailEntry.jsp"/>
