// Stand-in for Sponge Mixin's CallbackInfo.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Unlike Mixin's CallbackInfo, this stub has no cancel method.
 */
public class CallbackInfo {
}
