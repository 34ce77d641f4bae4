/*
 * Eleven constants; declaration order sets ordinal() and the order of values().
 */
package com.melbeto.voiceeffect.voicechanger.models;

public enum TypeAll {
    CAR, HAIR_CLIPPER, HAIR_DRYER, ANIMALS, FART_SOUND, LAUGH, ELECTRIC_GUN, SNORE, MEME, AIR_HORN, BREAKING
}
