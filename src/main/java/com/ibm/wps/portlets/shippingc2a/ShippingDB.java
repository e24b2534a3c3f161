/*
 * Keeps a fixed sample of customers, orders and routes as string tables, and turns them into
 * lookup maps once, in the static initializer, when the class loads. Each public method then only
 * reads those maps, so callers share one unchanging data set and no setup call is needed.
 * Customers are loaded first because each tracking entry needs its customer's name. Route rows are
 * cut into segments and attached to the tracking entry of the order with that tracking id. Month
 * lookups first pass through normalizeMonth, since the month keys are the capitalized English
 * names in ORDERS.
 */
package com.ibm.wps.portlets.shippingc2a;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shipping data the portlets look up: a small sample data set held in memory. Every lookup
 * returns null when there is nothing under the key, or the key is null.
 */
public class ShippingDB {

  // customer id, name, address, contact info
  private static final String[][] CUSTOMERS = {
    { "C100", "Northwind Traders", "1 Harbour Road, Hamburg, Germany", "+49 40 5550 100" },
    { "C200", "Danube Imports", "5 Strada Lipscani, Bucharest, Romania", "+40 21 5550 200" },
    { "C300", "Dnipro Machinery", "9 Khreshchatyk Street, Kiev, Ukraine", "+380 44 5550 300" },
  };

  // order id, month, customer id, part no, units, status, tracking id, destination, order value,
  // outstanding balance
  private static final String[][] ORDERS = {
    { "1001", "January", "C100", "P-2301", "10", "Delivered", "T5001", "Hamburg", "1500.00", "0.00" },
    { "1002", "February", "C200", "P-1150", "4", "Delivered", "T5002", "Bucharest", "820.00", "0.00" },
    { "1003", "March", "C300", "P-7781", "25", "Delivered", "T5003", "Kiev", "3125.00", "125.00" },
    { "1004", "April", "C100", "P-4410", "2", "Delivered", "T5004", "Hamburg", "460.00", "0.00" },
    { "1005", "May", "C200", "P-7781", "12", "Delivered", "T5005", "Bucharest", "1500.00", "500.00" },
    { "1006", "June", "C300", "P-1150", "6", "Delivered", "T5006", "Kiev", "1230.00", "0.00" },
    { "1007", "July", "C100", "P-9020", "1", "Delivered", "T5007", "Hamburg", "990.00", "0.00" },
    { "1008", "August", "C200", "P-4410", "15", "Delivered", "T5008", "Bucharest", "3450.00", "450.00" },
    { "1009", "September", "C300", "P-2301", "20", "Delivered", "T5009", "Kiev", "3000.00", "1000.00" },
    { "1010", "October", "C100", "P-7781", "40", "In transit", "T5010", "Hamburg", "5000.00", "5000.00" },
    { "1011", "November", "C200", "P-9020", "3", "In transit", "T5011", "Bucharest", "2970.00", "2970.00" },
    { "1012", "December", "C300", "P-2301", "8", "Awaiting pickup", "T5012", "Kiev", "1200.00", "1200.00" },
  };

  // tracking id, then route code, city and date of each segment; a shipment not listed here has
  // no route yet
  private static final String[][] ROUTES = {
    { "T5001", "R-10", "Frankfurt", "2026-01-12", "R-11", "Hamburg", "2026-01-14" },
    { "T5002", "R-20", "Frankfurt", "2026-02-09", "R-21", "Vienna", "2026-02-11", "R-22", "Bucharest", "2026-02-13" },
    { "T5003", "R-30", "Frankfurt", "2026-03-16", "R-31", "Bucharest", "2026-03-19", "R-32", "Kiev", "2026-03-21" },
    { "T5004", "R-10", "Frankfurt", "2026-04-13", "R-11", "Hamburg", "2026-04-15" },
    { "T5005", "R-20", "Frankfurt", "2026-05-11", "R-22", "Bucharest", "2026-05-14" },
    { "T5006", "R-30", "Frankfurt", "2026-06-15", "R-32", "Kiev", "2026-06-19" },
    { "T5007", "R-10", "Frankfurt", "2026-07-13", "R-11", "Hamburg", "2026-07-15" },
    { "T5008", "R-20", "Frankfurt", "2026-08-10", "R-21", "Vienna", "2026-08-12", "R-22", "Bucharest", "2026-08-14" },
    { "T5009", "R-30", "Frankfurt", "2026-09-14", "R-31", "Bucharest", "2026-09-17", "R-32", "Kiev", "2026-09-19" },
    { "T5010", "R-10", "Frankfurt", "2026-10-26", "R-11", "Hannover", "2026-10-27" },
    { "T5011", "R-20", "Frankfurt", "2026-11-23", "R-21", "Vienna", "2026-11-25" },
  };

