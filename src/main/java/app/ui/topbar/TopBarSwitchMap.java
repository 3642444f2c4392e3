/*
 * Builds six int arrays, each indexed by the ordinal of a TopBar enum constant. They map
 * TopBar.ELEMENT.TEXT and TopBar.Pos.LEFT to 1, and IMG and RIGHT to 2, so a switch can branch on
 * a small fixed number. Three arrays serve ELEMENT and three serve Pos, and the arrays within each
 * trio hold identical contents. Each array is sized by values().length, so any constant added to
 * either enum still has a slot, and that slot reads 0 because new int arrays are zero-filled.
 */
package app.ui.topbar;

import com.dortatia.common_ui.widget.TopBar;

// Ordinal lookup tables used by switches over the TopBar enums.
public final class TopBarSwitchMap {
    public static final int[] $SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT = new int[TopBar.ELEMENT.values().length];
    /**
     * This and the next four fields are blank finals, so the static block must assign each one
     * exactly once. Only the ELEMENT array above is allocated in its declaration, which runs
     * before the static block.
     */
    public static final int[] $SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT$;
    public static final int[] $SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT$$;
    public static final int[] $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos;
    public static final int[] $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos$;
    public static final int[] $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos$$;

    static {
        // Each array is allocated before the stores into it. Storing into one of the later arrays
        // before its new int[...] line would throw a NullPointerException during class
        // initialization.
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT[TopBar.ELEMENT.TEXT.ordinal()] = 1;
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT[TopBar.ELEMENT.IMG.ordinal()] = 2;
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT$ = new int[TopBar.ELEMENT.values().length];
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT$[TopBar.ELEMENT.TEXT.ordinal()] = 1;
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT$[TopBar.ELEMENT.IMG.ordinal()] = 2;
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT$$ = new int[TopBar.ELEMENT.values().length];
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT$$[TopBar.ELEMENT.TEXT.ordinal()] = 1;
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT$$[TopBar.ELEMENT.IMG.ordinal()] = 2;
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos = new int[TopBar.Pos.values().length];
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos[TopBar.Pos.LEFT.ordinal()] = 1;
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos[TopBar.Pos.RIGHT.ordinal()] = 2;
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos$ = new int[TopBar.Pos.values().length];
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos$[TopBar.Pos.LEFT.ordinal()] = 1;
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos$[TopBar.Pos.RIGHT.ordinal()] = 2;
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos$$ = new int[TopBar.Pos.values().length];
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos$$[TopBar.Pos.LEFT.ordinal()] = 1;
        $SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos$$[TopBar.Pos.RIGHT.ordinal()] = 2;
    }
}
