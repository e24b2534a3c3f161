/*
 * Carries a CustomerDetail to the JSP; CustomerPortlet.doView makes a new one for each render and
 * sets the detail only on a successful lookup.
 */
package com.ibm.wps.portlets.shippingc2a;

public class CustomerDetailBean extends ShippingBaseBean {
	
  private CustomerDetail customerDetail;
  
  public void setCustomerDetail(CustomerDetail customerDetail) {
    this.customerDetail = customerDetail;
  }

  public CustomerDetail getCustomerDetail() {
    return customerDetail;
  }

}
