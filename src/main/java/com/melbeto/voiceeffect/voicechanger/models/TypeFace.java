/*
 * Two constants; FACE_HEAD has ordinal 0 and FACE_BEARD ordinal 1.
 */
package com.melbeto.voiceeffect.voicechanger.models;

public enum TypeFace {
    FACE_HEAD, FACE_BEARD
}
