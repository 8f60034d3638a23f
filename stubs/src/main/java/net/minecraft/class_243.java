// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
	public double method_1022(class_243 o) { return Math.hypot(x - o.x, Math.hypot(y - o.y, z - o.z)); }
}
