package com.ibm.wps.portlets.shippingc2a;

/**
 * Implemented by AccountDetail, CustomerDetail and OrderDetail, each printing its fields to
 * standard output.
 */
public interface Dumpable {
	/*
     * Prints this object's details to standard output.
     */	
	public void dump();

}
