/*
 * Read-only record of one customer's id, name, address and contact info, all strings, which
 * CustomerPortlet gets from ShippingDB by id or by name and hands to the view in a
 * CustomerDetailBean.
 */
package com.ibm.wps.portlets.shippingc2a;

/**
 * This class is used as a bean to encapsulate the response
 */
public class CustomerDetail
  implements Dumpable {

  private String customerId;
  private String name;
  private String address;
  private String contactInfo;

  
  /**
   * Stores the four strings as given, with no checks; the parameters share one type, so a call
   * that swaps two of them still compiles.
   */
  public CustomerDetail(String customerId,
  					    String name,
  					    String address,
  					    String contactInfo) {

  	this.customerId = customerId;
    this.name = name;
    this.address = address;
    this.contactInfo = contactInfo;
  }

  public String getCustomerId() {
    return customerId;
  }

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public String getContactInfo() {
    return contactInfo;
  }

  /**
   * Writes four labelled lines to standard output in field order; null fields print as "null".
   */
  public void dump() {
  	System.out.println("Customer id = " + customerId);
    System.out.println("Customer name = " + name);
    System.out.println("Customer address = " + address);
    System.out.println("Contact info = " + contactInfo);
  }
  
}
