// Stand-in for the portal server's API: a portlet that takes actions.
package org.apache.jetspeed.portlet.event;

public interface ActionListener {
    void actionPerformed(ActionEvent event);
}
