// Stand-in for the empty saved state (like AndroidX AbsSavedState.EMPTY_STATE): a saved state
// with no super state.
package app.savedstate;

public final class EmptyState extends BaseSavedState {

    public EmptyState() {
        super();
    }
}
