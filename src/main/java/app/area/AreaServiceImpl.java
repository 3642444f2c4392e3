/*
 * Exposes the area held in AreaStore through the AreaProvider interface named in @ServiceAnno,
 * reading and writing that store directly with no copy kept here.
 */
package app.area;

import app.router.AreaProvider;
import app.util.AreaStore;
import com.dortatia.routermodule.AreaBean;
import com.xiaojinzi.component.anno.ServiceAnno;

@ServiceAnno(AreaProvider.class)
public class AreaServiceImpl implements AreaProvider {

    public static boolean enabled;

    static {
        // Runs once when the class is initialised; the returned area is discarded.
        AreaStore.Companion.getCurrentArea();
    }

    /**
     * Gives an empty string instead of null when no area is set.
     */
    public static String getCurrentAreaId() {
        String areaId;
        AreaBean curArea = AreaStore.Companion.getCurrentArea();
        if (curArea == null) {
            areaId = "";
        } else {
            areaId = curArea.getAreaId();
        }

        return areaId;
    }

    @Override
    public AreaBean getArea() {
        // Reads the store on each call, so it reflects the latest setCurrentArea and may be null.
        return AreaStore.Companion.getCurrentArea();
    }


    public void setCurrentArea(AreaBean data) {
        AreaStore.Companion.setCurrentArea(data);
    }
}
