// The start: plays Jade's part for one player, with a Figura avatar when asked, and prints the tooltip.
package example;

import com.zalrivik.figuraname.compat.jade.FiguraNameJadePlugin;

import net.minecraft.world.entity.player.Player;

import org.figuramc.figura.avatar.Avatar;
import org.figuramc.figura.avatar.AvatarManager;
import org.figuramc.figura.lua.api.nameplate.NameplateAPI;
import org.figuramc.figura.permissions.Permissions;

import snownee.jade.impl.WailaClientRegistration;

public final class FiguraNameExample {
    private FiguraNameExample() {}

    public static void main(String[] args) {
        if (args.length == 0) {
            System.err.println("usage: FiguraNameExample NAME [ENTITY_TEXT | - | --hidden] [LIST_TEXT]");
            System.exit(2);
        }
        Player player = new Player(args[0]);
        if (args.length > 1) {
            Avatar avatar = new Avatar();
            avatar.permissions.set(Permissions.NAMEPLATE_EDIT, 1);
            NameplateAPI nameplate = avatar.luaRuntime.nameplate;
            if (args[1].equals("--hidden")) {
                nameplate.ENTITY.setVisible(false);
            } else if (!args[1].equals("-")) {
                nameplate.ENTITY.setText(args[1]);
            }
            if (args.length > 2) {
                nameplate.LIST.setText(args[2]);
            }
            AvatarManager.LOADED_AVATARS.put(player.getUUID(), avatar);
        }

        WailaClientRegistration registration = new WailaClientRegistration();
        new FiguraNameJadePlugin().registerClient(registration);
        registration.lookAt(player).lines.forEach((tag, text) -> System.out.println(tag.path() + ": " + text.getString()));
    }
}
