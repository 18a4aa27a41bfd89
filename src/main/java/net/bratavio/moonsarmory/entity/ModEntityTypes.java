/*
 * Declares an empty holder class with no members.
 */
package net.bratavio.moonsarmory.entity;

public class ModEntityTypes {
}
