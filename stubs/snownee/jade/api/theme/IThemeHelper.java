// Stand-in for Jade's theme helper: plain text has no colour, so a title is the text itself.
package snownee.jade.api.theme;

import net.minecraft.network.chat.Component;

public interface IThemeHelper {
    static IThemeHelper get() {
        return text -> text;
    }

    Component title(Component text);
}
