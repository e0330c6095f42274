// Stand-in for kotlin.Unit (invented name core.NoteId): INSTANCE = Unit.INSTANCE. kotlin.Unit is final, so where the code uses NoteId as a type, the call site names kotlin.Unit.
package core;

import kotlin.Unit;

public final class NoteId {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoteId() {
    }
}
