/* Stand-in for Unity LevelPlay mediation, not served by any registry: the types that the app names, no ad behind them. */
package com.unity3d.mediation;

public final class LevelPlayAdInfo {
    private LevelPlayAdInfo() {
    }
}
