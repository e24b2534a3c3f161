package com.ibm.wps.portlets.shippingc2a;

/**
 * This class is used as a bean to encapsulate the tracking information
 */
public class OrderDetailBean extends ShippingBaseBean {
	
  /**
   * This stays null on the entry and error pages and is set only when the lookup succeeds.
   */
  private OrderDetail orderDetail;
  
  public void setOrderDetail(OrderDetail orderDetail) {
    this.orderDetail = orderDetail;
  }

  public OrderDetail getOrderDetail() {
    return orderDetail;
  }

}
