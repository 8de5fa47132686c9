/*
 * A pair of ids linking a unit to one prerequisite, where only prerequisiteId is checked for null.
 */
package app.prerequisite;

import kotlin.jvm.internal.Intrinsics;

public final class Prerequisite {

    public final String unitId;

    public final String prerequisiteId;

    public Prerequisite(String unitId, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.unitId = unitId;
        this.prerequisiteId = prerequisiteId;
    }
}
