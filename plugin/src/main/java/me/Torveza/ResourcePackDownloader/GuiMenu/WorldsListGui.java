/*
 * Declares an empty class with no fields or methods.
 */
package me.Torveza.ResourcePackDownloader.GuiMenu;

public class WorldsListGui{
}
