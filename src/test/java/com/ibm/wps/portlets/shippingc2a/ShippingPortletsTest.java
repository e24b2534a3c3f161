/*
 * Starts Jetty once, on a free local port, serving the webapp through the stub portal. Each test
 * fetches the page over HTTP and cuts out one portlet's section by its heading. The assertions
 * check that section against the ShippingDB sample data. The broker's log messages are collected
 * to count property registrations across the server's whole run. Each test begins with a fresh
 * cookie store, so it gets a new session, and its own requests then share that session.
 */
package com.ibm.wps.portlets.shippingc2a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.wps.pb.property.Property;
import com.ibm.wps.pb.service.PropertyBrokerService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.UnavailableException;
import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.eclipse.jetty.webapp.WebXmlConfiguration;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives the stand-in portal page over HTTP, as a browser keeping its session cookie would.
 */
public class ShippingPortletsTest {
    /**
     * This has the same name as the stub broker's logger, so java.util.logging returns the same
     * instance. Holding it in a static field keeps that logger from being collected along with the
     * added handler.
     */
    private static final Logger brokerLog = Logger.getLogger(PropertyBrokerService.class.getName());
    /**
     * Messages from every test land here, since the server runs for the whole class.
     */
    private static final List<String> registered = new ArrayList<String>();
    private static Server server;
    private static String page;

