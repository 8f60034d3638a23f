// Stand-in for Minecraft's Explosion.
package net.minecraft;

public interface class_1927 {}
