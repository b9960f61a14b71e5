// Stand-in for the Cement (immomo) list adapter library: the plain list adapter.
package com.immomo.framework.cement;

public class SimpleCementAdapter extends HeaderFooterCementAdapter {
}
