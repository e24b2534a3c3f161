/*
 * Carries an AccountDetail to the JSP; AccountsPortlet.doView makes a new one for each render and
 * sets the detail only when the lookup finds a match.
 */
package com.ibm.wps.portlets.shippingc2a;

public class AccountDetailBean extends ShippingBaseBean {
	
  private AccountDetail accountDetail;
  
  public void setAccountDetail(AccountDetail accountDetail) {
    this.accountDetail = accountDetail;
  }

  public AccountDetail getAccountDetail() {
    return accountDetail;
  }

}
