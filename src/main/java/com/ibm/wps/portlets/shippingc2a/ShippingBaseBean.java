package com.ibm.wps.portlets.shippingc2a;

/**
   A base bean for all the Bean used to populate the shipping portlets.
 */
public class ShippingBaseBean
{
	/**
	 * Both fields stay null until they are set. A bean is created fresh for every render, so
	 * nothing carries over between requests.
	 */
	private String actionURI;
	private String errorMsg;

	public void setActionURI(String actionURI)
	{
		this.actionURI = actionURI;
	}

	public String getActionURI()
	{
		return actionURI;
	}

	public void setErrorMessage(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public String getErrorMessage()
	{
		return errorMsg;
	}

}// ShippingBaseBean
