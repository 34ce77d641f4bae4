/*
 * Nineteen constants of their own type, so AIR_HORN here is not interchangeable with
 * TypeAll.AIR_HORN.
 */
package com.melbeto.voiceeffect.voicechanger.models;

public enum TypeFunnySound {
    AIR_HORN, FART_SOUND, MEME, SCISSORS, DRYER, TOILET_FLUSHING, GHOST, GAME_SOUND, BROKEN, POLICE,
    ANIMAL, CELEBRITIES, ELECTRICITY, EXPLOSION, DOOR_BELL, COUGHS, LAUGH, THUNDER, FOOTSTEPS
}
