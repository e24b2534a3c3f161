package com.ibm.wps.portlets.shippingc2a;

/**
   Represents a certain shipment's tracking and route detail.
*/

public class TrackingDetail implements Dumpable
{
	// The customer's tracking id.
	private String trackingId;

	// Status of the shipment
	private String status;

	// The customer name for this tracking id
	private String customerName;

	// The final destination for the shipment.
	private String destination;

	// The intermediate locations of the shipment.
	private RouteSegment[] routeSegments;

    /**
     * The array is stored by reference, not copied, so later changes made by the caller show
     * through getRouteSegments.
     */
    public TrackingDetail(String trackingId, String status, String customerName, String destination, RouteSegment[] routeSegments)
    {
		this.trackingId = trackingId;
		this.status = status;
		this.customerName = customerName;
		this.destination = destination;
		this.routeSegments = routeSegments;
    }

	public String getTrackingId()
	{
		return trackingId;
	}

	public String getStatus()
	{
		return status;
	}

	public String getCustomerName()
	{
		return customerName;
	}

	public String getDestination()
	{
		return destination;
	}

	public RouteSegment[] getRouteSegments()
	{
		return routeSegments;
	}

	public void dump()
	{
		int i;

		System.out.println("Tracking id = " + trackingId);
		System.out.println("Status = " + status);
		System.out.println("Customer name = " + customerName);
		System.out.println("Destination = " + destination);

		// Only the array itself may be null. Each entry must be non-null, or dump throws
		// NullPointerException.
		if (routeSegments != null)
		{
			for (i = 0; i < routeSegments.length; i++)
			{
				System.out.println("Route segment " + i + " = ");
				routeSegments[i].dump();
			}

		}
	} // dump

} // TrackingDetail
