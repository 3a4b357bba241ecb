/*
 * Draws one child drawable chosen by matching the current view state against a per-child list of
 * state sets. StateListState adds one int[] state set per child to the container's shared state.
 * setConstantState keeps a typed reference to it so lookups avoid casts. On each state change, the
 * first child whose set matches is selected, with a wildcard-matching child as fallback. mutate
 * copies the state set arrays once, so later edits stop reaching drawables that shared the
 * original state.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StateListDrawable extends DrawableContainer {
    /**
     * Typed view of constantState. It is updated only when the new state is a StateListState;
     * otherwise it keeps its old value.
     */
    public StateListState stateListState;
    public boolean mutated;

    /**
     * Wraps a new state copied from the given one and owned by this drawable. It then immediately
     * selects the child for the current state.
     */
    public StateListDrawable(StateListState stateListState, final Resources resources) {
        setConstantState(new StateListState(stateListState, this, resources));
        onStateChange(getState());
    }

    public StateListDrawable() {
    }

    @Override
    public final void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        // Reselects the child for the current state after the theme has been applied to the
        // container.
        onStateChange(getState());
    }

    @Override
    public DrawableContainerState cloneConstantState() {
        return createConstantState();
    }

    @Override
    public void setConstantState(DrawableContainerState drawableContainerState) {
        constantState = drawableContainerState;
        int currentIndex = this.currentIndex;
        // Re-resolve the currently selected child against the new state
        if (currentIndex >= 0) {
            Drawable drawable = drawableContainerState.getChild(currentIndex);
            currentDrawable = drawable;
            if (drawable != null) {
                prepareDrawable(drawable);
            }
        }
        lastDrawable = null;
        if (drawableContainerState instanceof StateListState) {
            stateListState = (StateListState) drawableContainerState;
        }
    }

    public StateListState createConstantState() {
        return new StateListState(stateListState, this, null);
    }

    @Override
    public Drawable mutate() {
        // The flag limits copying to once. A second mutate returns this without cloning the state
        // sets again.
        if (!mutated) {
            super.mutate();
            stateListState.cloneStateSets();
            mutated = true;
        }
        return this;
    }

    @Override
    public boolean onStateChange(int[] state) {
        // The super result is kept in z and checked last. So selectDrawable always runs, even when
        // super already reported a change.
        boolean z = super.onStateChange(state);
        int indexOfStateSet = stateListState.indexOfStateSet(state);
        if (indexOfStateSet < 0) {
            // If no child matches the wildcard either, -1 reaches selectDrawable.
            indexOfStateSet = stateListState.indexOfStateSet(StateSet.WILD_CARD);
        }
        return selectDrawable(indexOfStateSet) || z;
    }

    @Override
    public boolean isStateful() {
        // Reports stateful unconditionally, so the view always pushes state changes to this
        // drawable.
        return true;
    }

    public static class StateListState extends DrawableContainerState {
        public int[][] stateSets;

        public StateListState(StateListState stateListState, StateListDrawable stateListDrawable, Resources resources) {
            super(stateListState, stateListDrawable, resources);
            // A copied state shares the same stateSets array with its source until cloneStateSets
            // runs. A fresh state gets one null slot per entry of the children array.
            if (stateListState != null) {
                stateSets = stateListState.stateSets;
            } else {
                stateSets = new int[drawables.length][];
            }
        }

        @Override
        public Drawable newDrawable() {
            return new StateListDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources resources) {
            return new StateListDrawable(this, resources);
        }

        @Override
        public void cloneStateSets() {
            int[][] copiedStateSets = stateSets;
            int[][] newStateSets = new int[copiedStateSets.length][];
            // Copies each inner array and keeps null slots as null. The outer array is replaced
            // only after the loop, so the loop direction has no effect.
            for (int i = copiedStateSets.length - 1; i >= 0; i--) {
                int[] stateSet = stateSets[i];
                newStateSets[i] = stateSet != null ? (int[]) stateSet.clone() : null;
            }
            stateSets = newStateSets;
        }

        public final int indexOfStateSet(int[] stateSet) {
            int[][] stateSets = this.stateSets;
            int count = childCount;
            // Only the first childCount slots are searched, and the first match wins. Child order
            // therefore sets priority; for example, a wildcard child placed first hides every
            // later child.
            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
