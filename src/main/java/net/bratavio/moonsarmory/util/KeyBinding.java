/*
 * Declares an empty class with no fields, methods or behavior.
 */
package net.bratavio.moonsarmory.util;

public class KeyBinding {

}
