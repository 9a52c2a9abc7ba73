// Stand-in for the sidebar module (com.view.sidebar, a local module of the app, not served): one entry of a
// SidebarAdapter, written from its callers (they read the entry's data).
package com.view.sidebar;

public class SidebarInfo {

    private final Object data;

    public SidebarInfo(Object data) {
        this.data = data;
    }

    /**
     * The object this entry shows, as the type the caller expects.
     */
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }
}
