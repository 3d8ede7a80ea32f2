// Stand-in for Sponge Mixin's CallbackInfoReturnable: the value the target returns.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    public CallbackInfoReturnable(R returnValue) { this.returnValue = returnValue; }

    public R getReturnValue() { return returnValue; }

    /**
     * Unlike Mixin, setting a value here does not cancel the target.
     */
    public void setReturnValue(R returnValue) { this.returnValue = returnValue; }
}