    @BeforeClass
    public static void start() throws Exception {
        // The handler is added before the server starts, so messages from portlet init onward are
        // caught.
        brokerLog.addHandler(new Handler() {
            public void publish(LogRecord record) {
                registered.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        // Port 0 lets the system pick a free port, which is read back from the connector once the
        // server has started.
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        webapp.setDescriptor("stubs/web.xml");
        webapp.setConfigurations(new Configuration[] {
            new WebInfConfiguration(), new WebXmlConfiguration(), new AnnotationConfiguration() });
        // Classes come from the test classpath first, so the server and the test use the same
        // ShippingDB, Property and broker logger classes.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        page = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Before
    public void newSession() {
        // HttpURLConnection uses the default CookieHandler, so replacing it drops the previous
        // session cookie.
        CookieHandler.setDefault(new CookieManager());
    }

    private static HttpURLConnection request(String portlet, String action, String form)
        throws IOException {
        // With no action, the portlet name is not sent at all and the plain page is fetched.
        String uri = action == null ? page : page + "?portlet=" + portlet + "&action=" + action;
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        if (form != null) {
            // Writing a body makes the request a POST; the portlet and action stay in the query
            // string, and the form fields go in the body.
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes("UTF-8"));
        }
        return connection;
    }

    /** The section of the page that the portlet renders, after the action, if any, is sent to it. */
    private static String view(String portlet, String action, String form) throws IOException {
        // The delimiter \A matches only at the start of input, so next() returns the whole
        // response body as one token.
        String html = new Scanner(request(portlet, action, form).getInputStream(), "UTF-8")
            .useDelimiter("\\A").next();
        // The section runs from this portlet's heading to the next heading, or to the end of the
        // page for the last portlet. A missing heading makes start -1, and substring then throws.
        int start = html.indexOf("<h2>" + portlet + "</h2>");
        int end = html.indexOf("<h2>", start + 4);
        return html.substring(start, end < 0 ? html.length() : end);
    }

    private static void assertShows(String view, String... texts) {
        for (String text : texts) {
            assertTrue(view + " shows " + text, view.contains(text));
        }
    }

    @Test
    public void ordersForMonth() throws IOException {
        // The default view is expected to show the current month. ORDERS has one order for each
        // month, so [0] exists whatever the clock says; in May it expects <td>1005</td>.
        String month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date());
        assertShows(view("OrderMonthPortlet", null, null), "Orders for " + month,
            "<td>" + ShippingDB.getOrders(month)[0].getOrderId() + "</td>");
        // The mixed case mAY checks that month names are matched without regard to case.
        assertShows(view("OrderMonthPortlet", "SHIPPINGORDERSordersForMonth", "SHIPPINGORDERSmonth=mAY"),
            "Orders for May", "<td>1005</td><td>C200</td>");
    }

    @Test
    public void orderDetails() throws IOException {
        assertShows(view("OrderDetailPortlet", "orderDetails", "orderId=1003"),
            "P-7781", "<td>25</td>", "Delivered", "T5003");
    }

    @Test
    public void accountDetails() throws IOException {
        // These are order 1003's value and outstanding balance.
        assertShows(view("AccountsPortlet", "accountDetails", "orderId=1003"), "<td>3125.00</td>", "<td>125.00</td>");
    }

    @Test
    public void customerDetailsByIdAndByName() throws IOException {
        assertShows(view("CustomerPortlet", "customerDetails", "customerId=C200"),
            "Danube Imports", "5 Strada Lipscani, Bucharest, Romania", "+40 21 5550 200");
        // The + is a form-encoded space.
        assertShows(view("CustomerPortlet", "customerDetailsByName", "customerName=Northwind+Traders"),
            "C100", "1 Harbour Road, Hamburg, Germany", "+49 40 5550 100");
    }

    @Test
    public void trackingAndRoutingDetails() throws IOException {
        assertShows(view("TrackingPortlet", "trackingDetails", "trackingId=T5003"),
            "Delivered", "Dnipro Machinery", "Kiev", "routingDetails");
        // These are the first and last of T5003's three segments.
        assertShows(view("TrackingPortlet", "routingDetails", "trackingId=T5003"),
            "<td>R-30</td><td>Frankfurt</td><td>2026-03-16</td>", "<td>R-32</td><td>Kiev</td>");
    }

    @Test
    public void propertiesRegisteredOnceWithTitles() throws IOException {
        // There are two page loads, yet exactly two messages in total, one for each property.
        // Since the list gathers messages from all tests, this holds only if properties are
        // registered once per server run.
        view("OrderMonthPortlet", null, null);
        view("OrderMonthPortlet", null, null);
        assertEquals(2, registered.size());
        // The comma after the number makes the direction match exactly against the stub's
        // toString.
        assertShows(registered.get(0), "orderId of type OrderIDType", "Order Id",
            "direction " + Property.OUT + ",");
        assertShows(registered.get(1), "customerId of type CustomerIDType", "Customer Id",
            "direction " + Property.OUT + ",");
    }

    @Test(expected = UnavailableException.class)
    public void initFailsWithoutBroker() throws UnavailableException {
        // A context with no broker makes getService throw, and init must end in
        // UnavailableException.
        new OrderMonthPortlet().init(new PortletConfig(new PortletContext(null, null)));
    }

    @Test
    public void lastModifiedOnlyAfterAnAction() throws IOException {
        // A page fetched without any action must carry no Last-Modified header.
        assertNull(request(null, null, null).getHeaderField("Last-Modified"));
        // HTTP dates have whole-second precision, so the start time is cut to seconds: for
        // example, 12345678 ms becomes 12345000.
        long before = System.currentTimeMillis() / 1000 * 1000;
        long lastModified = request("TrackingPortlet", "trackingIdEntry", null).getLastModified();
        assertTrue(lastModified >= before && lastModified <= System.currentTimeMillis());
    }

    @Test
    public void dumpPrintsTrackingDetailWithSegments() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // dump writes to System.out. Output is redirected only for that call and restored in
        // finally, so a failure cannot leave it redirected.
        System.setOut(new PrintStream(printed));
        try {
            ShippingDB.getTrackingDetail("T5003").dump();
        } finally {
            System.setOut(out);
        }
        assertShows(printed.toString(), "Customer name = Dnipro Machinery", "Route segment 2 = ",
            "City = Kiev", "Date = 2026-03-21");
    }

    @Test
    public void unknownIdsShowTheirErrors() throws IOException {
        assertShows(view("OrderDetailPortlet", "orderDetails", "orderId=999"), "Order Id 999 not found.");
        assertShows(view("AccountsPortlet", "accountDetails", "orderId=999"), "account Id 999 not found.");
        assertShows(view("CustomerPortlet", "customerDetails", "customerId=C9"), "Customer Id C9 not found.");
        assertShows(view("CustomerPortlet", "customerDetailsByName", "customerName=Nobody"),
            "Customer name Nobody not found.");
        assertShows(view("TrackingPortlet", "trackingDetails", "trackingId=T9"), "Tracking Id T9 not found.");
    }

    @Test
    public void unknownAndMissingMonth() throws IOException {
        assertShows(view("OrderMonthPortlet", "SHIPPINGORDERSordersForMonth", "SHIPPINGORDERSmonth=Smarch"),
            "No orders found for Smarch.");
        // With no form body, the month parameter is absent, and the message shows it as null.
        assertShows(view("OrderMonthPortlet", "SHIPPINGORDERSordersForMonth", null), "No orders found for null.");
    }

    @Test
    public void shipmentWithoutRoute() throws IOException {
        // T5012 has a tracking entry but no route row.
        assertShows(view("TrackingPortlet", "routingDetails", "trackingId=T5012"),
            "Route for tracking Id T5012 not found.");
    }

    @Test
    public void entryActionsBringBackTheForm() throws IOException {
        String[][] portlets = {
            { "OrderMonthPortlet", "SHIPPINGORDERSmonthEntry", "name=\"SHIPPINGORDERSmonth\"" },
            { "OrderDetailPortlet", "orderIdEntry", "name=\"orderId\"" },
            { "AccountsPortlet", "orderIdEntry", "name=\"orderId\"" },
            { "CustomerPortlet", "customerIdEntry", "name=\"customerId\"" },
            { "TrackingPortlet", "trackingIdEntry", "name=\"trackingId\"" },
        };
        // Each portlet first shows a result, so the loop proves that the entry action clears it,
        // not only that nothing was there.
        view("OrderDetailPortlet", "orderDetails", "orderId=1003");
        view("AccountsPortlet", "accountDetails", "orderId=1003");
        view("CustomerPortlet", "customerDetails", "customerId=C200");
        view("TrackingPortlet", "trackingDetails", "trackingId=T5003");
        for (String[] portlet : portlets) {
            String entry = view(portlet[0], portlet[1], null);
            assertShows(entry, portlet[2]);
            // No table or paragraph means no earlier result and no error message.
            assertFalse(entry, entry.contains("<table>") || entry.contains("<p>"));
        }
    }

    @Test
    public void portletSessionsKeptApart() throws IOException {
        // Both portlets take an orderId, but each PortletSession prefixes attribute names with the
        // portlet's class name. Accounts therefore keeps 1003 after OrderDetail stores 1005, and a
        // plain page shows each stored result.
        view("AccountsPortlet", "accountDetails", "orderId=1003");
        view("OrderDetailPortlet", "orderDetails", "orderId=1005");
        assertShows(view("AccountsPortlet", null, null), "3125.00");
        assertShows(view("OrderDetailPortlet", null, null), "<td>1005</td>");
    }
}
