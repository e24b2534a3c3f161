/*
 * Read-only record of one order: its id, part number, unit count, status and tracking id, all kept
 * as strings. OrderDetailPortlet looks it up through ShippingDB, keeps it in the session, reads
 * its tracking id during an action and hands it to the view in an OrderDetailBean.
 */
package com.ibm.wps.portlets.shippingc2a;

/**
 * This class is used as a bean to encapsulate the tracking information
 */
public class OrderDetail
  implements Dumpable {

  private String orderId;
  private String partNo;
  private String units;
  private String status;
  private String trackingId;

  
  /**
   * The five parameters share one type and run in the order id, part, units, status, tracking id;
   * a call that swaps two still compiles.
   */
  public OrderDetail(String orderId,
  					 String partNo,
  					 String units,
  					 String status,
  					 String trackingId) {
                       
  	this.orderId = orderId;
    this.partNo = partNo;
    this.units = units;
    this.status = status;
    this.trackingId = trackingId;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getPartNo() {
    return partNo;
  }

  /**
   * Units is kept as text, so a caller must parse it before doing any arithmetic.
   */
  public String getUnits() {
    return units;
  }

  public String getStatus() {
    return status;
  }

  public String getTrackingId() {
    return trackingId;
  }

  /**
   * Prints one labelled line per field to standard output; null fields print as "null".
   */
  public void dump() {
  	System.out.println("Order id = " + orderId);
    System.out.println("Part no = " + partNo);
    System.out.println("Unit = " + units);
    System.out.println("Status = " + status);
    System.out.println("Tracking id = " + trackingId);
  }
  
}
