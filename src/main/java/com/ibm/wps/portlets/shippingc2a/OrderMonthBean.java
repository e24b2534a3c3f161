package com.ibm.wps.portlets.shippingc2a;

/**
 * OrderMonthPortlet puts this bean in the request; orders and month stay null unless the month
 * has orders.
 */
public class OrderMonthBean extends ShippingBaseBean {

  private Order[] orders;
  private String month;

  public void setOrders(Order[] orders) {
    this.orders = orders;
  }

  public Order[] getOrders() {
    return orders;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  public String getMonth() {
    return month;
  }

}
