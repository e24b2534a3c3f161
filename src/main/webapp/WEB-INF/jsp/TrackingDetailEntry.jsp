<jsp:useBean id="trackingDetailBean" class="com.ibm.wps.portlets.shippingc2a.TrackingDetailBean" scope="request"/>
<form method="post" action="<%= trackingDetailBean.getActionURI() %>">
Tracking Id: <input name="trackingId"> <input type="submit" value="Track">
</form>
