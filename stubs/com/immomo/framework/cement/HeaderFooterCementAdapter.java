// Stand-in for the Cement (immomo) list adapter library: the adapter with header rows.
package com.immomo.framework.cement;

public class HeaderFooterCementAdapter extends CementAdapter {
}
