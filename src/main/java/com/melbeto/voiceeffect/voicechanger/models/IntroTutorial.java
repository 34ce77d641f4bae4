/*
 * Mutable holder of three int values, image, title and content, each with its own getter and
 * setter.
 */
package com.melbeto.voiceeffect.voicechanger.models;

public final class IntroTutorial {
    private int content;
    private int image;
    private int title;

    /**
     * Arguments arrive as image, title, content, which differs from field declaration order, so
     * callers must pass them in this order.
     */
    public IntroTutorial(int image, int title, int content) {
        this.image = image;
        this.title = title;
        this.content = content;
    }

    public final int getContent() {
        return this.content;
    }

    public final int getImage() {
        return this.image;
    }

    public final int getTitle() {
        return this.title;
    }

    public final void setContent(int content) {
        this.content = content;
    }

    public final void setImage(int image) {
        this.image = image;
    }

    public final void setTitle(int title) {
        this.title = title;
    }
}
