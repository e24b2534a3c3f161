package com.ibm.wps.portlets.shippingc2a;

/**
   A shipment's intermediate route within a geographical region.
   For example, Bucharest is an intermediate destination for a shipment
   traveling from Frankfurt to Kiev.
*/
public class RouteSegment implements Dumpable
{
	// Tracking id for the shipment
	private String trackingId;

	// Route code used to identify a certain route.
	private String routeCode;

	// The city of the route segment.
	private String city;

	// The date the package reached the city.
	private String date;

	/**
	 * Stores the values as given without any checks, so any of them may be null.
	 */
	public RouteSegment(String trackingId,
						String routeCode,
						String city,
						String date)
	{
		this.trackingId = trackingId;
		this.routeCode = routeCode;
		this.city = city;
		this.date = date;
	}

	public String getTrackingId()
	{
		return trackingId;
	}

	public String getRouteCode()
	{
		return routeCode;
	}

	public String getCity()
	{
		return city;
	}

	public String getDate()
	{
		return date;
	}

	/**
	 * Prints one field per line to standard output. TrackingDetail.dump calls this for each
	 * segment.
	 */
	public void dump()
	{
		System.out.println("Tracking id = " + trackingId);
		System.out.println("Route code = " + routeCode);
		System.out.println("City = " + city);
		System.out.println("Date = " + date);
	} // dump.

} //class RouteSegment
