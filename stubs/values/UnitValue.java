// Stand-in for kotlin.Unit (invented name values.UnitValue): INSTANCE = Unit.INSTANCE.
package values;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
