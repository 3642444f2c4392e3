/*
 * Contract for a component that returns the current AreaBean.
 */
package app.router;

import com.dortatia.routermodule.AreaBean;

public interface AreaProvider {
    AreaBean getArea();
}
