package com.ibm.wps.portlets.shippingc2a;

/**
 * One order of a month, as the month view lists it.
 */
public class Order {

  private String orderId;
  private String customerId;

  public Order(String orderId, String customerId) {
    this.orderId = orderId;
    this.customerId = customerId;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getCustomerId() {
    return customerId;
  }

}
