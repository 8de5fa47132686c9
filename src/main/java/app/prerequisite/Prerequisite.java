package app.prerequisite;

import runtime.Checks;

public final class Prerequisite {

    public final String unitId;

    public final String prerequisiteId;

    /**
     * Only prerequisiteId is required non-null; unitId may be null.
     */
    public Prerequisite(String unitId, String prerequisiteId) {
        Checks.requireNotNull("prerequisiteId", prerequisiteId);
        this.unitId = unitId;
        this.prerequisiteId = prerequisiteId;
    }
}
