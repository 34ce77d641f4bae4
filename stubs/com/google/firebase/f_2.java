package com.google.firebase;

/**
 * Stand-in for a Firebase interface that isn't served; ContextConfig implements it, and it
 * declares no members.
 */
public interface f_2 {
}