  /**
   * Keyed by the month names exactly as written in ORDERS, for example "May", so a lookup must use
   * normalizeMonth first; each list keeps the orders in ORDERS row order.
   */
  private static final Map<String, List<Order>> ordersByMonth = new HashMap<String, List<Order>>();
  private static final Map<String, OrderDetail> orderDetails = new HashMap<String, OrderDetail>();
  private static final Map<String, AccountDetail> accountDetails = new HashMap<String, AccountDetail>();
  private static final Map<String, CustomerDetail> customerDetails = new HashMap<String, CustomerDetail>();
  private static final Map<String, TrackingDetail> trackingDetails = new HashMap<String, TrackingDetail>();

  static {
    // This must run before the order loop: an order whose customer id is not in CUSTOMERS makes
    // customerDetails.get return null there, and the getName call then throws while the class is
    // initialized.
    for (String[] c : CUSTOMERS) {
      customerDetails.put(c[0], new CustomerDetail(c[0], c[1], c[2], c[3]));
    }
    // Local to the initializer; it is used only to hand each tracking entry its segments.
    Map<String, RouteSegment[]> routes = new HashMap<String, RouteSegment[]>();
    for (String[] r : ROUTES) {
      // A row is the tracking id followed by triples, so integer division drops the id: T5002 has
      // 10 entries, giving 3 segments, and T5001 has 7, giving 2.
      RouteSegment[] segments = new RouteSegment[r.length / 3];
      for (int i = 0; i < segments.length; i++) {
        // Segment i reads the triple at 3i+1 to 3i+3; for T5001 and i = 1 that is r[4], r[5],
        // r[6], which are R-11, Hamburg and 2026-01-14.
        segments[i] = new RouteSegment(r[0], r[3 * i + 1], r[3 * i + 2], r[3 * i + 3]);
      }
      routes.put(r[0], segments);
    }
    for (String[] o : ORDERS) {
      // The first order seen for a month creates that month's list.
      if (!ordersByMonth.containsKey(o[1])) {
        ordersByMonth.put(o[1], new ArrayList<Order>());
      }
      ordersByMonth.get(o[1]).add(new Order(o[0], o[2]));
      // Order and account details are keyed by order id, so a repeated id would replace the
      // earlier entry, while the month list would keep both orders.
      orderDetails.put(o[0], new OrderDetail(o[0], o[3], o[4], o[5], o[6]));
      accountDetails.put(o[0], new AccountDetail(o[0], o[8], o[9]));
      // Status and destination come from the order row, and the name comes from the customer map.
      // T5012 has no ROUTES row, so routes.get gives null and its tracking entry has no segments.
      trackingDetails.put(o[6], new TrackingDetail(o[6], o[5],
          customerDetails.get(o[2]).getName(), o[7], routes.get(o[6])));
    }
  }

  /**
   * The orders of the month, named in any case, or null.
   */
  public static Order[] getOrders(String month) {
    // normalizeMonth gives null for an unknown name, and the map then also gives null. A month
    // with no orders gives null too, never an empty array. Each call copies the list into a new
    // array.
    List<Order> orders = ordersByMonth.get(normalizeMonth(month));
    return orders == null ? null : orders.toArray(new Order[orders.size()]);
  }

  /**
   * The month's full English name, capitalized, whatever the case of the input; null for no
   * month.
   */
  public static String normalizeMonth(String month) {
    // Locale.ENGLISH fixes the names, so the default locale cannot change them. getMonths also has
    // a thirteenth, zero-length entry, which the length check skips. For example, "mAY" returns
    // "May".
    for (String name : new DateFormatSymbols(Locale.ENGLISH).getMonths()) {
      // equalsIgnoreCase returns false for a null argument, so a null month falls through to null.
      if (name.length() > 0 && name.equalsIgnoreCase(month)) {
        return name;
      }
    }
    return null;
  }

  public static OrderDetail getOrderDetail(String orderId) {
    return orderDetails.get(orderId);
  }

  public static AccountDetail getAccountDetail(String orderId) {
    return accountDetails.get(orderId);
  }

  public static CustomerDetail getCustomerDetail(String customerId) {
    return customerDetails.get(customerId);
  }

  /**
   * Scans every customer and matches the name exactly, case included. For Nobody no name matches,
   * so it returns null.
   */
  public static CustomerDetail getCustomerDetailByName(String name) {
    for (CustomerDetail customer : customerDetails.values()) {
      if (customer.getName().equals(name)) {
        return customer;
      }
    }
    return null;
  }

  /**
   * A known tracking id without a route still finds an entry here; T5012 is one.
   */
  public static TrackingDetail getTrackingDetail(String trackingId) {
    return trackingDetails.get(trackingId);
  }

}
