/*
 * Read-only record of one order's id, value and outstanding balance, all kept as strings, which
 * AccountsPortlet gets from ShippingDB.getAccountDetail and hands to the view inside an
 * AccountDetailBean.
 */
package com.ibm.wps.portlets.shippingc2a;

/**
 * This class is used as a bean to encapsulate the response
 */
public class AccountDetail
  implements Dumpable {

  private String orderId;
  private String orderValue;
  private String outstandingBalance;

  
  /**
   * Keeps the three strings exactly as passed, with no parsing or checks, so a null argument stays
   * null.
   */
  public AccountDetail(String orderId,
  				       String orderValue,
  				       String outstandingBalance) {
                       
  	this.orderId = orderId;
  	this.orderValue = orderValue;
   	this.outstandingBalance = outstandingBalance;
  }

  public String getOrderId() {
    return orderId;
  }
  
  public String getOrderValue() {
    return orderValue;
  }
  
  public String getOutstandingBalance() {
    return outstandingBalance;
  }

  /**
   * Prints one labelled line per field to standard output; a null field prints as "null".
   */
  public void dump() {
  	System.out.println("Order id = " + orderId);
    System.out.println("Order value = " + orderValue);
    System.out.println("Outstanding balance = " + outstandingBalance);
  }
  
}
