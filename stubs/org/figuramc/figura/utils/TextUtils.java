// Stand-in for Figura's text helpers.
package org.figuramc.figura.utils;

import java.util.regex.Matcher;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;

public final class TextUtils {
    private TextUtils() {}

    /** The text with every match of the regex replaced by the replacement's text. */
    public static Component replaceInText(FormattedText text, String regex, Object replacement) {
        String with = replacement instanceof FormattedText formatted ? formatted.getString() : String.valueOf(replacement);
        return Component.literal(text.getString().replaceAll(regex, Matcher.quoteReplacement(with)));
    }
}
