// Stand-in for the portal server's API: a failure of the property broker.
package com.ibm.wps.pb.service;

public class PropertyBrokerServiceException extends Exception {
}
