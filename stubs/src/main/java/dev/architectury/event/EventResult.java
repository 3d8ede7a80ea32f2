// Stand-in for Architectury's EventResult.
package dev.architectury.event;

/**
 * Only pass and interruptFalse exist here; Architectury also has interruptTrue.
 */
public final class EventResult {
    private static final EventResult PASS = new EventResult(false);
    private static final EventResult INTERRUPT_FALSE = new EventResult(true);
    private final boolean interrupts;

    private EventResult(boolean interrupts) { this.interrupts = interrupts; }

    public static EventResult pass() { return PASS; }

    public static EventResult interruptFalse() { return INTERRUPT_FALSE; }

    public boolean interruptsFurtherEvaluation() { return interrupts; }
}
