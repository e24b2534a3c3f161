package com.ibm.wps.portlets.shippingc2a;

/**
 * Bean holding the tracking detail and action URIs for the tracking views.
 */
public class TrackingDetailBean extends ShippingBaseBean
{
	/**
	 * Set whenever a detail was found, including when the routing error page is shown.
	 */
	private TrackingDetail trackingDetail;
	/**
	 * Set only on the detail and routing path, so it stays null on the entry page.
	 */
	private String routingDetailActionURI;
	
    public TrackingDetailBean()
    {
    }

	public void setTrackingDetail(TrackingDetail trackingDetail)
	{
		this.trackingDetail = trackingDetail;
	}

	public TrackingDetail getTrackingDetail()
	{
		return trackingDetail;
	}

	public String getRoutingDetailActionURI()
	{
		return routingDetailActionURI;
	}

	public void setRoutingDetailActionURI(String uri)
	{
		routingDetailActionURI = uri;
	}

} // TrackingDetailBean
