// Stand-in for Minecraft's chat component: plain text without styles.
package net.minecraft.network.chat;

public final class Component implements FormattedText {
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public Component copy() {
        return new Component(text);
    }

    @Override
    public String getString() {
        return text;
    }
}
