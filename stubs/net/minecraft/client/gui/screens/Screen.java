// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.client.gui.screens;

public class Screen {
    private static boolean shiftDown;

    public static boolean m_96638_() {
        return shiftDown;
    }

    /** The host sets the keyboard's shift state here. */
    public static void setShiftDown(boolean down) {
        shiftDown = down;
    }
}
