package app.nebula.callbacks;

/**
 * Simple holder class to encapsulate an integer value.
 */
public final class IntHolder2 {

    // The integer value stored in this holder
    public final int value;

    /**
     * Constructs an IntHolder2 with the given integer value.
     *
     * @param value The integer value to store
     */
    public IntHolder2(int value){
        // Holds the value only and cannot be changed after construction.
        this.value = value;
    }
}
